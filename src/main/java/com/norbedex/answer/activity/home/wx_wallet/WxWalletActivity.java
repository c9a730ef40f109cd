/*
 * Shows two amounts from Intent extras: ltNumber in tvLtNumber and number in tvLingNumber, each
 * with a yuan sign and ".00" appended. Non-VIP users also see a watermark overlay whose tap calls
 * VipUtils.isLogin. init reads both extras and sets up the overlay and the back button, and
 * initData writes the two labels.
 */
package com.norbedex.answer.activity.home.wx_wallet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityWxWalletBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class WxWalletActivity extends BaseActivity {

    ActivityWxWalletBinding wxWalletBinding;
    private String ltNumber;
    private String number;

    @Override
    protected void initView(ViewDataBinding binding) {

        wxWalletBinding = (ActivityWxWalletBinding) binding;
    }

    @Override
    protected void init() {
        // Both extras are read as strings and are shown without any number parsing.
        number = getIntent().getStringExtra("number");
        ltNumber = getIntent().getStringExtra("ltNumber");

        wxWalletBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // VIP users get no overlay. Others get a WaterMarkBg drawn with the text from
        // InitDataUtils.getShuiYin.
        if (VipUtils.isVip(this)) {
            //vip 隐藏水印
            wxWalletBinding.rlVip.setVisibility(View.GONE);
        } else {
            //不是vip 添加水印
            wxWalletBinding.rlVip.setVisibility(View.VISIBLE);
            wxWalletBinding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            wxWalletBinding.rlVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //水印点击
                    VipUtils.isLogin(WxWalletActivity.this);
                }
            });
        }
    }

    @Override
    protected void initData() {

        // ltNumber must be non-null here. An empty value becomes "0", so the label reads "￥0.00".
        if (ltNumber.equals("")) {
            ltNumber = "0";
        }
        wxWalletBinding.tvLtNumber.setText("￥" + ltNumber + ".00");
        // number gets no default, so an empty value shows "￥.00" and a missing one shows
        // "￥null.00".
        wxWalletBinding.tvLingNumber.setText("￥" + number + ".00");


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wx_wallet;
    }
}
