/*
 * Shows the VIP plans in vip_item: each row gets the name, the price after a ￥ sign and a selected
 * state from the bean's click flag. A tap only hands the row's position to the listener, which has
 * to change the flags and refresh the list for the selection to move.
 */
package com.norbedex.answer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.VipListBean;

import java.util.List;

/**
 * VIP plan cells (name and price); the plan flagged click is drawn selected.
 */
public class VipPAdapter extends RecyclerView.Adapter<VipPAdapter.MyHolder> {
    private Context mContext;
    private List<VipListBean.DataBean> list;
    private OnItemClickListener onItemClickListener;

    public VipPAdapter(Context mContext, List<VipListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.vip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        VipListBean.DataBean bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_price.setText("￥" + bean.getPrice());
        // setSelected lets the row's selected-state drawables mark the chosen plan; it is set on
        // every bind, since rows are reused.
        holder.itemView.setSelected(bean.isClick());
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it stays right after rows move without a
                // rebind; it is NO_POSITION (-1) while the row is being removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_price;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
