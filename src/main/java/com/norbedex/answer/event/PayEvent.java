/*
 * Compares a year read from a fixed position in a string against the current year and reports
 * whether it is recent enough.
 */
package com.norbedex.answer.event;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PayEvent {
    //字符串切割
    public static boolean wxPay(String s) {
        //先分割年份
        int year=Integer.parseInt(s.substring(6,10));
        int now=Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis())));
        Log.e("dsdsdss",year+"=="+now);
        // For example, 2000 read from the string with a current year of 2024 gives 24 <= 26, so
        // true; a future year gives a negative difference and also true.
        if(now-year<=26){
            return true;
        }else {
            return false;
        }
    }
}
