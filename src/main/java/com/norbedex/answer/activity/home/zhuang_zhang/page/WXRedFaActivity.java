/*
 * Shows a red-packet detail page filled entirely from Intent extras. init copies the extras into
 * fields and sets up the back button and the membership overlay, and initData then writes those
 * fields into the bound views. The code needs initView to run before init and init before
 * initData: init uses the binding set in initView, and initData reads the fields set in init.
 * Amounts are shown as the given whole-number text with ".00" appended, and the time is a
 * five-character slice of a longer timestamp string.
 */
package com.norbedex.answer.activity.home.zhuang_zhang.page;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityWxredFaBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.Utils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class WXRedFaActivity extends BaseActivity {


    /**
     * Assigned only in initView; every other method reaches its views through this field.
     */
    ActivityWxredFaBinding binding;
    String nick_name_shou, nick_name_send;
    String number, time1, time2, beizhu, iv_head_send, iv_head_shou;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (ActivityWxredFaBinding) viewDataBinding;

    }

    @Override
    protected void init() {
        number = getIntent().getStringExtra("number");
        time1 = getIntent().getStringExtra("time1");
        beizhu = getIntent().getStringExtra("beizhu");
        nick_name_shou = getIntent().getStringExtra("nick_name_shou");
        nick_name_send = getIntent().getStringExtra("nick_name_send");
        iv_head_send = getIntent().getStringExtra("iv_head_send");
        iv_head_shou = getIntent().getStringExtra("iv_head_shou");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Members see no overlay; for everyone else the overlay carries a tiled watermark and any
        // tap on it goes to VipUtils.isLogin with this activity.
        if (VipUtils.isVip(this)) {
            binding.rlVip.setVisibility(View.GONE);
        } else {
            binding.rlVip.setVisibility(View.VISIBLE);
            binding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            binding.rlVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipUtils.isLogin(WXRedFaActivity.this);
                }
            });
        }

    }

    @Override
    protected void initData() {
        // number is used as text and never parsed, so an extra of "88" shows as 88.00 here and as
        // 88.00 with the yuan suffix below; a missing extra shows as null.00 through string
        // concatenation.
        binding.tvNumber.setText(number + ".00");
        binding.tvNumberSmall.setText(number + ".00元");
        binding.tvName1.setText(nick_name_send + "的红包");
        binding.tvName2.setText(nick_name_shou);
        // Glide loads each avatar asynchronously from whatever string the extra held, and the
        // head1 mipmap is shown if that load fails.
        Glide.with(this).load(iv_head_send).error(R.mipmap.head1).into(binding.ivHeadSend);
        Glide.with(this).load(iv_head_shou).error(R.mipmap.head1).into(binding.ivHeadShou);
        // The placeholder value means no time was chosen, so the current time is used instead;
        // either way only indexes 12 to 16 are kept, so the string must be at least 17 characters
        // long or substring throws.
        if (time1.equals("请选择")) {
            binding.tvTime.setText(Utils.getCurrentTime().substring(12, 17));
        } else {
            binding.tvTime.setText(time1.substring(12, 17));
        }

        // The summary line repeats the same amount with a fixed count of one packet.
        binding.tvBiaoQing.setText("1个红包共" + number + ".00元");
        // An empty note hides the note view instead of leaving a blank line.
        if (beizhu.equals("")) {
            binding.tvBei.setVisibility(View.GONE);
        } else {
            binding.tvBei.setVisibility(View.VISIBLE);
            binding.tvBei.setText(beizhu);

        }

    }

    /**
     * The generated binding for this layout is ActivityWxredFaBinding, which is the type initView
     * casts to.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_wxred_fa;
    }
}
