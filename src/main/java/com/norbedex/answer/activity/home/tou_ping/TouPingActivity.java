package com.norbedex.answer.activity.home.tou_ping;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class TouPingActivity extends AppCompatActivity {
}
