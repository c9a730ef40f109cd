package com.norbedex.answer.utils;

import android.content.Context;
import android.content.Intent;

import com.norbedex.answer.activity.LoginActivity;
import com.norbedex.answer.activity.mine.VipActivity;

public class VipUtils {
    /**
     * True only for a logged-in user whose stored vipType is a paid type.
     */
    public static boolean isVip(Context context) {
        String token = SPUtils.getParam(context, "access_token", "").toString();
        String vipType = SPUtils.getParam(context, "vipType", "").toString();
        return !token.equals("") && !vipType.equals("") && !vipType.equals("NONE");
    }

    /**
     * Opens the login screen when nobody is logged in, the VIP page otherwise.
     */
    public static void isLogin(Context context) {
        if (SPUtils.getParam(context, "access_token", "").toString().equals("")) {
            SPUtils.setParam(context, "mine_refresh", "-1");
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivity(new Intent(context, VipActivity.class));
        }
    }
}
