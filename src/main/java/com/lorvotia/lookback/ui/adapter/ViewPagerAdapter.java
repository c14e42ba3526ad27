/*
 * Pages a caller-supplied list of fragments. Fragments still in the list keep their pages and are
 * never destroyed, while ones removed from it report POSITION_NONE and are released.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mStringTitle;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> stringTitle) {
        super(fm);
        this.mFragments = fragments;
        this.mStringTitle = stringTitle;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // After notifyDataSetChanged, POSITION_NONE makes the pager drop that page, and a kept
        // fragment reports its current index.
        if (mFragments.contains(object)) {
            return mFragments.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds fragment tags from this id, so using the fragment's hashCode
        // keeps each tag with its fragment when positions shift.
        return mFragments.get(position).hashCode();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // fragments still in the list are kept alive; removed ones are detached
        if (!mFragments.contains(object)) {
            super.destroyItem(container, position, object);
        }
    }
}
