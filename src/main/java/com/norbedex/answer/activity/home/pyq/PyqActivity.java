/*
 * Entry screen for this feature: the back button closes it, tvShouYe opens PyqHomeActivity and
 * tvDetail opens PyqDetailActivity. The base class hands over the binding through initView and the
 * layout id through initLayout. The listeners set in init and initData read the binding field, so
 * initView must have stored it before they run.
 */
package com.norbedex.answer.activity.home.pyq;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.activity.home.pyq.detail.PyqDetailActivity;
import com.norbedex.answer.activity.home.pyq.pyq.home.PyqHomeActivity;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityPyqBinding;

public class PyqActivity extends BaseActivity {

    ActivityPyqBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityPyqBinding) binding;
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
        binding.tvShouYe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither target gets extras, and this screen is not finished when either opens.
                startActivity(new Intent(PyqActivity.this,PyqHomeActivity.class));
            }
        });
        binding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PyqActivity.this,PyqDetailActivity.class));
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_pyq;
    }
}
