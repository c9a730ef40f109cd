package com.norbedex.answer.utils;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norbedex.answer.adapter.home.DanAdapter;
import com.norbedex.answer.bean.home.WxDanBean;

/**
 * The app's dialogs.
 */
public class DialogUtils {
    // TODO skeleton
    public static AlertDialog showFreeVip(Context context) {
        return null;
    }

    // TODO skeleton
    public static AlertDialog showGroupDialog(Context context, String type) {
        return null;
    }

    // TODO skeleton
    public static AlertDialog showChangeVip(Context context, TextView tvVip, TextView tvTypeVip) {
        return null;
    }

    // TODO skeleton
    public static AlertDialog showStudentVip(Context context, String vipType, int payType) {
        return null;
    }

    // TODO skeleton
    public static void tiShi(Context context, String text) {
    }

    // TODO skeleton
    public static void changeName(Context context, WxDanBean wxDanBean, DanAdapter danAdapter) {
    }

    // TODO skeleton
    public static void showMianZe(Context context, CheckBox checkBox, String name) {
    }
}
