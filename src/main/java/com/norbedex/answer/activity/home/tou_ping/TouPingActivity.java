/*
 * Finds the extra screens the phone can show on: each tap on search asks DisplayManager for the
 * current displays, skips the phone's own, and writes the rest into tvList one name per line, or a
 * not-found message when none is left.
 */
package com.norbedex.answer.activity.home.tou_ping;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityTouPingBinding;

/**
 * Lists the screens other than the phone's own that the app can show on (DisplayManager).
 */
public class TouPingActivity extends BaseActivity {
    ActivityTouPingBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityTouPingBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        binding.tvSearch.setOnClickListener(v -> {
            StringBuilder names = new StringBuilder();
            for (Display display : ((DisplayManager) getSystemService(DISPLAY_SERVICE)).getDisplays()) {
                // DEFAULT_DISPLAY is the built-in screen, so two external displays named A and B
                // end up as A and B on two lines.
                if (display.getDisplayId() != Display.DEFAULT_DISPLAY) {
                    names.append(display.getName()).append('\n');
                }
            }
            // trim() drops the newline after the last name; an empty builder means no external
            // display was found.
            binding.tvList.setText(names.length() == 0 ? "未发现可投屏的屏幕" : names.toString().trim());
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_tou_ping;
    }
}
