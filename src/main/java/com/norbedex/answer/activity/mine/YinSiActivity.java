/*
 * Persists a switch in the kaiguan preference. An empty string means off and "1" means on, and the
 * switch is shown in the stored state when the screen opens.
 */
package com.norbedex.answer.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.view.SwitchButton;

public class YinSiActivity extends BaseActivity {
    private LinearLayout iv_back;

    @Override
    protected void init() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_yin_si;
    }

    @Override
    protected void initView(ViewDataBinding mDataBinding) {

    }

    @Override
    protected void initData() {
        SwitchButton switchButton = findViewById(R.id.switchButton);
        iv_back = findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any non-empty stored value counts as on, not only "1".
        if (SPUtils.getParam(YinSiActivity.this, "kaiguan", "").toString().equals("")) {
            switchButton.setIsClick(YinSiActivity.this, false);
        } else {
            switchButton.setIsClick(YinSiActivity.this, true);
        }
        switchButton.setOnSwitchListener(new SwitchButton.OnSwitchListener() {
            @Override
            public void openButton() {
                // The preference is written on each toggle, so the state survives leaving the
                // screen.
                SPUtils.setParam(YinSiActivity.this, "kaiguan", "1");
            }

            @Override
            public void closeButton() {
                SPUtils.setParam(YinSiActivity.this, "kaiguan", "");
            }
        });
    }
}
