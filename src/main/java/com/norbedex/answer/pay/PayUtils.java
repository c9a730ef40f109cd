package com.norbedex.answer.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.norbedex.answer.MApplication;
import com.norbedex.answer.utils.SPUtils;
import com.norbedex.answer.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Pays for a VIP plan: the server makes the order, WeChat or Alipay takes the money. Only the
 * server's vipType (read back with the profile) makes the user VIP.
 */
public class PayUtils {
    public static void wxPay(Context context, String vipType) {
        if (wxInstalled(context)) {
            request(context, "/vip/order", data -> MApplication.mWxApi.sendReq(new Gson().fromJson(data, PayReq.class)),
                    "vipType", vipType, "payType", "wx");
        }
    }

    /**
     * Says so when WeChat is missing.
     */
    public static boolean wxInstalled(Context context) {
        if (!MApplication.mWxApi.isWXAppInstalled()) {
            ToastUtils.showToast(context, "您还未安装微信客户端");
            return false;
        }
        return true;
    }

    public static void zfbPay(Context context, String vipType) {
        request(context, "/vip/order", data -> new Thread(() -> {
            Map<String, String> result = new PayTask((Activity) context).payV2(data.get("orderInfo").getAsString(), true);
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(context,
                    "9000".equals(result.get("resultStatus")) ? "支付成功" : "支付未完成"));
        }).start(), "vipType", vipType, "payType", "zfb");
    }

    /**
     * Posts the name/value pairs with the stored token to the VIP server; a code 100 answer hands
     * its data on, any other shows the server's message.
     */
    public static void request(Context context, String path, OnData onData, String... params) {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", "Bearer " + SPUtils.getParam(context, "access_token", ""));
        PostRequest request = OkGo.post("https://api.example" + path).tag(context).headers(headers);
        for (int i = 0; i < params.length; i += 2) {
            request.params(params[i], params[i + 1]);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonObject answer = JsonParser.parseString(s).getAsJsonObject();
                if (answer.get("code").getAsInt() == 100) {
                    onData.onData(answer.getAsJsonObject("data"));
                } else {
                    ToastUtils.showToast(context, answer.get("msg").getAsString());
                }
            }
        });
    }

    public interface OnData {
        void onData(JsonObject data);
    }
}
