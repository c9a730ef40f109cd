package com.norbedex.answer.activity.home.zhuang_bi.detail;

/**
 * The leaving-school notice: the typed name.
 */
public class TuiXueActivity extends ZBPicActivity {
}
