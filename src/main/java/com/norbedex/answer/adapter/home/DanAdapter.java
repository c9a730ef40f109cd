package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.WxDanBean;

import java.util.List;

/**
 * Bill entries: name, time and amount. A tap is passed on with the row's position.
 */
public class DanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<WxDanBean> wxDanBeans;
    private OnItemClickListener onItemClickListener;

    public DanAdapter(Context mContext, List<WxDanBean> wxDanBeans) {
        this.mContext = mContext;
        this.wxDanBeans = wxDanBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dan_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder holder = (MyHolder) viewHolder;
        WxDanBean bean = wxDanBeans.get(i);
        holder.tv_name.setText(bean.getName());
        holder.tv_time.setText(bean.getTime());
        //收入带+号，支出自带-号
        holder.tv_num.setText((bean.getNum() > 0 ? "+" : "") + bean.getNum() + ".00");
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wxDanBeans.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_time;
        TextView tv_num;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
