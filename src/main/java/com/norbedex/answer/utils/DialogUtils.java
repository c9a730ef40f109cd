package com.norbedex.answer.utils;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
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

    /**
     * A short hint with one button that closes it.
     */
    public static void tiShi(Context context, String text) {
        new AlertDialog.Builder(context).setMessage(text).setPositiveButton("知道了", null).show();
    }

    /**
     * Edits the name of one bill entry and refreshes the list.
     */
    public static void changeName(Context context, WxDanBean wxDanBean, DanAdapter danAdapter) {
        EditText editText = new EditText(context);
        editText.setText(wxDanBean.getName());
        new AlertDialog.Builder(context).setTitle("修改名称").setView(editText)
                .setPositiveButton("确定", (dialog, which) -> {
                    wxDanBean.setName(editText.getText().toString());
                    danAdapter.notifyDataSetChanged();
                })
                .setNegativeButton("取消", null).show();
    }

    /**
     * The disclaimer: agreeing ticks checkBox, declining unticks it.
     */
    public static void showMianZe(Context context, CheckBox checkBox, String name) {
        new AlertDialog.Builder(context)
                .setTitle("免责声明")
                .setMessage("生成的图片仅供娱乐，与" + name + "官方无关；请勿用于欺诈等违法用途，由此产生的一切后果由使用者自行承担。")
                .setPositiveButton("同意", (dialog, which) -> checkBox.setChecked(true))
                .setNegativeButton("不同意", (dialog, which) -> checkBox.setChecked(false))
                .show();
    }
}
