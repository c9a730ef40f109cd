/*
 * Shows a single amount from the "number" Intent extra. Non-VIP users also see a watermark overlay
 * whose tap calls VipUtils.isLogin. init reads the extra and sets up the overlay, and initData
 * then writes the amount and wires the back button.
 */
package com.norbedex.answer.activity.home.wx_wallet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityLingWalletBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class LingWalletActivity extends BaseActivity {

    ActivityLingWalletBinding lingWalletBinding;
    private String number;

    @Override
    protected void initView(ViewDataBinding binding) {

        lingWalletBinding = (ActivityLingWalletBinding) binding;
    }

    @Override
    protected void init() {
        // This field is null when the extra is missing.
        number = getIntent().getStringExtra("number");

        if (VipUtils.isVip(this)) {
            //vip 隐藏水印
            lingWalletBinding.rlVip.setVisibility(View.GONE);
        } else {
            //不是vip 添加水印
            lingWalletBinding.rlVip.setVisibility(View.VISIBLE);
            // The watermark text comes from InitDataUtils.getShuiYin.
            lingWalletBinding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            lingWalletBinding.rlVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //水印点击
                    VipUtils.isLogin(LingWalletActivity.this);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // When the extra is missing the layout's own text stays. Otherwise ".00" is appended with
        // no currency sign, so "25" shows as "25.00".
        if(number != null){
            lingWalletBinding.tvNumber.setText(number + ".00");
        }



        // Unlike the sibling screens, the back button here is wired in initData rather than init.
        lingWalletBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_ling_wallet;
    }
}
