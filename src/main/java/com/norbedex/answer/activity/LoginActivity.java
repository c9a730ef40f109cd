package com.norbedex.answer.activity;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class LoginActivity extends AppCompatActivity {
}
