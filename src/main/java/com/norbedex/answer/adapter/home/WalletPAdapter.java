/*
 * Lists WalletBean entries as rows with a rounded logo, the wallet name and a fixed decorative
 * image. Tapping a row opens WalletDetailActivity and passes that wallet's name, image and type as
 * extras. Row data is read from the list held by reference on every bind and click, so changes the
 * caller makes to that list show up after the next notify.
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
import com.norbedex.answer.activity.home.WalletDetailActivity;
import com.norbedex.answer.bean.home.WalletBean;

import java.util.List;

public class WalletPAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<WalletBean> wallets;

    public WalletPAdapter(Context mContext, List<WalletBean> wallets) {
        this.mContext = mContext;
        this.wallets = wallets;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.wallet_home_item, viewGroup,false );
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        MyHolder holder = (MyHolder) viewHolder;

        // RoundedCorners takes its radius in pixels, so corners are 15 px whatever the screen
        // density. One options object is shared by both image loads below.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));

        //图标
        Glide.with(mContext).load(wallets.get(i).getImage()).apply(requestOptions).into(holder.iv_logo);

        holder.tv_title.setText(wallets.get(i).getWalletName());

        // Every row loads the same resource image with the same rounding.
        Glide.with(mContext).load(R.mipmap.xia).apply(requestOptions).into(holder.iv_yin);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras keys walletName, image and type form the contract with
                // WalletDetailActivity. WxTongZhiAdapter sends the same keys for its balance
                // entry.
                Intent intent = new Intent(mContext, WalletDetailActivity.class);
                intent.putExtra("walletName",wallets.get(i).getWalletName());
                intent.putExtra("image",wallets.get(i).getImage());
                intent.putExtra("type",wallets.get(i).getType());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list must be non-null.
        return wallets.size();
    }


    private class MyHolder extends RecyclerView.ViewHolder{

        TextView tv_title;
        ImageView iv_logo;
        ImageView iv_yin;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            iv_yin = itemView.findViewById(R.id.iv_yin);
        }
    }
}
