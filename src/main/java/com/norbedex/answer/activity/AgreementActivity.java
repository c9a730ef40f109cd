/*
 * Fills the agreement screen's title from the intent and closes on the back arrow. The layout
 * supplies the agreement text itself. init and initData both work on the binding that initView
 * stores, so they depend on it being set first.
 */
package com.norbedex.answer.activity;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityAgreementBinding;

/**
 * The user agreement shipped with the app, under the "title" extra.
 */
public class AgreementActivity extends BaseActivity {
    ActivityAgreementBinding agreementBinding;

    @Override
    protected int initLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        agreementBinding = (ActivityAgreementBinding) binding;
    }

    @Override
    protected void init() {
        agreementBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // A missing "title" extra gives null here, which leaves the title empty.
        agreementBinding.tvTitle.setText(getIntent().getStringExtra("title"));
    }
}
