/*
 * Shows the receiving side of a red-packet page from Intent extras. init stores the sender and
 * receiver names, the avatars, the amount, the time and the note, and it sets up the back button
 * and the watermark overlay for non-members. initData then fills the bound views. It relies on the
 * same initView, init, initData order, because each step uses state left by the one before it.
 * Unlike the sending page, it has no summary line.
 */
package com.norbedex.answer.activity.home.zhuang_zhang.page;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityWxredShouBinding;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.Utils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.view.WaterMarkBg;

public class WXRedShouActivity extends BaseActivity {

    /**
     * Set in initView, and used to reach views in init and in initData.
     */
    ActivityWxredShouBinding binding;
    String nick_name_shou, nick_name_send;
    String number, time1, time2, beizhu, iv_head_send, iv_head_shou;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        binding = (ActivityWxredShouBinding) viewDataBinding;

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
        // VipUtils.isVip decides once, when the page opens, whether the overlay is shown; a
        // membership change after that is not reflected until the page is opened again.
        if (VipUtils.isVip(this)) {
            binding.rlVip.setVisibility(View.GONE);
        } else {
            binding.rlVip.setVisibility(View.VISIBLE);
            binding.rlVip.setBackgroundDrawable(new WaterMarkBg(this, InitDataUtils.getShuiYin(), -30, 13));
            binding.rlVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VipUtils.isLogin(WXRedShouActivity.this);
                }
            });
        }

    }

    @Override
    protected void initData() {
        // The "88" becomes "88.00" for the large amount and "88.00" plus the yuan suffix for the
        // small one.
        binding.tvNumber.setText(number + ".00");
        binding.tvNumberSmall.setText(number + ".00元");
        // The sender name gets a possessive suffix; a missing extra shows as the text "null"
        // before that suffix.
        binding.tvName1.setText(nick_name_send + "的红包");
        binding.tvName2.setText(nick_name_shou);
        // Both images fall back to the head1 mipmap if the load fails, so a bad path still shows a
        // default avatar.
        Glide.with(this).load(iv_head_send).error(R.mipmap.head1).into(binding.ivHeadSend);
        Glide.with(this).load(iv_head_shou).error(R.mipmap.head1).into(binding.ivHeadShou);
        // If time1 holds the placeholder string, the clock time from Utils.getCurrentTime is used;
        // in both branches only the five characters at indexes 12 to 16 are shown.
        if (time1.equals("请选择")) {
            binding.tvTime.setText(Utils.getCurrentTime().substring(12, 17));
        } else {
            binding.tvTime.setText(time1.substring(12, 17));
        }

        // The note view appears only when the note is non-empty.
        if (beizhu.equals("")) {
            binding.tvBei.setVisibility(View.GONE);
        } else {
            binding.tvBei.setVisibility(View.VISIBLE);
            binding.tvBei.setText(beizhu);

        }

    }

    /**
     * Its generated binding class is ActivityWxredShouBinding, which matches the cast in initView.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_wxred_shou;
    }
}
