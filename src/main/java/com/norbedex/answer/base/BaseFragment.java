/*
 * Base fragment whose view comes from a data-binding inflate of initLayout(). initView gets the
 * binding, then initData runs, and the binding's root becomes the fragment's view.
 */
package com.norbedex.answer.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a LayoutInflater taken from getContext() rather than the one passed in,
        // and does not attach to container.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), initLayout(), container, false);
        initView(dataBinding);
        initData();
        return dataBinding.getRoot();
    }

    protected abstract int initLayout();

    protected abstract void initView(ViewDataBinding dataBinding);

    protected abstract void initData();
}
