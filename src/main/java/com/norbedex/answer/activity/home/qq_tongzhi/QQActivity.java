package com.norbedex.answer.activity.home.qq_tongzhi;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class QQActivity extends AppCompatActivity {
}
