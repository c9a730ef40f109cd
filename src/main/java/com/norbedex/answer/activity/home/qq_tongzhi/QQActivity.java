/*
 * Lists the QQ tools by feeding InitDataUtils.getQQTongZhi() into WxTongZhiAdapter on a vertical
 * list; the back icon only closes the screen.
 */
package com.norbedex.answer.activity.home.qq_tongzhi;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.WxTongZhiAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityQqBinding;
import com.norbedex.answer.utils.InitDataUtils;

/**
 * The QQ tools, listed like WxActivity's.
 */
public class QQActivity extends BaseActivity {

    ActivityQqBinding activityQqBinding;

    @Override
    protected void initView(ViewDataBinding binding) {
        activityQqBinding = (ActivityQqBinding) binding;
    }

    @Override
    protected void init() {
        activityQqBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // The list is built once here and nothing refreshes it later, so its entries stay fixed
        // while the screen is open.
        activityQqBinding.rlList.setLayoutManager(new LinearLayoutManager(this));
        activityQqBinding.rlList.setAdapter(new WxTongZhiAdapter(this, InitDataUtils.getQQTongZhi()));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_qq;
    }
}
