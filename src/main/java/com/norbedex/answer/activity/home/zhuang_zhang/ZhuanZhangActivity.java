package com.norbedex.answer.activity.home.zhuang_zhang;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityZhuangZhangBinding;
import com.norbedex.answer.fragment.home.ZhuanZhangFragment;
import com.norbedex.answer.utils.PagerUtils;

/**
 * Transfer and red-packet forms, one tab per result screen (see ZhuanZhangFragment).
 */
public class ZhuanZhangActivity extends BaseActivity {
    private static final String[] TITLES = {"微信转账", "微信收款", "发红包", "收红包", "支付宝转账"};
    ActivityZhuangZhangBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages have no no-arg constructor, so a saved state must not make the fragment
        // manager recreate them.
        super.onCreate(null);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityZhuangZhangBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        PagerUtils.showPages(this, binding.tlTabLayout, binding.vpPage, TITLES, position -> new ZhuanZhangFragment(this, position));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zhuang_zhang;
    }
}
