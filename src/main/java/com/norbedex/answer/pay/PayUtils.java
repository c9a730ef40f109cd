package com.norbedex.answer.pay;

import android.content.Context;

// TODO skeleton
public class PayUtils {
    public static void wxPay(Context context, String vipType) {
    }

    public static void zfbPay(Context context, String vipType) {
    }
}
