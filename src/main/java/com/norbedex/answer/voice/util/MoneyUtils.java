/*
 * Renders a non-negative int as digits mixed with Chinese place-value characters, which
 * readIntPart in VoiceTextTemplate then maps to sound ids.
 */
package com.norbedex.answer.voice.util;

/**
 * 金额转换工具类
 * 扩展到亿
 */
public class MoneyUtils {
    private static final char[] NUM = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

    private static final char[] CHINESE_UNIT = { '元', '拾', '佰', '仟', '万', '拾', '佰', '仟', '亿', '拾', '佰', '仟' };


    /**
     * 读取整数部分
     * @param num 整数部分
     * @return 汉字形式
     */
    public static String readInt(int num) {
        if(num == 0) return "0";
        if (num == 10) return "拾";
        // Numbers 10 to 19 drop the leading one, so 15 gives "拾5". Negative input skips the loop
        // and returns an empty string.
        if(num > 10 && num < 20) return "拾"+ num%10;

        String re = "";
        int i = 0;
        // Pairs each digit with its unit, starting from the lowest place, so 105 becomes "1佰0拾5元".
        // The replacements then drop units after zeros, collapse runs of zeros and remove 元,
        // giving "1佰05".
        while(num > 0) {
            String unitAndRest = CHINESE_UNIT[i] + re;
            re = NUM[num%10] + unitAndRest;
            num /= 10;
            i += 1;
        }


        return re
                .replaceAll("0[拾佰仟]","0")
                .replaceAll("0+亿","亿")
                .replaceAll("0+万", "万")
                .replace("亿万", "亿")
                .replaceAll("0+元", "元")
                .replaceAll("0+", "0")
                .replace("元","");
    }
}
