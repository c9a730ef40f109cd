/*
 * Shows the chat screen prepared by WxDanLiaoActivity. init copies the six Intent extras into
 * fields, and initData then writes the names and online text to the views and loads the three
 * pictures with Glide. initData depends on init having filled the fields first.
 */
package com.norbedex.answer.activity.home.wx_tongzhi.dan_liao;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityWxDanLiaoDetailBinding;

public class WxDanLiaoDetailActivity extends BaseActivity {

    ActivityWxDanLiaoDetailBinding activityWxDanLiaoDetailBinding;
    String dui_nickname;
    String online;
    String headPath;
    String headSelfPath;
    String bgPath;
    String nickname;

    @Override
    protected void initView(ViewDataBinding binding) {

        activityWxDanLiaoDetailBinding = (ActivityWxDanLiaoDetailBinding) binding;
    }

    @Override
    protected void init() {

        // These keys match the ones WxDanLiaoActivity puts. A missing extra leaves its field null.
        dui_nickname = getIntent().getStringExtra("dui_nickname");
        online = getIntent().getStringExtra("online");
        headPath = getIntent().getStringExtra("headPath");
        headSelfPath = getIntent().getStringExtra("headSelfPath");
        bgPath = getIntent().getStringExtra("bgPath");
        nickname = getIntent().getStringExtra("nickname");
    }

    @Override
    protected void initData() {
        activityWxDanLiaoDetailBinding.ivBack.setOnClickListener(v -> finish());
        activityWxDanLiaoDetailBinding.tvName.setText(dui_nickname);
        activityWxDanLiaoDetailBinding.tvState.setText(online);
        // A picture the user never picked arrives as a null path, and Glide loads no image for a
        // null model.
        Glide.with(this).load(bgPath).into(activityWxDanLiaoDetailBinding.ivBg);
        Glide.with(this).load(headPath).into(activityWxDanLiaoDetailBinding.ivHead);
        Glide.with(this).load(headSelfPath).into(activityWxDanLiaoDetailBinding.ivHeadSelf);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wx_dan_liao_detail;
    }
}
