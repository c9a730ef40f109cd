/*
 * Shows the wallet entries passed to the constructor as a two-column grid in the layout's list
 * view. The constructor holds the context and the list. initView keeps the binding. initData needs
 * that binding, and it builds the grid manager and the adapter from the held list.
 */
package com.norbedex.answer.fragment.home;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.WalletPAdapter;
import com.norbedex.answer.base.BaseFragment;
import com.norbedex.answer.bean.home.WalletBean;
import com.norbedex.answer.databinding.FragmentWalletBinding;

import java.util.List;

public class WalletFragment extends BaseFragment {
    FragmentWalletBinding walletBinding;
    private List<WalletBean> wallets;

    public WalletFragment(Context mContext, List<WalletBean> wallets) {
        this.mContext = mContext;
        this.wallets = wallets;
    }

    private Context mContext;
    @Override
    protected void initView(ViewDataBinding binding) {

    walletBinding = (FragmentWalletBinding)binding;

    }

    @Override
    protected void initData() {
        // Span count 2 fills each row left then right, so five entries take three rows and the
        // last row holds one entry.
        GridLayoutManager manager = new GridLayoutManager(mContext,2);
        walletBinding.rlList.setLayoutManager(manager);
        WalletPAdapter adapter = new WalletPAdapter(mContext,wallets);
        walletBinding.rlList.setAdapter(adapter);
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_wallet;
    }
}
