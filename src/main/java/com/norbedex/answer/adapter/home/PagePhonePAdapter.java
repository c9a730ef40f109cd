/*
 * Lists the incoming-call screen looks in page_phone_item: each row shows the bean's name and
 * picture, and its background tells whether the bean's click flag is set. A tap only hands the
 * row's position to the listener; the adapter changes no flag itself, so the owner must update the
 * beans and refresh for the marking to move.
 */
package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.answer.R;
import com.norbedex.answer.bean.home.PageComeBean;

import java.util.List;

/**
 * The looks of the incoming-call screen; a selected one is drawn like a selected ringtone.
 */
public class PagePhonePAdapter extends RecyclerView.Adapter<PagePhonePAdapter.MyHolder> {

    private Context mContext;
    private List<PageComeBean> pageComeBeans;
    private OnItemClickListener onItemClickListener;

    public PagePhonePAdapter(Context mContext, List<PageComeBean> pageComeBeans) {
        this.mContext = mContext;
        this.pageComeBeans = pageComeBeans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.page_phone_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int i) {
        PageComeBean bean = pageComeBeans.get(i);
        holder.tv_name.setText(bean.getName());
        // getPic() is used as a drawable resource id.
        holder.iv_pic.setImageResource(bean.getPic());
        // ed_bg_un marks the selected look and ed_bg the others; both branches set a background,
        // so a reused row never keeps the previous one.
        holder.itemView.setBackgroundResource(bean.isClick() ? R.drawable.ed_bg_un : R.drawable.ed_bg);
        // The listener is called without a check, so setOnItemClickListener has to run before the
        // list can be tapped.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return pageComeBeans.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        ImageView iv_pic;

        MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_pic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
