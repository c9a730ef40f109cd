package com.norbedex.answer.activity.tool.x5;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityX5WebViewBinding;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Opens one tool's page (extras "tool_url" and "title") in the X5 web view.
 */
public class X5WebViewActivity extends BaseActivity {
    ActivityX5WebViewBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityX5WebViewBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view instead of the phone's browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("tool_url"));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_x5_web_view;
    }
}
