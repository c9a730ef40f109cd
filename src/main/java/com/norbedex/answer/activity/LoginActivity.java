/*
 * Sends a WeChat SendAuth request through the shared API object that MApplication created and
 * registered. It sends only when PayUtils reports WeChat as installed, and nothing here waits for
 * or reads the reply.
 */
package com.norbedex.answer.activity;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.MApplication;
import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityLoginBinding;
import com.norbedex.answer.pay.PayUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * WeChat login: asks WeChat for authorization; its answer arrives at WXEntryActivity, which logs
 * in with the server.
 */
public class LoginActivity extends BaseActivity {
    ActivityLoginBinding loginBinding;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        loginBinding = (ActivityLoginBinding) binding;
    }

    @Override
    protected void init() {
        loginBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        loginBinding.tvLogin.setOnClickListener(view -> {
            // Without WeChat installed the tap sends no request at all.
            if (PayUtils.wxInstalled(this)) {
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for the user's profile rather than only an openid. The
                // state string comes back with the reply, so the receiver can match the answer to
                // this request.
                req.scope = "snsapi_userinfo";
                req.state = "answer_login";
                MApplication.mWxApi.sendReq(req);
            }
        });
    }
}
