/*
 * Serves a fixed list of fragments as pager pages, one per list entry, in list order.
 */
package com.lorvotia.lookback.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments, one page each, in list order.
 */
public class SpacePageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public SpacePageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept as given, not copied, so later changes to it change the pages.
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields no pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
