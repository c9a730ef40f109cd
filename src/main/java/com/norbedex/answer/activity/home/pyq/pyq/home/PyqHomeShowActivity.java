package com.norbedex.answer.activity.home.pyq.pyq.home;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class PyqHomeShowActivity extends AppCompatActivity {
}
