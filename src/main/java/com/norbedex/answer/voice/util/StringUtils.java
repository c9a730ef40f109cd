/*
 * Extracts the first decimal number, such as "12.50", from free text and falls back to the first
 * run of digits. Returns an empty string when neither exists.
 */
package com.norbedex.answer.voice.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字操作类
 */
public class StringUtils {
    /**
     * 从字符串中获取 金额
     * @param str 原始文字
     * @return 金额，找不到时为空字符串
     */
    public static String getMoney(String str){
        String money = "";
        // The decimal pattern is searched over the whole string first, so "3 items 12.50" yields
        // "12.50", not "3".
        Matcher m = Pattern.compile("(\\d+\\.\\d+)").matcher(str);
        if (m.find()) {
            if (m.group(1) != null) {
                money = m.group(1);
            }
        } else {
            Matcher m2 = Pattern.compile("(\\d+)").matcher(str);
            if (m2.find()) {
                if (m2.group(1) != null) {
                    money = m2.group(1);
                }
            }
        }
        return money;
    }
}
