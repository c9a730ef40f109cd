package com.norbedex.answer.activity.home.zfb_wallet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityZdbZiChanWalletBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class ZdbZiChanWalletActivity extends BaseActivity {
    ActivityZdbZiChanWalletBinding zdbZiChanWalletBinding;
    private String number;

    @Override
    protected void initView(ViewDataBinding binding) {
        zdbZiChanWalletBinding = (ActivityZdbZiChanWalletBinding) binding;
    }

    @Override
    protected void init() {
        number = getIntent().getStringExtra("number");

        zdbZiChanWalletBinding.tvNum.setText(number + ".00");
        zdbZiChanWalletBinding.tvNum1.setText(number + ".00");
        zdbZiChanWalletBinding.tvNum3.setText(number + ".00");

        zdbZiChanWalletBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        if (VipUtils.isVip(this)) {
            zdbZiChanWalletBinding.rlVip.setVisibility(View.GONE);
        } else {
            zdbZiChanWalletBinding.rlVip.setVisibility(View.VISIBLE);
            zdbZiChanWalletBinding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            zdbZiChanWalletBinding.rlVip.setOnClickListener(view -> {
                VipUtils.isLogin(this);
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zdb_zi_chan_wallet;
    }
}
