package com.norbedex.answer.activity.home.zfb_wallet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityZdbLiCaiWalletBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class ZdbLiCaiWalletActivity extends BaseActivity {
    ActivityZdbLiCaiWalletBinding liCaiWalletBinding;
    private String number;

    @Override
    protected void initView(ViewDataBinding binding) {
        liCaiWalletBinding = (ActivityZdbLiCaiWalletBinding) binding;
    }

    @Override
    protected void init() {
        number = getIntent().getStringExtra("number");                      liCaiWalletBinding.tvNum.setText(number + ".00");
        liCaiWalletBinding.tvBack.setOnClickListener(view -> {
            finish();
        });
        if (VipUtils.isVip(this)) {
            liCaiWalletBinding.rlVip.setVisibility(View.GONE);
        } else {
            liCaiWalletBinding.rlVip.setVisibility(View.VISIBLE);
            liCaiWalletBinding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            liCaiWalletBinding.rlVip.setOnClickListener(view -> {
                VipUtils.isLogin(this);
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zdb_li_cai_wallet;
    }
}
