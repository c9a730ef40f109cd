package com.norbedex.answer.activity.home.zhuang_bi.detail;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class JHZActivity extends AppCompatActivity {
}
