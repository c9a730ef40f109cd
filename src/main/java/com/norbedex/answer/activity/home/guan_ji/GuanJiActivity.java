package com.norbedex.answer.activity.home.guan_ji;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class GuanJiActivity extends AppCompatActivity {
}
