/*
 * Loads one URL into a WebView with JavaScript enabled and keeps link navigation inside the view.
 * The header changes whenever the WebView reports the title of the page it has loaded.
 */
package com.norbedex.answer.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityMainWebBinding;

/**
 * Shows the web page given in the "location" extra, titled with the page's own title.
 */
public class MainWebActivity extends BaseActivity {
    ActivityMainWebBinding webBinding;

    @Override
    protected int initLayout() {
        return R.layout.activity_main_web;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        webBinding = (ActivityMainWebBinding) binding;
    }

    @Override
    protected void init() {
        webBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        webBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load in this WebView instead of being handed
        // to an outside browser.
        webBinding.webView.setWebViewClient(new WebViewClient());
        // The title is reported for each page that loads, so following a link changes the header
        // to the new page's title.
        webBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                webBinding.tvTitle.setText(title);
            }
        });
        webBinding.webView.loadUrl(getIntent().getStringExtra("location"));
    }
}
