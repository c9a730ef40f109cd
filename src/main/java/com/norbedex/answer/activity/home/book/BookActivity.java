package com.norbedex.answer.activity.home.book;

import androidx.appcompat.app.AppCompatActivity;

// TODO skeleton
public class BookActivity extends AppCompatActivity {
}
