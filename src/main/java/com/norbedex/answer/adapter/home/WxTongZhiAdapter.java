/*
 * Lists WxTongZhiBean entries by name and avatar. Tapping a row routes to a screen chosen by that
 * displayed name. showData matches exact name strings: the two call entries open WxComeActivity
 * with type 2 or 1, and both notification entries open TongZhiActivity with no extras. The
 * transfer and red packet entries both open ZhuanZhangActivity. The balance entry opens
 * WalletDetailActivity with fixed extras in the same shape WalletPAdapter sends.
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
import com.norbedex.answer.R;
import com.norbedex.answer.activity.home.WalletDetailActivity;
import com.norbedex.answer.activity.home.all_tong_zhi.TongZhiActivity;
import com.norbedex.answer.activity.home.phone.wx.WxComeActivity;
import com.norbedex.answer.activity.home.pyq.PyqActivity;
import com.norbedex.answer.activity.home.wx_tongzhi.dan_liao.WxDanLiaoActivity;
import com.norbedex.answer.activity.home.zhang_ling.ZhuanLingActivity;
import com.norbedex.answer.activity.home.zhuang_zhang.ZhuanZhangActivity;
import com.norbedex.answer.bean.home.WxTongZhiBean;

import java.util.List;

public class WxTongZhiAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * May be null; getItemCount then reports an empty list.
     */
    List<WxTongZhiBean> wxTongZhiBeans;

    public WxTongZhiAdapter(Context mContext, List<WxTongZhiBean> wxTongZhiBeans) {
        this.mContext = mContext;
        this.wxTongZhiBeans = wxTongZhiBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.wx_tong_item, viewGroup,false );
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder holder = (MyHolder)viewHolder;

        // Captured as final so the click listener routes by the name bound at this position.
        final String name = wxTongZhiBeans.get(i).getName();
        holder.tv_name.setText(name);

        //头像
        Glide.with(mContext).load(wxTongZhiBeans.get(i).getImgUrl()).into(holder.iv_head);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showData(name);
            }
        });
    }

    private void showData(String name) {

        // A name that matches none of the cases below leaves this null.
        Intent intent = null;

        // Matching uses String equality, so spelling and full-width punctuation must match
        // exactly; switching on a null name throws NullPointerException.
        switch (name){
            case "qq通话":
                intent = new Intent(mContext, WxComeActivity.class);
                // type 2 and type 1 send the same WxComeActivity into its two variants for the two
                // call entries.
                intent.putExtra("type",2);
                break;
            case "微微通话":
                intent = new Intent(mContext, WxComeActivity.class);
                intent.putExtra("type",1);
                break;
            case "qq通知":
                intent = new Intent(mContext, TongZhiActivity.class);
                break;
            case "微微通知":
                intent = new Intent(mContext, TongZhiActivity.class);
                break;
            case "朋友圈":
                intent = new Intent(mContext, PyqActivity.class);
                break;
            case "转账":
                intent = new Intent(mContext, ZhuanZhangActivity.class);
                break;
            case "到账铃声":
                intent = new Intent(mContext, ZhuanLingActivity.class);
                break;
            case "微微单聊":
                intent = new Intent(mContext, WxDanLiaoActivity.class);
                break;
            case "余额":
                intent = new Intent(mContext, WalletDetailActivity.class);
                // These are fixed values for the change wallet. The image goes as an int resource
                // id, while type goes as a String, under the keys WalletDetailActivity reads.
                intent.putExtra("walletName","微微—零钱");
                intent.putExtra("image",R.mipmap.wx_lingqian);
                intent.putExtra("type","wx_ling_qian");
                break;
            case "红包": //红包
                intent = new Intent(mContext, ZhuanZhangActivity.class);
                break;
        }

        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return wxTongZhiBeans == null ? 0: wxTongZhiBeans.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder{


        private TextView tv_name;
        private ImageView iv_head;

        public MyHolder(@NonNull View itemView) {

            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            iv_head = itemView.findViewById(R.id.iv_head);

        }
    }
}
