package com.norbedex.answer.activity.home.all_tong_zhi;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class TongZhiActivity extends AppCompatActivity {
}
