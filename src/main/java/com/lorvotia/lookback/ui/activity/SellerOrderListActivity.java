/*
 * Seller order list with three tabs, one per order status, shown in a ViewPager. Each page is a
 * list fragment created with a status code and the store id. The store id and the starting tab
 * come from the intent. When a new intent arrives, the activity finishes and relaunches itself, so
 * the pages are rebuilt with the new values. updateTabTitle appends a count to each tab title.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ArrayUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.fragment.SellerOrderListFragment;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SellerOrderListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    View backView;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    ViewpagerAdapter mViewPagerAdapter;


    /**
     * Tab to select after setup. It comes from the "index" extra and defaults to 0.
     */
    int index = 0;
    long storeId = 0;
    /**
     * Tab titles in page order. updateTabTitle reads these by tab position.
     */
    List<String> typeList = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();

    public static void actionStart(Context context, long storeId, int index) {
        Intent intent = new Intent(context, SellerOrderListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        index = getIntent().getIntExtra("index", 0);
        storeId = getIntent().getLongExtra("storeId", 0);
    }

    @Override
    public void initView() {
        super.initView();

        initViewpager();

        backView.setOnClickListener(view -> finish());
    }

    /**
     * A new intent does not update the existing pages. The activity instead finishes and starts a
     * fresh copy with the new store id and tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        index = intent.getIntExtra("index", 0);
        storeId = intent.getLongExtra("storeId", 0);

        finish();
        actionStart(mActivity, storeId, index);
    }

    private void initViewpager() {
        typeList = new ArrayList<>();
        typeList.add("待发货");
        typeList.add("发货中");
        typeList.add("已完成");

        mFragments = new ArrayList<>();
        // Status codes 2, 3 and 5 line up with the titles above: awaiting shipment, shipping and
        // completed. Both lists must keep the same order.
        mFragments.add(SellerOrderListFragment.newInstance(2 ,storeId));
        mFragments.add(SellerOrderListFragment.newInstance(3 ,storeId));
        mFragments.add(SellerOrderListFragment.newInstance(5 ,storeId));

        mViewPagerAdapter = new ViewpagerAdapter(getSupportFragmentManager(), mFragments);

        mViewPager.setAdapter(mViewPagerAdapter);
        //缓存当前的缓存界面
        mViewPager.setOffscreenPageLimit(5);
        tabOrder.setupWithViewPager(mViewPager);
        // With all counts at 0, each tab shows only its plain title.
        updateTabTitle(ArrayUtils.newIntArray(0, 0, 0));

        // Selects the requested tab after a 100 ms delay rather than straight after setup.
        // ViewPager clamps an out-of-range index into 0 to 2.
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(index);
            }
        }, 100);
    }


    /**
     * titleNumbers must have at least as many entries as there are tabs. For example, {4, 0, 12}
     * gives "待发货 " plus the checkValueShow form of 4, a bare "发货中", and "已完成 " plus the formatted
     * 12.
     */
    public void updateTabTitle(int[] titleNumbers) {
        if (tabOrder != null) {
            int count = tabOrder.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tabAt = tabOrder.getTabAt(i);
                if (tabAt != null) {
                    tabAt.setText(typeList.get(i) + (titleNumbers[i] > 0 ? (" " + Utils.checkValueShow(titleNumbers[i])) : ""));
                }
            }
        }
    }


    /**
     * The adapter keeps the list it is given. getCount and getItem both read that list directly.
     */
    public static class ViewpagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public ViewpagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
            super(fm);
            this.mFragments = mFragments;

            notifyDataSetChanged();

        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the fragment's hashCode as its id, which ties each page's identity to its
            // fragment instance.
            return mFragments.get(position).hashCode();
        }

        /**
         * Does nothing, so pages that move off screen are not removed by the adapter.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            //覆盖父类点其餘方法默认什么也不做
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed each time the data set
            // changes.
            return POSITION_NONE;
        }
    }
}
