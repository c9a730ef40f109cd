/*
 * Receives WeChat SDK callbacks and turns a successful authorization into an app login. onCreate
 * and onNewIntent hand the incoming intent to the static MApplication.mWxApi, which calls back
 * onReq or onResp. A successful type-1 response yields an authorization code, and login posts that
 * code to the login server. When the server answers with code 100, the tokens and VIP type are
 * saved through SPUtils and MainActivity is started. Denied or cancelled responses only finish the
 * activity.
 */
package com.norbedex.answer.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.norbedex.answer.MApplication;
import com.norbedex.answer.activity.MainActivity;
import com.norbedex.answer.bean.UserInfoBean;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import okhttp3.Call;
import okhttp3.Response;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Compared with resp.getType(). A type-1 response is cast to SendAuth.Resp, so this value must
     * match the authorization response type.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    /**
     * Holds the last authorization code taken in onResp; onReq only logs it.
     */
    private String code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果没回调onResp，八成是这句没有写
        MApplication.mWxApi.handleIntent(this.getIntent(), this);
        // Finishes right after dispatching and sets no content view, so it never shows a screen of
        // its own.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() in onResp return this newer intent, which the token fallback
        // reads.
        setIntent(intent);
        MApplication.mWxApi.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        Log.e("wx_code", code + "====");
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        Log.e("WXEntryActivity", "onPayFinish, errCode = " + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    //授权
                    case RETURN_MSG_TYPE_LOGIN:
                        //用户换取access_token的code，仅在ErrCode为0时有效
                        //请求服务器登录
                        code = ((SendAuth.Resp) resp).code;
                        if (TextUtils.isEmpty(code)) {
                            // When the response carries no code, the token is read from this
                            // intent extra instead.
                            code = getIntent().getStringExtra("_wxapi_sendauth_resp_token");
                        }
                        login(code);
                        break;

                    //分享
                    case RETURN_MSG_TYPE_SHARE:
                        Log.e("wx_code", "分享成功");

                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void login(String code) {
        PostRequest request = OkGo.post("https://login-server.example/login")
                .tag(this)
                .isMultipart(true)
                .params("code", code)
                .params("type", "social_wechat")
                .params("appid", "YOUR_APP_ID");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                UserInfoBean userInfoBean = new Gson().fromJson(s, UserInfoBean.class);
                // Only server code 100 counts as success. Any other code shows a retry toast,
                // without saving tokens or starting MainActivity.
                if (userInfoBean.getCode() == 100) {
                    //登录成功
                    SPUtils.setParam(WXEntryActivity.this, "access_token", userInfoBean.getData().getAccess_token());
                    SPUtils.setParam(WXEntryActivity.this, "userId", userInfoBean.getData().getUser_id());
                    SPUtils.setParam(WXEntryActivity.this, "refresh_token", userInfoBean.getData().getRefresh_token());
                    SPUtils.setParam(WXEntryActivity.this, "vipType", userInfoBean.getData().getUser().getVipType());
                    startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                    finish();
                } else ToastUtils.showToast(WXEntryActivity.this, "请稍后重试");
            }
        });
    }

}
