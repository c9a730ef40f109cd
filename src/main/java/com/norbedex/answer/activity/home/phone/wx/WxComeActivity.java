package com.norbedex.answer.activity.home.phone.wx;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class WxComeActivity extends AppCompatActivity {
}
