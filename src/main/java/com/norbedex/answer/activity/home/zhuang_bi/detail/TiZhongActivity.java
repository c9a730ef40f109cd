package com.norbedex.answer.activity.home.zhuang_bi.detail;

/**
 * The weight picture: the typed weight.
 */
public class TiZhongActivity extends ZBPicActivity {
}
