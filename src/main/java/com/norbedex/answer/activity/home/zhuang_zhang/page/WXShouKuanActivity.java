/*
 * Shows a money-received page from four Intent extras: the amount, two timestamps and a note. init
 * reads the extras and sets up the back button and the watermark overlay. initData writes the
 * amount, resolves each timestamp and decides whether the note rows are shown. Each timestamp is
 * shown in full, unlike the red-packet pages.
 */
package com.norbedex.answer.activity.home.zhuang_zhang.page;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityWxshouKuanBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.Utils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class WXShouKuanActivity extends BaseActivity {

    /**
     * Set in initView before init runs; both later hooks depend on it.
     */
    ActivityWxshouKuanBinding binding;
    String number, time1, time2, beizhu;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (ActivityWxshouKuanBinding) viewDataBinding;

    }

    @Override
    protected void init() {
        number = getIntent().getStringExtra("number");
        time1 = getIntent().getStringExtra("time1");
        time2 = getIntent().getStringExtra("time2");
        beizhu = getIntent().getStringExtra("beizhu");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A member never sees the overlay; a non-member gets the watermark, and tapping it goes to
        // VipUtils.isLogin.
        if (VipUtils.isVip(this)) {
            binding.rlVip.setVisibility(View.GONE);
        } else {
            binding.rlVip.setVisibility(View.VISIBLE);
            binding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            binding.rlVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipUtils.isLogin(WXShouKuanActivity.this);
                }
            });
        }

    }

    @Override
    protected void initData() {
        binding.tvNumber.setText(number + ".00");
        // Each time row is resolved on its own, so one can show a chosen time and the other the
        // current time; for example, time1 "请选择" with time2 set shows the clock time above the
        // given time2.
        if (time1.equals("请选择")) {
            binding.tvTime1.setText(Utils.getCurrentTime());
        } else {
            binding.tvTime1.setText(time1);
        }

        if (time2.equals("请选择")) {
            binding.tvTime2.setText(Utils.getCurrentTime());
        } else {
            binding.tvTime2.setText(time2);
        }
        // An empty note hides both the note text and tvTimeZhuanShuo; a non-empty note leaves
        // tvTimeZhuanShuo as the layout declares it.
        if (beizhu.equals("")) {
            binding.tvBei.setVisibility(View.GONE);
            binding.tvTimeZhuanShuo.setVisibility(View.GONE);

        } else {
            binding.tvBei.setText(beizhu);
            binding.tvBei.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wxshou_kuan;
    }
}
