package com.norbedex.answer.bean.home;

/**
 * One entry of a WeChat bill.
 */
public class WxDanBean {
}
