/*
 * Shows one amount from the "number" Intent extra with a yuan sign and ".00" appended. Non-VIP
 * users also see a watermark overlay whose tap calls VipUtils.isLogin. Unlike the other wallet
 * screens, the watermark is set up in initData, so init only reads the extra and wires the back
 * button. A global layout listener on the image is also added, and it removes itself on its first
 * call.
 */
package com.norbedex.answer.activity.home.wx_wallet;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityShowWalletBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class ShowWalletActivity extends BaseActivity {

    ActivityShowWalletBinding showWalletBinding;

    private String number;

    @Override
    protected void initView(ViewDataBinding binding) {
        showWalletBinding = (ActivityShowWalletBinding) binding;
    }

    @Override
    protected void init() {

        // This field is null when the extra is missing.
        number = getIntent().getStringExtra("number");

        showWalletBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        // The listener removes itself in its first callback, so it runs at most once and does
        // nothing else.
        showWalletBinding.image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                showWalletBinding.image.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // The amount is not checked here: "88" shows as "￥88.00", and a missing extra shows as
        // "￥null.00".
        showWalletBinding.tvNumber.setText("￥" + number + ".00");


        // VIP users get no overlay. Others get a WaterMarkBg drawn with the text from
        // InitDataUtils.getShuiYin.
        if (VipUtils.isVip(this)) {
            //vip 隐藏水印
            showWalletBinding.rlVip.setVisibility(View.GONE);
        } else {
            //不是vip 添加水印
            showWalletBinding.rlVip.setVisibility(View.VISIBLE);
            showWalletBinding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            showWalletBinding.rlVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //水印点击
                    VipUtils.isLogin(ShowWalletActivity.this);
                }
            });
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_show_wallet;
    }
}
