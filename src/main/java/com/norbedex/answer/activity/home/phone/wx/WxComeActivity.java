/*
 * Picks an avatar through the gallery intent from CameraUtils and keeps its Uri in head. create
 * restyles the call view's colour and wording by type and fills in the nickname and avatar. head1
 * is used when no avatar was picked.
 */
package com.norbedex.answer.activity.home.phone.wx;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityWxComeBinding;
import com.norbedex.answer.utils.CameraUtils;

/**
 * A form for the caller's nickname and avatar whose create shows an incoming voice call in the
 * look of the app given by the int extra type (1 WeChat, 2 QQ). Hanging up closes the screen.
 */
public class WxComeActivity extends BaseActivity {

    ActivityWxComeBinding binding;
    int type;
    Uri head;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityWxComeBinding) binding;
    }

    @Override
    protected void init() {
        // Any value other than 2, including a missing extra, gets the WeChat look.
        type = getIntent().getIntExtra("type", 1);
        binding.tvTitle.setText(type == 2 ? "qq通话" : "微微通话");
        binding.ivBack.setOnClickListener(v -> finish());
        // Request code 1 is the only request this screen makes, so onActivityResult does not check
        // it.
        binding.rlHead.setOnClickListener(v -> startActivityForResult(CameraUtils.getSelectPhotoIntent(), 1));
    }

    @Override
    protected void initData() {
        binding.tvCreate.setOnClickListener(v -> {
            binding.rlCall.setBackgroundColor(Color.parseColor(type == 2 ? "#3A7BD5" : "#2E2E2E"));
            binding.tvCallState.setText(type == 2 ? "邀请你进行语音通话" : "邀请你语音通话...");
            binding.tvCallName.setText(binding.etNickName.getText());
            // Loads the picked Uri when there is one, and the bundled picture otherwise.
            Glide.with(this).load(head != null ? head : R.mipmap.head1).into(binding.ivCallHead);
            binding.rlCall.setVisibility(View.VISIBLE);
        });
        binding.tvHangUp.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does not pass this check and keeps the earlier avatar.
        if (resultCode == RESULT_OK && data != null) {
            // Stored so that create can load the same picture into the call view later.
            head = data.getData();
            Glide.with(this).load(head).into(binding.ivHead);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wx_come;
    }
}
