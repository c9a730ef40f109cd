/*
 * Holds the string ids that VoiceTextTemplate emits for the decimal point and the Chinese
 * place-value words, plus sound ids and an asset path pattern with one %s placeholder.
 */
package com.norbedex.answer.voice.constant;

public class VoiceConstants {


    /**
     * 语音中表示小数点
     */
    public static final String DOT_POINT = ".";
    /**
     * 文件路径名称
     */
    public static final String FILE_PATH = "sound/tts_%s.mp3";
    /**
     * 语音文件：成功
     */
    public static final String SUCCESS = "success";
    /**
     * 语音文件：支付宝收款成功
     */
    public static final String ZFB_SUCCESS = "zhifubao";
    /**
     * 单位元
     */
    public static final String YUAN = "yuan";
    /**
     * 点
     */
    public static final String DOT = "dot";
    /**
     * 拾
     */
    public static final String TEN = "ten";
    /**
     * 佰
     */
    public static final String HUNDRED = "hundred";
    /**
     * 仟
     */
    public static final String THOUSAND = "thousand";
    /**
     * 万
     */
    public static final String TEN_THOUSAND = "ten_thousand";
    /**
     * 亿
     */
    public static final String HUNDRED_MILLION = "ten_million";
}
