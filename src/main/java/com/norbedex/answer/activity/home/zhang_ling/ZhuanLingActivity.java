package com.norbedex.answer.activity.home.zhang_ling;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityZhuanLingBinding;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.utils.VipUtils;
import com.norbedex.answer.voice.SoundPoolPlay;

public class ZhuanLingActivity extends BaseActivity {

    ActivityZhuanLingBinding binding;

    int lingSheng;
    String type = "wx";

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityZhuanLingBinding) binding;
    }

    @Override
    protected void init() {
        SoundPoolPlay.with(getBaseContext());                              binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initData() {                  lingSheng = (int) SPUtils.getParam(this, "lingSheng", 2);
        //播放
        binding.tvPlay.setOnClickListener(view -> {
            try {
                String amount = binding.etAddress.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    Toast.makeText(getBaseContext(), "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (VipUtils.isVip(this)) {
                    SoundPoolPlay.with(getBaseContext()).play(type, amount, false, false);
                } else {
                    if (lingSheng >= 0) {
                        SoundPoolPlay.with(getBaseContext()).play(type, amount, false, false);
                        SPUtils.setParam(this, "lingSheng", --lingSheng);
                    } else {
                        VipUtils.isLogin(this);
                    }
                }
            } catch (Exception e) {

            }
        });         binding.rlQuDao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showType(binding.tvType);
            }
        });
    }

    private void showType(TextView tvType) {
        //自定义View控制dialog中显示内容
        View dialogView = LayoutInflater.from(this).inflate(R.layout.type_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this,R.style.MyDialog)
                .setView(dialogView)
                .create();
        dialog.setCancelable(true);

        TextView tvPhone = dialogView.findViewById(R.id.tv_phone);
        TextView tvWeiXin = dialogView.findViewById(R.id.tv_wei_xin);
        TextView tvQQ = dialogView.findViewById(R.id.tv_qq);
        tvQQ.setVisibility(View.GONE);
        tvWeiXin.setText("微微");
        tvPhone.setText("吱吱");
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "zfb";
                tvType.setText("吱吱");
                dialog.dismiss();
            }
        });

        tvWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "wx";
                tvType.setText("微微");
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            SoundPoolPlay.with(getBaseContext()).stop();
        } catch (Exception e) {

        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_zhuan_ling;
    }
}
