package com.norbedex.answer.activity.home.ke_xue;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class KeXueActivity extends AppCompatActivity {
}
