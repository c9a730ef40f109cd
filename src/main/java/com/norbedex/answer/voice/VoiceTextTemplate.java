/*
 * Builds an ordered list of sound ids for a spoken announcement: an optional start id, then the
 * amount, then an optional unit id. genVoiceList reads start, money, unit and the checkNum flag
 * from the builder, then picks one of two amount readers. createReadableNumList reads the amount
 * character by character. genReadableMoney splits the amount at the decimal point, reads the
 * integer part with place-value words through MoneyUtils.readInt and readIntPart, and reads the
 * fraction digit by digit. The class keeps no state.
 */
package com.norbedex.answer.voice;

import android.text.TextUtils;

import com.norbedex.answer.voice.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

import static com.norbedex.answer.voice.constant.VoiceConstants.DOT;
import static com.norbedex.answer.voice.constant.VoiceConstants.DOT_POINT;
import static com.norbedex.answer.voice.constant.VoiceConstants.HUNDRED;
import static com.norbedex.answer.voice.constant.VoiceConstants.TEN;
import static com.norbedex.answer.voice.constant.VoiceConstants.HUNDRED_MILLION;
import static com.norbedex.answer.voice.constant.VoiceConstants.TEN_THOUSAND;
import static com.norbedex.answer.voice.constant.VoiceConstants.THOUSAND;

public class VoiceTextTemplate {
    /**
     * 根据 语音消息构建者 生成最后语音文件id列表
     * @param builder 语音消息构建者
     * @return 语音id列表
     */
    public static List<String> genVoiceList(VoiceBuilder builder){
        List<String> result = new ArrayList<>();
        String start = builder.getStart();
        String money = builder.getMoney();
        String unit = builder.getUnit();
        boolean checkNum = builder.isCheckNum();
        // An empty amount returns an empty list even when start or unit is set, so nothing is
        // announced without a number.
        if (TextUtils.isEmpty(money)) return result;
        if (!TextUtils.isEmpty(start)) result.add(start);
        // 金额
        if (!TextUtils.isEmpty(money)){
            // With checkNum, "105" is read as 1, 0, 5; otherwise it is read as 1, hundred, 0, 5.
            if (checkNum){
                result.addAll(createReadableNumList(money));
            } else {
                result.addAll(genReadableMoney(money));
            }
        }
        // 单位
        if (!TextUtils.isEmpty(unit)) result.add(unit);
        return result;
    }

    /**
     * 转换成 idList
     * @param money 金额
     * @return 语音id列表
     */
    private static List<String> genReadableMoney(String money){
        List<String> idList = new ArrayList<>();
        if (!TextUtils.isEmpty(money)) {
            // For "12.50", the integer part "12" gives ten, 2 and the fraction "50" gives 5, 0, so
            // the result is ten, 2, dot, 5, 0. The dot id is added only when the fraction yields
            // at least one id.
            if (money.contains(DOT_POINT)) {
                String intNum = money.split("\\.")[0];
                String decimalNum = money.split("\\.")[1];
                List<String> intList = readIntPart(intNum);
                List<String> decimalList = readDecimalPart(decimalNum);
                idList.addAll(intList);
                if (!decimalList.isEmpty()) {
                    idList.add(DOT);
                    idList.addAll(decimalList);
                }
            } else {
                List<String> intList = readIntPart(money);
                idList.addAll(intList);
            }
        }
        return idList;
    }

    /**
     * 获取 小数部分
     * @param decimalNum 小数部分
     */
    private static List<String> readDecimalPart(String decimalNum){
        List<String> decimalList = new ArrayList<>();
        // Only the exact fraction "00" is dropped, so "12.00" is read like "12". A fraction of "0"
        // or "05" still produces digits.
        if ("00".equals(decimalNum)){
            return decimalList;
        }
        char[] chars = decimalNum.toCharArray();
        for (char d : chars){
            decimalList.add(String.valueOf(d));
        }
        return decimalList;
    }


    /**
     * 获取数字
     *
     * @param num 单个数字
     */
    private static List<String> createReadableNumList(String num){
        List<String> data = new ArrayList<>();
        if (TextUtils.isEmpty(num)){
            return data;
        }
        int length = num.length();
        for (int i=0; i<length; i++){
            // A '.' becomes the dot id, and every other character, digit or not, becomes its own
            // one-character id.
            if (DOT_POINT.charAt(0) == num.charAt(i)){
                data.add(DOT);
            } else {
                data.add(String.valueOf(num.charAt(i)));
            }
        }
        return data;
    }

    /**
     * 整数部分转idList
     * @param intNum 整数部分
     * @return 语音id列表
     */
    private static List<String> readIntPart(String intNum){
        List<String> intList = new ArrayList<>();
        // Integer.parseInt throws NumberFormatException when intNum holds non-digits or is beyond
        // the int range, so the integer part must fit in an int.
        String readableStr = MoneyUtils.readInt(Integer.parseInt(intNum));
        int length = readableStr.length();
        for (int i=0; i<length; i++){
            char word = readableStr.charAt(i);
            // Unit characters from readInt map to place-value ids, and digits pass through as
            // their own ids; for example 1000 gives "1仟", which becomes 1, thousand.
            if ('拾' == word){
                intList.add(TEN);
            } else if ('佰' == word){
                intList.add(HUNDRED);
            } else if ('仟' == word){
                intList.add(THOUSAND);
            } else if ('万' == word){
                intList.add(TEN_THOUSAND);
            } else if ('亿' == word){
                intList.add(HUNDRED_MILLION);
            } else {
                intList.add(String.valueOf(word));
            }
        }
        return intList;
    }
}
