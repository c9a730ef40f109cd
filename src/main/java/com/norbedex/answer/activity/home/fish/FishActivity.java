package com.norbedex.answer.activity.home.fish;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class FishActivity extends AppCompatActivity {
}
