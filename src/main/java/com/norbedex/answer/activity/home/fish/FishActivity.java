/*
 * Keeps the merit count in a field of this activity instance, so every new instance of the screen
 * starts again from zero.
 */
package com.norbedex.answer.activity.home.fish;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityFishBinding;

/**
 * Wooden fish: every tap on the fish adds one to the merit shown above it.
 */
public class FishActivity extends BaseActivity {
    ActivityFishBinding binding;
    int count;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityFishBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // The prefix increment raises count before it is shown, so the first tap reads 功德：1.
        binding.ivFish.setOnClickListener(v -> binding.tvCount.setText("功德：" + ++count));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_fish;
    }
}
