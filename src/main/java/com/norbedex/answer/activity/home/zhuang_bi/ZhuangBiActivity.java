/*
 * Shows the list of picture types. The back arrow closes the screen, and a vertical RecyclerView
 * is filled with the entries from InitDataUtils.getZB through ZhuangBiAdapter.
 */
package com.norbedex.answer.activity.home.zhuang_bi;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.ZhuangBiAdapter;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.ZhuangBiBean;
import com.norbedex.answer.databinding.ActivityZhuangBiBinding;
import com.norbedex.answer.utils.InitDataUtils;

import java.util.List;

public class ZhuangBiActivity extends BaseActivity {
    ActivityZhuangBiBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityZhuangBiBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        List<ZhuangBiBean> data = InitDataUtils.getZB();
        ZhuangBiAdapter adapter = new ZhuangBiAdapter(this, data);
        binding.rlList.setAdapter(adapter);
        // LinearLayoutManager defaults to a vertical list. The RecyclerView lays items out only
        // once both the adapter and the layout manager are set, so the order of these two calls
        // does not matter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rlList.setLayoutManager(layoutManager);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zhuang_bi;
    }
}
