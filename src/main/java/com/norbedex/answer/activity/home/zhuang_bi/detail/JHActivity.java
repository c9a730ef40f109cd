package com.norbedex.answer.activity.home.zhuang_bi.detail;

/**
 * The wedding picture: groom and bride.
 */
public class JHActivity extends ZBPicActivity {
}
