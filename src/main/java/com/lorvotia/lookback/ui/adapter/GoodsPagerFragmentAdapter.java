/*
 * Serves a caller-supplied list of fragments to a ViewPager by position through
 * FragmentPagerAdapter.
 */
package com.lorvotia.lookback.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GoodsPagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> pagerFragments;

    public GoodsPagerFragmentAdapter(FragmentManager fm, List<Fragment> pagerFragments) {
        super(fm);
        this.pagerFragments = pagerFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return pagerFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages. The list is held by reference, so changes to it reach the
        // pager only after a notify call.
        return pagerFragments != null ? pagerFragments.size() : 0;
    }
}
