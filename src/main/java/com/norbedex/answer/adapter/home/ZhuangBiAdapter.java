/*
 * Lists ZhuangBiBean entries as rows with a rounded icon, a title and a fixed decorative image.
 * Tapping a row opens ZBDetailActivity with that entry's name and image. Binding and click
 * handling read from the list held by reference, indexed by the position given at bind time.
 */
package com.norbedex.answer.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norbedex.answer.R;
import com.norbedex.answer.activity.home.zhuang_bi.ZBDetailActivity;
import com.norbedex.answer.bean.home.ZhuangBiBean;

import java.util.List;

public class ZhuangBiAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<ZhuangBiBean> zbList;

    public ZhuangBiAdapter(Context mContext, List<ZhuangBiBean> zbList) {
        this.mContext = mContext;
        this.zbList = zbList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.zb_item, viewGroup,false );
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        MyHolder holder = (MyHolder) viewHolder;

        // The radius is 15 pixels for both the icon and the decorative image.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));

        //图标
        Glide.with(mContext).load(zbList.get(i).getImg()).apply(requestOptions).into(holder.iv_logo);

        //标题
        holder.tv_title.setText(zbList.get(i).getName());

        // Every row loads the same resource image.
        Glide.with(mContext).load(R.mipmap.xia).apply(requestOptions).into(holder.iv_yin);

        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and imageUrl extras are the keys ZBDetailActivity receives; imageUrl
                // carries whatever getImg returns.
                Intent intent = new Intent(mContext, ZBDetailActivity.class);
                intent.putExtra("name",zbList.get(i).getName());
                intent.putExtra("imageUrl",zbList.get(i).getImg());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list must be non-null.
        return zbList.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        ImageView iv_logo;
        ImageView iv_yin;
        ImageView iv_xuanzhong;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            iv_yin = itemView.findViewById(R.id.iv_yin);
            iv_xuanzhong = itemView.findViewById(R.id.iv_xuanzhong);
        }
    }
}
