/*
 * Builds two tabs over a pager with PagerUtils, one for each wallet list from InitDataUtils. Each
 * page is a WalletFragment that holds its own list. TITLES and the wallets list are matched by
 * position.
 */
package com.norbedex.answer.activity.home;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.bean.home.WalletBean;
import com.norbedex.answer.databinding.ActivityWalletBinding;
import com.norbedex.answer.fragment.home.WalletFragment;
import com.norbedex.answer.utils.InitDataUtils;
import com.norbedex.answer.utils.PagerUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The wallet screens on offer, WeChat and Alipay, one tab each.
 */
public class WalletActivity extends BaseActivity {
    /**
     * The order must match the list order in initData: index 0 is WeChat and index 1 is Alipay.
     */
    private static final String[] TITLES = {"微信", "支付宝"};
    ActivityWalletBinding walletBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages have no no-arg constructor, so a saved state must not make the fragment
        // manager recreate them.
        super.onCreate(null);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        walletBinding = (ActivityWalletBinding) binding;
    }

    @Override
    protected void init() {
        walletBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // wallets.get(position) needs one list for each entry in TITLES, which is two here. A new
        // tab needs its list added in the same slot.
        List<List<WalletBean>> wallets = Arrays.asList(InitDataUtils.getWxWallet(), InitDataUtils.getZfbWallet());
        PagerUtils.showPages(this, walletBinding.tlTabLayout, walletBinding.vpPage, TITLES, position -> new WalletFragment(this, wallets.get(position)));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wallet;
    }
}
