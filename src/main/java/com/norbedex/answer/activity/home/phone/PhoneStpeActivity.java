package com.norbedex.answer.activity.home.phone;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class PhoneStpeActivity extends AppCompatActivity {
}
