package com.norbedex.answer.activity.home.zhuang_zhang;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class ZhuanZhangActivity extends AppCompatActivity {
}
