/*
 * Shows a transfer-completed page from four Intent extras: the amount, a note, the receiver's name
 * and the receiver's avatar. Unlike the other pages, init does almost all the work: it reads the
 * extras, wires two closing buttons, loads the avatar, sets the name and a styled points line, and
 * handles the overlay. initData then only writes the amount. The page reads no time extras.
 */
package com.norbedex.answer.activity.home.zhuang_zhang.page;

import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityZfbZhuanFaBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class ZfbZhuanFaActivity extends BaseActivity {


    /**
     * Set in initView; init uses it at once, so initView must have run first.
     */
    ActivityZfbZhuanFaBinding binding;
    String nick_name_shou, nick_name_send;
    /**
     * Only number, beizhu and iv_head_shou of these are filled in init.
     */
    String number, time1, time2, beizhu, iv_head_send, iv_head_shou;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (ActivityZfbZhuanFaBinding) viewDataBinding;

    }

    @Override
    protected void init() {
        number = getIntent().getStringExtra("number");
        beizhu = getIntent().getStringExtra("beizhu");
        nick_name_shou = getIntent().getStringExtra("nick_name_shou");
        iv_head_shou = getIntent().getStringExtra("iv_head_shou");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The done button closes the page just like the back arrow; nothing is returned to the
        // caller.
        binding.tvWanCheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Unlike the other pages, the avatar is loaded here in init, not in initData, and head1 is
        // shown if the load fails.
        Glide.with(this).load(iv_head_shou).error(R.mipmap.head1).into(binding.ivHead);
        binding.tvShouName.setText(nick_name_shou);
        // Html.fromHtml turns the font tags into colour spans, so "+1 " is drawn in red and the
        // label that follows in black, all in one view.
        binding.tvName1.setText(Html.fromHtml("<font color='#ff0000'>+1 </font><font color='#000000'>支付宝积分</font>"));
        // Non-members get the watermark overlay, and a tap on it goes to VipUtils.isLogin; members
        // see no overlay.
        if (VipUtils.isVip(this)) {
            binding.rlVip.setVisibility(View.GONE);
        } else {
            binding.rlVip.setVisibility(View.VISIBLE);
            binding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            binding.rlVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipUtils.isLogin(ZfbZhuanFaActivity.this);
                }
            });
        }

    }

    @Override
    protected void initData() {
        // The amount is the extra text with ".00" appended, so "88" becomes "88.00"; no other
        // field is written here.
        binding.tvNumber.setText(number + ".00");


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zfb_zhuan_fa;
    }
}
