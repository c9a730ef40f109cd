package com.norbedex.answer.activity.tool.x5;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class X5WebViewActivity extends AppCompatActivity {
}
