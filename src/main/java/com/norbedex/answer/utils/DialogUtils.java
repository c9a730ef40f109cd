/*
 * Builds the app's modal dialogs. Most go through showDialog, which inflates dialog_input, fills
 * the message and the confirm label, makes cancel dismiss, shows the dialog and returns it. Each
 * public caller then looks up tv_confirm on that shown dialog and attaches its own action, which
 * hands off to VipUtils, Utils.copy, PayUtils or ToastUtils. The redeem dialog writes the server's
 * reply into the caller's two labels through the index-matched PLAN_TYPES and PLAN_NAMES. The
 * other three dialogs are plain AlertDialogs that change objects the caller passes in: a bill bean
 * and its adapter, or a checkbox.
 */
package com.norbedex.answer.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.norbedex.answer.R;
import com.norbedex.answer.adapter.home.DanAdapter;
import com.norbedex.answer.bean.UserRefreshBean;
import com.norbedex.answer.bean.home.WxDanBean;
import com.norbedex.answer.event.PayEvent;
import com.norbedex.answer.pay.PayUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The app's dialogs.
 */
public class DialogUtils {
    /**
     * The free-VIP offer; taking it leads to login or the VIP page.
     */
    public static AlertDialog showFreeVip(Context context) {
        // A null hint means the input is never made visible, so this is a message with two
        // buttons.
        AlertDialog dialog = showDialog(context, "限时福利：登录后即可在会员中心免费领取会员", null, "立即领取");
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // Dismisses first so the dialog does not stay behind the screen VipUtils.isLogin
            // opens: login when no access_token is stored, the VIP page otherwise.
            dialog.dismiss();
            VipUtils.isLogin(context);
        });
        return dialog;
    }

    /**
     * Shows content, with an input when hint is given; cancel closes it, the caller wires confirm.
     */
    private static AlertDialog showDialog(Context context, String content, String hint, String confirm) {
        // Inflated with no parent; the builder's setView attaches it to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).setView(view).create();
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        // Only a non-null hint reveals the input, and callers that read et_input pass one.
        if (hint != null) {
            EditText input = view.findViewById(R.id.et_input);
            input.setHint(hint);
            input.setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.tv_confirm)).setText(confirm);
        // Cancel is the only button wired here, so confirm does nothing until the caller sets its
        // listener.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // Shown before returning, so the caller's dialog.findViewById calls can find the inflated
        // views.
        dialog.show();
        return dialog;
    }

    /**
     * The QQ group ("group") or the service WeChat ("person"), with a copy action.
     */
    public static AlertDialog showGroupDialog(Context context, String type) {
        // Any type other than "group" takes the service branch; a null type throws on equals.
        boolean group = type.equals("group");
        String number = context.getString(group ? R.string.qq_group : R.string.service_wx);
        AlertDialog dialog = showDialog(context, (group ? "QQ群：" : "客服微信：") + number, null, "复制");
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // Copies the bare number without the label prefix, then closes.
            Utils.copy(context, number, "已复制到剪贴板");
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Redeems a code with the server; on success the two labels show the new plan as VipActivity
     * does.
     */
    public static AlertDialog showChangeVip(Context context, TextView tvVip, TextView tvTypeVip) {
        AlertDialog dialog = showDialog(context, "兑换会员", "请输入兑换码", "兑换");
        EditText input = dialog.findViewById(R.id.et_input);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            String code = input.getText().toString().trim();
            // An empty or blank code shows a toast and leaves the dialog open; nothing is sent.
            if (code.equals("")) {
                ToastUtils.showToast(context, "请输入兑换码");
                return;
            }
            // Sends the trimmed code as the "code" parameter; the dialog is closed only inside
            // this callback.
            PayUtils.request(context, "/vip/exchange", data -> {
                UserRefreshBean.DataBean user = new Gson().fromJson(data, UserRefreshBean.DataBean.class);
                // With no expiry in the reply both labels stay unchanged, but the dialog still
                // closes.
                if (user.getVipExpiresAt() != null) {
                    // Keeps the first ten characters, so the expiry text must be at least that
                    // long.
                    tvVip.setText("有效期:" + user.getVipExpiresAt().substring(0, 10));
                    tvVip.setTextColor(Color.parseColor("#745017"));
                    // Maps the type to its name by position, e.g. "MONTH" is index 2 and gives
                    // "月卡"; an unknown type gives -1 and leaves the label as it was.
                    int plan = PLAN_TYPES.indexOf(user.getVipType());
                    if (plan >= 0) {
                        tvTypeVip.setText(PLAN_NAMES[plan]);
                    }
                }
                dialog.dismiss();
            }, "code", code);
        });
        return dialog;
    }

    /**
     * Index-matched with PLAN_NAMES: both must keep the same order and length.
     */
    private static final List<String> PLAN_TYPES = Arrays.asList("DAY", "WEEK", "MONTH", "SEASON", "YEAR", "KEEP", "STUDENT_KEEP");
    private static final String[] PLAN_NAMES = {"日卡", "周卡", "月卡", "季卡", "年卡", "终身卡", "终身卡（学生）"};

    /**
     * The student plan: the ID-card number must pass the student age rule (PayEvent.wxPay) before
     * paying by payType (0 WeChat, else Alipay).
     */
    public static AlertDialog showStudentVip(Context context, String vipType, int payType) {
        AlertDialog dialog = showDialog(context, "学生认证", "请输入身份证号", "确定");
        EditText input = dialog.findViewById(R.id.et_input);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            String id = input.getText().toString().trim();
            // Needs exactly eighteen characters after trimming: seventeen digits, then a digit or
            // X in either case.
            if (!id.matches("\\d{17}[\\dXx]")) {
                ToastUtils.showToast(context, "请输入正确的身份证号");
            } else if (!PayEvent.wxPay(id)) {
                ToastUtils.showToast(context, "学生优惠仅限26岁及以下用户");
            } else {
                dialog.dismiss();
                // payType 0 goes to PayUtils.wxPay; any other value goes to zfbPay.
                if (payType == 0) {
                    PayUtils.wxPay(context, vipType);
                } else {
                    PayUtils.zfbPay(context, vipType);
                }
            }
        });
        return dialog;
    }

    /**
     * A short hint with one button that closes it.
     */
    public static void tiShi(Context context, String text) {
        // A null listener still lets the button close the dialog; nothing is returned to the
        // caller.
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
                    // Written only on confirm, and taken as typed, empty text included; cancel
                    // leaves the bean unchanged.
                    wxDanBean.setName(editText.getText().toString());
                    // Redraws the whole list, since the entry's position is not known here.
                    danAdapter.notifyDataSetChanged();
                })
                .setNegativeButton("取消", null).show();
    }

    /**
     * The disclaimer: agreeing ticks checkBox, declining unticks it.
     */
    public static void showMianZe(Context context, CheckBox checkBox, String name) {
        // Closing with back or by tapping outside fires neither button, so the checkbox keeps its
        // state.
        new AlertDialog.Builder(context)
                .setTitle("免责声明")
                .setMessage("生成的图片仅供娱乐，与" + name + "官方无关；请勿用于欺诈等违法用途，由此产生的一切后果由使用者自行承担。")
                .setPositiveButton("同意", (dialog, which) -> checkBox.setChecked(true))
                .setNegativeButton("不同意", (dialog, which) -> checkBox.setChecked(false))
                .show();
    }
}
