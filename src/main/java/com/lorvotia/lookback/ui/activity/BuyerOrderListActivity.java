/*
 * Shows the buyer's orders as five swipeable pages, one per tab, with a count badge on each tab.
 * The pages and the tab titles are built in matching order and the TabLayout is tied to the
 * ViewPager. Tab titles are recoloured as the selection changes, and the pager jumps to the index
 * passed to actionStart. Order counts are requested from OrderSummaryPresenter once the pages are
 * built and again on each OrderRefreshEvent from EventBus, and updateOrderSummary writes counts
 * into the badges. The nested adapter never destroys a fragment it has created.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.OrderSummaryEntity;
import com.lorvotia.lookback.event.OrderRefreshEvent;
import com.lorvotia.lookback.ui.fragment.BuyerAfterSalesListFragment;
import com.lorvotia.lookback.ui.fragment.BuyerOrderListFragment;
import com.lorvotia.lookback.ui.mvp.presenter.OrderSummaryPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BuyerOrderListActivity extends BaseActivity<OrderSummaryPresenter> implements
        View.OnClickListener {

    @BindView(R.id.iv_back)
    View backView;
    @BindView(R.id.address)
    View addressView;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    ViewpagerAdapter mViewPagerAdapter;
    int index = 0; // 默认选中待付款
    /**
     * Tab titles; title i labels the page at position i of mFragments, so both lists must keep the
     * same length and order.
     */
    List<String> typeList = new ArrayList<>();
    /**
     * Pages in display order; the adapter holds this same list, not a copy.
     */
    List<Fragment> mFragments = new ArrayList<>();

    /**
     * The extra key "index" must match the one read in initData.
     */
    public static void actionStart(Context context, int index) {
        Intent intent = new Intent(context, BuyerOrderListActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public OrderSummaryPresenter createPresenter() {
        return new OrderSummaryPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before initViewpager, which uses index both to colour the starting title and for
        // the delayed page switch; a missing extra gives 0.
        index = getIntent().getIntExtra("index", 0);
        initViewpager();
    }

    @Override
    public void initView() {
        backView.setOnClickListener(this);
        addressView.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; without it handleEvent would never receive
        // OrderRefreshEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViewpager() {
        mFragments = new ArrayList<>();

        mFragments.add(BuyerOrderListFragment.newInstance(1));
        mFragments.add(BuyerOrderListFragment.newInstance(2));
        mFragments.add(BuyerOrderListFragment.newInstance(3));
        mFragments.add(BuyerOrderListFragment.newInstance(5));
        mFragments.add(BuyerAfterSalesListFragment.newInstance());
        mViewPagerAdapter = new ViewpagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mViewPagerAdapter);
        // With five pages, a limit of 5 keeps every created page attached, so switching tabs does
        // not rebuild page views.
        mViewPager.setOffscreenPageLimit(5);

        // setupWithViewPager builds one tab per adapter page, so the tabs exist only after
        // setAdapter above; getTabAt in the loop below depends on this.
        tabOrder.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabOrder));

        typeList = new ArrayList<>();
        typeList.add("待付款");
        typeList.add("待发货");
        typeList.add("待收货");
        typeList.add("已完成");
        typeList.add("退款/售后");

        // Gives each tab a custom view with a count and a title; if typeList held more entries
        // than there are pages, getTabAt would return null for the extra ones.
        for (int i = 0; i < typeList.size(); i++) {
            TabLayout.Tab tab = tabOrder.getTabAt(i);
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_buyer_order_list_tab, null);
            TextView numView = tabView.findViewById(R.id.tv_tab_num);
            TextView titleView = tabView.findViewById(R.id.tv_tab_title);
            numView.setTypeface(XConf.baronNeueFont);
            numView.setText("");
            titleView.setText(typeList.get(i));
            tab.setCustomView(tabView);
            // The selection listener is added after this loop and fires only on a change, so this
            // is what colours the starting tab; for example, with index 0 the pager already shows
            // page 0 and no onTabSelected call follows.
            if (i == index) {
                titleView.setTextColor(Color.parseColor("#000000"));
            }
        }
        tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step when a tab is tapped; the title lookup needs the custom
                // view set in the loop above.
                mViewPager.setCurrentItem(tab.getPosition());
                TextView titleView = tab.getCustomView().findViewById(R.id.tv_tab_title);
                titleView.setTextColor(Color.parseColor("#000000"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView titleView = tab.getCustomView().findViewById(R.id.tv_tab_title);
                titleView.setTextColor(Color.parseColor("#8C8C8C"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs 100 ms later, after the listener is attached, so the move triggers it; for index 2
        // it calls onTabSelected on tab 2 and onTabUnselected on tab 0, which turns tab 0 grey.
        mViewPager.postDelayed(() -> mViewPager.setCurrentItem(index), 100);
        // First summary request; the same call repeats on each OrderRefreshEvent.
        getPresenter().summary();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyer_order_list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.address:
                BuyerAddressListActivity.actionStart(mActivity, 1);
                break;
        }
    }


    /**
     * Fills each badge by tab position, so the case numbers follow the order of typeList; for
     * example, getWaitPayCount() of 3 shows "3" on tab 0, while 0 hides that badge, and tab 3's
     * badge is always hidden; returns early once the views are unbound (tabOrder null) or when no
     * summary is given.
     */
    public void updateOrderSummary(OrderSummaryEntity summaryEntity) {
        if (tabOrder == null || summaryEntity == null) return;
        for (int i = 0; i < tabOrder.getTabCount(); i++) {
            TextView numView = tabOrder.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_num);
            switch (i) {
                case 0:
                    numView.setText(summaryEntity.getWaitPayCount() + "");
                    numView.setVisibility(summaryEntity.getWaitPayCount() > 0 ? View.VISIBLE : View.GONE);
                    break;
                case 1:
                    numView.setText(summaryEntity.getWaitShipCount() + "");
                    numView.setVisibility(summaryEntity.getWaitShipCount() > 0 ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    numView.setText(summaryEntity.getWaitConfirmCount() + "");
                    numView.setVisibility(summaryEntity.getWaitConfirmCount() > 0 ? View.VISIBLE : View.GONE);
                    break;
                case 3:
                    numView.setText("");
                    numView.setVisibility(View.GONE);
                    break;
                case 4:
                    numView.setText(summaryEntity.getWaitAftersaleCount() + "");
                    numView.setVisibility(summaryEntity.getWaitAftersaleCount() > 0 ? View.VISIBLE : View.GONE);
                    break;
            }
        }

    }

    /**
     * Reloads the badge counts for each posted OrderRefreshEvent, including those
     * BuyerOrderPreviewActivity posts when a payment ends; the event's contents are not read.
     */
    @Subscribe
    public void handleEvent(OrderRefreshEvent event) {
        getPresenter().summary();
    }

    /**
     * Serves pages from the list passed to its constructor, so a later change to that list shows
     * once notifyDataSetChanged runs.
     */
    public static class ViewpagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public ViewpagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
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

        /**
         * Because super is not called, the fragment stays attached in the FragmentManager when its
         * page leaves the pager.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 不销毁已创建的Fragment
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter builds each fragment's tag from this id, so each page is keyed
            // by its fragment instance's hash rather than by its position.
            return mFragments.get(position).hashCode();
        }

        //解决ViewPager调用notifyDataSetChanged()刷新无效的问题
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as moved makes the pager rebuild all of its pages on a data
            // change.
            return POSITION_NONE;
        }
    }
}
