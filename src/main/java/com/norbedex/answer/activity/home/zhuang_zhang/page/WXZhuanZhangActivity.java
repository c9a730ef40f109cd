/*
 * Shows a transfer-received page from Intent extras: the receiver's name, the amount, two
 * timestamps and a note. init collects the extras and sets up the back button and the watermark
 * overlay for non-members. initData then fills the views. The bound fields are used across hooks,
 * so initView must run before init and init before initData.
 */
package com.norbedex.answer.activity.home.zhuang_zhang.page;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityWxzhuanZhangBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.Utils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class WXZhuanZhangActivity extends BaseActivity {

    ActivityWxzhuanZhangBinding binding;
    /**
     * Holds the raw extra strings. Only initData reads them, after init has filled them.
     */
    String number, time1, time2, beizhu, nick_name_shou;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (ActivityWxzhuanZhangBinding) viewDataBinding;

    }

    @Override
    protected void init() {
        number = getIntent().getStringExtra("number");
        time1 = getIntent().getStringExtra("time1");
        time2 = getIntent().getStringExtra("time2");
        beizhu = getIntent().getStringExtra("beizhu");
        nick_name_shou = getIntent().getStringExtra("nick_name_shou");

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Membership is checked once here. Non-members get the watermarked overlay, and tapping it
        // passes this activity to VipUtils.isLogin.
        if (VipUtils.isVip(this)) {
            binding.rlVip.setVisibility(View.GONE);
        } else {
            binding.rlVip.setVisibility(View.VISIBLE);
            binding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            binding.rlVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipUtils.isLogin(WXZhuanZhangActivity.this);
                }
            });
        }

    }

    @Override
    protected void initData() {
        // The receiver name is followed by a received-status suffix. A missing name extra shows as
        // the text "null".
        binding.tvShou.setText(nick_name_shou + "已收款");
        binding.tvNumber.setText(number + ".00");
        // A time left at the placeholder shows the whole current time from Utils.getCurrentTime;
        // any other value is shown unchanged.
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
        // An empty note hides both the note and tvTimeZhuanShuo. Otherwise only the note is made
        // visible and filled.
        if (beizhu.equals("")) {
            binding.tvBei.setVisibility(View.GONE);
            binding.tvTimeZhuanShuo.setVisibility(View.GONE);

        } else {
            binding.tvBei.setText(beizhu);
            binding.tvBei.setVisibility(View.VISIBLE);

        }

    }

    /**
     * The cast in initView relies on this layout's generated ActivityWxzhuanZhangBinding.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_wxzhuan_zhang;
    }
}
