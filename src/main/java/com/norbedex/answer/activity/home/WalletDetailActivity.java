package com.norbedex.answer.activity.home;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class WalletDetailActivity extends AppCompatActivity {
}
