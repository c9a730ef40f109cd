/*
 * Loads the answer strings once in initData. Each tap of the open button then picks one using a
 * single shared Random.
 */
package com.norbedex.answer.activity.home.book;

import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityBookBinding;

import java.util.Random;

/**
 * Answer book: each tap shows one answer picked at random from R.array.book_answers.
 */
public class BookActivity extends BaseActivity {
    ActivityBookBinding binding;

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityBookBinding) binding;
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        String[] answers = getResources().getStringArray(R.array.book_answers);
        Random random = new Random();
        // nextInt(length) gives an index from 0 to length−1. An empty array makes nextInt throw,
        // so the resource must hold at least one answer. Picks are independent, so the same answer
        // can come up twice in a row.
        binding.tvOpen.setOnClickListener(v -> binding.tvAnswer.setText(answers[random.nextInt(answers.length)]));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_book;
    }
}
