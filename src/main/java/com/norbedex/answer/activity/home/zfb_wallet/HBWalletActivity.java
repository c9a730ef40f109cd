package com.norbedex.answer.activity.home.zfb_wallet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityHbwalletBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.StatusBarUtil;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class HBWalletActivity extends BaseActivity {
    ActivityHbwalletBinding hbwalletBinding;
    private String number;
    private String ltNumber;

    @Override
    protected void initView(ViewDataBinding binding) {
        hbwalletBinding = (ActivityHbwalletBinding) binding;
    }

    @Override
    protected void init() {
        hbwalletBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        StatusBarUtil.darkMode(this, true);
        number = getIntent().getStringExtra("number");
        ltNumber = getIntent().getStringExtra("ltNumber");

        if (VipUtils.isVip(this)) {
            hbwalletBinding.rlVip.setVisibility(View.GONE);
        } else {
            hbwalletBinding.rlVip.setVisibility(View.VISIBLE);
            hbwalletBinding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            hbwalletBinding.rlVip.setOnClickListener(view -> {
                VipUtils.isLogin(this);
            });
        }
    }

    @Override
    protected void initData() {
        hbwalletBinding.tvNum.setText(number + ".00");
        if (ltNumber.equals("")) {
            ltNumber = "10000";
        }
        hbwalletBinding.tvAllNum.setText(ltNumber + ".00可用");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hbwallet;
    }
}
