package com.norbedex.answer.activity.home;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class WalletActivity extends AppCompatActivity {
}
