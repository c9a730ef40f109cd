package com.norbedex.answer.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.function.IntFunction;

public class PagerUtils {
    /**
     * One page per title in the pager, with a tab per title; pages makes the fragment of a position.
     */
    public static void showPages(FragmentActivity activity, TabLayout tabLayout, ViewPager2 viewPager, String[] titles, IntFunction<Fragment> pages) {
        // The pages are made anew with the activity, so no saved pager state may name old ones.
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.apply(position);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }
}
