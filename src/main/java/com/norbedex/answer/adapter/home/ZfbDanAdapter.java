/*
 * Binds ZfbDanBean rows to three text fields showing a balance, an outgoing amount and a time,
 * with no click handling. Each bind reads the bean at the current position from the list held by
 * reference.
 */
package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.ZfbDanBean;

import java.util.List;

public class ZfbDanAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ZfbDanBean> danBeans;

    public ZfbDanAdapter(Context mContext, List<ZfbDanBean> danBeans) {
        this.mContext = mContext;
        this.danBeans = danBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.wallet_zfb_item, viewGroup,false );
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder holder = (MyHolder) viewHolder;

        // The bean is fetched once and reused for all three fields.
        ZfbDanBean bean = danBeans.get(i);

        // ".00" is appended as text, so a num of 120 shows as "余额 120.00"; the value is not
        // formatted numerically.
        holder.tv_num.setText("余额 "+bean.getNum()+".00");
        // Same fixed suffix, without a prefix: an outNum of 35 shows "35.00".
        holder.tv_out_num.setText(bean.getOutNum()+".00");
        holder.tv_time.setText(bean.getTime());

    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list must be non-null.
        return danBeans.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder{

        TextView tv_num;
        TextView tv_out_num;
        TextView tv_time;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            tv_num = itemView.findViewById(R.id.tv_num);
            tv_out_num = itemView.findViewById(R.id.tv_out_num);
            tv_time = itemView.findViewById(R.id.tv_time);



        }
    }
}
