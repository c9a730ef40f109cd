/*
 * Shows a back button above a vertical list built from InitDataUtils.getWxTongZhi and drawn by
 * WxTongZhiAdapter. init and initData both use the binding field that initView sets, so they need
 * initView to have run first.
 */
package com.norbedex.answer.activity.home.wx_tongzhi;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.WxTongZhiAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.WxTongZhiBean;
import com.norbedex.answer.databinding.ActivityWxBinding;
import com.norbedex.answer.utils.InitDataUtils;

import java.util.List;

public class WxActivity extends BaseActivity {

    ActivityWxBinding activityWxBinding;


    @Override
    protected void initView(ViewDataBinding binding) {

        // The cast holds only when the binding was inflated from activity_wx, the layout that
        // initLayout returns.
        activityWxBinding = (ActivityWxBinding) binding;

    }

    @Override
    protected void init() {
        activityWxBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // A RecyclerView lays out no rows without a layout manager, so this one is set before the
        // adapter and stacks the rows vertically.
        activityWxBinding.rlList.setLayoutManager(linearLayoutManager);

        // Each entry in this list becomes one row of the adapter.
        List<WxTongZhiBean> entries = InitDataUtils.getWxTongZhi();
        WxTongZhiAdapter wxTongZhiAdapter = new WxTongZhiAdapter(this, entries);
        activityWxBinding.rlList.setAdapter(wxTongZhiAdapter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wx;
    }
}
