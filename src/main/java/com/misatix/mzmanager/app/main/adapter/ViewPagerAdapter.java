/*
 * Supplies the ViewPager's pages from a fixed list of fragments, in list order.
 */
package com.misatix.mzmanager.app.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.misatix.mzmanager.framwork.base.BaseFragment;

import java.util.List;

/**
 * ViewPager 按列表顺序显示 Fragment
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // With this behaviour only the visible page reaches the resumed state; other pages are
        // held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same instance that is in the list; the list must have an entry for every
        // position up to getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
