package com.norbedex.answer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norbedex.answer.R;
import com.norbedex.answer.base.BaseActivity;
import com.norbedex.answer.databinding.ActivityMainBinding;
import com.norbedex.answer.fragment.home.HomeFragment;
import com.norbedex.answer.fragment.mine.MineFragment;
import com.norbedex.answer.fragment.tool.ToolFragment;

/**
 * The launcher: the home, tool and mine pages under a bottom tab bar. Switching tabs shows one
 * page and hides the others; the same three fragments live as long as the activity.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding mainBinding;
    private Fragment[] fragments;
    private TextView[] tabs;
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages have no no-arg constructor, so a saved state must not make the fragment
        // manager recreate them.
        super.onCreate(null);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(ViewDataBinding initViewDataBinding) {
        mainBinding = (ActivityMainBinding) initViewDataBinding;
    }

    @Override
    protected void init() {
        fragments = new Fragment[]{new HomeFragment(this), new ToolFragment(this), new MineFragment(this)};
        tabs = new TextView[]{mainBinding.tvHome, mainBinding.tvTool, mainBinding.tvMine};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(view -> showPage(index));
        }
    }

    @Override
    protected void initData() {
        showPage(0);
    }

    private void showPage(int index) {
        Fragment page = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null && current != page) {
            transaction.hide(current);
        }
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.fl_content, page);
        }
        transaction.commitNow();
        current = page;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == index ? "#07C160" : "#999999"));
        }
    }
}
