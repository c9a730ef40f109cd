package com.norbedex.answer.activity.home.ji_suan;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class JiSuanQiActivity extends AppCompatActivity {
}
