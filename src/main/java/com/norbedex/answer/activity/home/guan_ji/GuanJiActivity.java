/*
 * Toggles one overlay view and the window's fullscreen flag together. Start sets both, and a tap
 * on the overlay clears both. The status bar therefore comes back whenever the overlay hides.
 */
package com.norbedex.answer.activity.home.guan_ji;

import android.view.View;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityGuanJiBinding;

/**
 * Fake shutdown: the button covers the screen with the shutdown view; a tap on it takes it away,
 * back leaves the screen.
 */
public class GuanJiActivity extends BaseActivity {
    ActivityGuanJiBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityGuanJiBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        binding.tvStart.setOnClickListener(v -> {
            // Fullscreen hides the status bar, so the overlay covers that strip of the screen too.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.llOff.setVisibility(View.VISIBLE);
        });
        binding.llOff.setOnClickListener(v -> {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.llOff.setVisibility(View.GONE);
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_guan_ji;
    }
}
