/*
 * Copies the four form fields into the lock-screen preview when create is tapped, then reveals the
 * preview. The time field starts at the current hour and minute and can be edited freely before
 * creating.
 */
package com.norbedex.answer.activity.home.all_tong_zhi;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityTongZhiBinding;
import com.norbedex.answer.utils.Utils;

/**
 * A form (app, title, content, time) whose create covers it with the lock screen showing that
 * notice.
 */
public class TongZhiActivity extends BaseActivity {

    ActivityTongZhiBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityTongZhiBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> finish());
        // HH:mm of now
        binding.etTime.setText(Utils.getCurrentTime().substring(12, 17));
    }

    @Override
    protected void initData() {
        binding.tvCreate.setOnClickListener(v -> {
            // Each tap copies the fields again, so editing them and tapping create again refreshes
            // the preview.
            binding.tvApp.setText(binding.etApp.getText());
            binding.tvTitle.setText(binding.etTitle.getText());
            binding.tvContent.setText(binding.etContent.getText());
            binding.tvTime.setText(binding.etTime.getText());
            binding.llSuo.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_tong_zhi;
    }
}
