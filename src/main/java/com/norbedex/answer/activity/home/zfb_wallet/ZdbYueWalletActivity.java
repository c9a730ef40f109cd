package com.norbedex.answer.activity.home.zfb_wallet;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.ZfbDanAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.ZfbDanBean;
import com.norbedex.answer.databinding.ActivityZdbYueWalletBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

import java.util.List;

public class ZdbYueWalletActivity extends BaseActivity {
    ActivityZdbYueWalletBinding walletBinding;
    private String number;

    @Override
    protected void initView(ViewDataBinding binding) {
        walletBinding = (ActivityZdbYueWalletBinding) binding;
    }

    @Override
    protected void init() {
        number = getIntent().getStringExtra("number");
    }

    @Override
    protected void initData() {
        walletBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        walletBinding.tvNum.setText(number + ".00");

        List<ZfbDanBean> zfbDan = InitDataUtils.getZfbDan(Integer.parseInt(number));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        walletBinding.rlList.setLayoutManager(manager);
        ZfbDanAdapter adapter = new ZfbDanAdapter(this, zfbDan);
        walletBinding.rlList.setAdapter(adapter);
        if (VipUtils.isVip(this)) {
            walletBinding.rlVip.setVisibility(View.GONE);
        } else {
            walletBinding.rlVip.setVisibility(View.VISIBLE);
            walletBinding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            walletBinding.rlVip.setOnClickListener(view -> {
                VipUtils.isLogin(this);
            });
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zdb_yue_wallet;
    }
}
