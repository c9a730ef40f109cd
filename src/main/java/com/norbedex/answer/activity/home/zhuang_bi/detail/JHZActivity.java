package com.norbedex.answer.activity.home.zhuang_bi.detail;

/**
 * The marriage certificate: groom, bride and the picked date.
 */
public class JHZActivity extends ZBPicActivity {
}
