/*
 * Reads walletName, image and type from the launching intent, sets the header and background, and
 * maps type to the class that create will open. The three types that take a second amount call
 * showLt to relabel that field and reveal it. The create button does nothing until the disclaimer
 * checkbox is ticked. The same checkbox is handed to DialogUtils.showMianZe together with the
 * wallet name.
 */
package com.norbedex.answer.activity.home;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.norbedex.answer.R;
import com.norbedex.answer.activity.home.wx_wallet.DanWalletActivity;
import com.norbedex.answer.activity.home.wx_wallet.LingWalletActivity;
import com.norbedex.answer.activity.home.wx_wallet.ShowWalletActivity;
import com.norbedex.answer.activity.home.wx_wallet.WxWalletActivity;
import com.norbedex.answer.activity.home.zfb_wallet.HBWalletActivity;
import com.norbedex.answer.activity.home.zfb_wallet.ZdbLiCaiWalletActivity;
import com.norbedex.answer.activity.home.zfb_wallet.ZdbYueWalletActivity;
import com.norbedex.answer.activity.home.zfb_wallet.ZdbZiChanWalletActivity;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityWalletDetailBinding;
import com.norbedex.answer.utils.DialogUtils;
import com.norbedex.answer.utils.ToastUtils;

/**
 * Form for one wallet screen: the "type" extra picks the screen and whether a second amount is
 * asked for; create starts it with number and ltNumber ("" when there is no second amount).
 */
public class WalletDetailActivity extends BaseActivity {
    ActivityWalletDetailBinding binding;
    private String walletName;
    /**
     * Chosen in init from the type extra and used as the target of the intent that create builds.
     */
    private Class<?> screen;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityWalletDetailBinding) binding;
    }

    @Override
    protected void init() {
        walletName = getIntent().getStringExtra("walletName");
        binding.tvTitle.setText(walletName);
        // Falls back to the WeChat change picture when the caller passes no image extra.
        Glide.with(this).load(getIntent().getIntExtra("image", R.mipmap.wx_lingqian)).into(binding.ivWalletBg);
        binding.ivBack.setOnClickListener(view -> finish());
        // A switch on a null String throws NullPointerException, so callers must always pass a
        // type extra.
        switch (getIntent().getStringExtra("type")) {
            // The wx_ cases open the WeChat screens and the zfb_ cases open the Alipay ones. Only
            // wx_qian_bao, wx_zhang_dan and zfb_hua_bei ask for a second amount.
            case "wx_ling_qian":
                screen = LingWalletActivity.class;
                break;
            case "wx_qian_bao":
                screen = WxWalletActivity.class;
                showLt("零钱：", "零钱通：");
                break;
            case "wx_zhang_dan":
                screen = DanWalletActivity.class;
                showLt("收入：", "支出：");
                break;
            case "wx_yu_e":
                screen = ShowWalletActivity.class;
                break;
            case "zfb_yu_e":
                screen = ZdbYueWalletActivity.class;
                break;
            case "zfb_li_cai":
                screen = ZdbLiCaiWalletActivity.class;
                break;
            case "zfb_zi_chan":
                screen = ZdbZiChanWalletActivity.class;
                break;
            case "zfb_hua_bei":
                screen = HBWalletActivity.class;
                showLt("本月应还：", "可用额度：");
                break;
        }
    }

    /**
     * Relabels both amount fields and makes the second one visible. Otherwise the second field
     * keeps whatever visibility the layout gives it.
     */
    private void showLt(String label, String ltLabel) {
        binding.tvShuRu.setText(label);
        binding.tvShuRu1.setText(ltLabel);
        binding.llShuRu1.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // The button's background follows the checkbox and turns to the active look once agreed.
        // The click handler below checks the box itself, not the background.
        binding.ftCb.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.tvCreate.setBackgroundResource(isChecked ? R.drawable.wx_create_bg : R.drawable.wx_create_bg_un));
        binding.llTongYi.setOnClickListener(view -> DialogUtils.showMianZe(this, binding.ftCb, walletName));
        binding.tvCreate.setOnClickListener(view -> {
            // As in ZBDetailActivity, nothing happens until the disclaimer is agreed to.
            if (!binding.ftCb.isChecked()) {
                return;
            }
            // The amount goes on as the typed text. Only emptiness is checked, so the target
            // screen receives the string exactly as entered.
            String number = binding.edNum.getText().toString();
            if (number.isEmpty()) {
                ToastUtils.showToast(this, "请输入金额");
                return;
            }
            Intent intent = new Intent(this, screen);
            intent.putExtra("number", number);
            intent.putExtra("ltNumber", binding.edNum1.getText().toString());
            startActivity(intent);
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wallet_detail;
    }
}
