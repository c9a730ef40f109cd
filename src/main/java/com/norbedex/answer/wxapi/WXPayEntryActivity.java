/*
 * Receives the WeChat pay result, shows a toast for it, and posts a sticky ShuaxinEvent on
 * success. onCreate builds its own IWXAPI from app_id and hands it the launching intent.
 * onNewIntent reuses that api, which onCreate has already set by then.
 */
package com.norbedex.answer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norbedex.answer.event.ShuaxinEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付跳转的回调Activity
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
    private String app_id = "YOUR_WECHAT_APP_ID";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, app_id);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {

        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

        // 5：微信支付的响应
        if(resp.getType() == 5)
        {
            switch(resp.errCode){
                case 0:
                    Toast.makeText(this,  "支付成功", Toast.LENGTH_SHORT).show();
                    // Sticky posting keeps the event, so subscribers that register after this
                    // activity closes still receive it.
                    EventBus.getDefault().postSticky(new ShuaxinEvent());
                    break;
                case -1:
                    Toast.makeText(this, "支付错误"+resp.errCode, Toast.LENGTH_SHORT).show();

                    Log.d(TAG, "onResp: resp.errCode = -1  支付错误");
                    break;
                case -2:
                    Log.d(TAG, "onResp: resp.errCode = -2  用户取消");
                    Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs for every errCode of a pay response, so codes with no case close the activity
            // without a toast.
            finish();
        }
    }
}
