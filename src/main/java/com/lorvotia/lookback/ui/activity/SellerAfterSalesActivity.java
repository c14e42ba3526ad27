/*
 * Shows a store's after-sales orders in three swipeable tabs, each backed by a
 * SellerAfterSalesListFragment built with its tab position as type and the store id. initData
 * reads the starting tab and store from the intent, then initViewpager builds the fragments and
 * pager, links the TabLayout, and gives each tab a custom view with a count and a title. The first
 * fragment reports counts through ToActivityListener, which updateTabTitleNum writes into the
 * first two tabs. Selecting a tab restyles the custom views through updateTabViewState and moves
 * the pager.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.fragment.SellerAfterSalesListFragment;
import com.lorvotia.lookback.ui.mvp.contract.SelleAfterSalesContract;
import com.lorvotia.lookback.ui.mvp.presenter.SellerAfterSalesPresenter;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SellerAfterSalesActivity extends BaseActivity<SellerAfterSalesPresenter> implements SelleAfterSalesContract, android.view.View.OnClickListener {

    List<Fragment> mFragments = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    ViewpagerAdapter mViewPagerAdapter;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Starting tab, read from the "index" extra and capped at 2 in initData.
     */
    int index = 0;
    long storeId = 0;


    /**
     * The extra keys written here must match the ones read in initData; an index above 2 opens the
     * last tab.
     */
    public static void actionStart(Context context, long storeId, int index) {
        Intent intent = new Intent(context, SellerAfterSalesActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public SellerAfterSalesPresenter createPresenter() {
        return new SellerAfterSalesPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        index = getIntent().getIntExtra("index", 0);
        // Values above 2 are capped to the last tab. index decides which tab the pager opens on.
        if(index > 2){
            index = 2;
        }

        storeId = getIntent().getLongExtra("storeId", 0);
        initViewpager();
    }

    @Override
    public void initView() {
        super.initView();
        iv_back.setOnClickListener(this);

    }

    private void initViewpager() {
        // Titles are kept in tab order, and the loop below uses their count to decorate the tabs.
        typeList = new ArrayList<>();
        typeList.add("待受理");
        typeList.add("待收货");
        typeList.add("已完成");

        mFragments = new ArrayList<>();
        // Only the fragment at position 0 gets the listener, so the tab counts come from that list
        // alone.
        SellerAfterSalesListFragment fragment = SellerAfterSalesListFragment.newInstance(0, storeId);
        final ToActivityListener titleNumListener = new ToActivityListener() {
            @Override
            public void updateTitleNum(int paidNum, int postedNum) {
                updateTabTitleNum(paidNum, postedNum);
            }
        };
        fragment.setOnToActivityListener(titleNumListener);
        mFragments.add(fragment);
        mFragments.add(SellerAfterSalesListFragment.newInstance(1, storeId));
        mFragments.add(SellerAfterSalesListFragment.newInstance(2, storeId));

        mViewPagerAdapter = new ViewpagerAdapter(getSupportFragmentManager(), mFragments) {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment the FragmentManager already holds for this position,
                // if there is one, otherwise the one getItem takes from mFragments.
                Object item = super.instantiateItem(container, position);
                // A fragment restored after recreation also needs the count listener.
                if (position == 0 && item instanceof SellerAfterSalesListFragment) {
                    ((SellerAfterSalesListFragment) item).setOnToActivityListener(titleNumListener);
                }
                return item;
            }
        };
        mViewPager.setAdapter(mViewPagerAdapter);
        // Creates one tab per page; the adapter supplies no page titles, so the titles are set on
        // the custom views in the loop below.
        tablayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
        // A limit of 3 exceeds the two other pages, so all three fragments stay created and the
        // first keeps reporting counts while another tab is shown.
        mViewPager.setOffscreenPageLimit(3);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the new tab and moves the pager to its page when the tab is tapped.
                updateTabViewState(tab, true, tab.getPosition());
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabViewState(tab, false, tab.getPosition());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The selection listener can only style tabs that already have custom views, so each new
        // custom view is styled here by comparing its position with index. Each count starts as
        // Utils.checkValueShow(0).
        for (int i = 0; i < typeList.size(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null) {
                android.view.View itemView = LayoutInflater.from(this).inflate(R.layout.item_aftersales_tab, null);
                TextView tvNum = itemView.findViewById(R.id.tv_space_tab_num);
                TextView tvTitle = itemView.findViewById(R.id.tv_space_tab_title);
                tvNum.setTypeface(XConf.baronNeueFont);
                tvNum.setText(Utils.checkValueShow(0));
                tvTitle.setText(typeList.get(i));
                tab.setCustomView(itemView);
                if(i == index) {
                    updateTabViewState(tab, true, i);
                }else{
                    updateTabViewState(tab, false, i);
                }
            }
        }
        // When index differs from the current page, setting the page selects the matching tab,
        // which fires the tab listener to restyle the old and new tabs. With index 5 capped to 2,
        // the third tab opens.
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aftersales;
    }

    /**
     * Both states get the same text size and a hidden selection image; a selected tab gets a 2dp
     * right margin on its count and the selected state on both text views. The count is hidden at
     * position 2 whatever the selection, so the third tab shows only its title.
     */
    private void updateTabViewState(TabLayout.Tab tab, boolean isSelect, int position) {
        android.view.View v = tab.getCustomView();
        if (v != null) {
            TextView tvNum = v.findViewById(R.id.tv_space_tab_num);
            TextView tvTitle = v.findViewById(R.id.tv_space_tab_title);
            ImageView ivSelect = v.findViewById(R.id.iv_tab_selected);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvNum.getLayoutParams();
            if (isSelect) {
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ivSelect.setVisibility(android.view.View.GONE);
                layoutParams.rightMargin = SizeUtils.dp2px(2);

            } else {
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ivSelect.setVisibility(android.view.View.GONE);
                layoutParams.rightMargin = SizeUtils.dp2px(0);
            }
            if (position != 2) {
                tvNum.setVisibility(android.view.View.VISIBLE);
            } else {
                tvNum.setVisibility(android.view.View.GONE);
            }

            tvNum.setLayoutParams(layoutParams);
            tvNum.setSelected(isSelect);
            tvTitle.setSelected(isSelect);
        }
    }

    /**
     * 更新tab标题
     */
    public void updateTabTitleNum(int paidNum, int postedNum) {
        // Expects initViewpager to have run, since tabs 0 and 1 and their custom views are read
        // directly.
        TextView tv_order_process = tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv_space_tab_num);
        TextView tv_order_paid = tablayout.getTabAt(1).getCustomView().findViewById(R.id.tv_space_tab_num);

        // A zero count leaves the text empty; paidNum 3 shows Utils.checkValueShow(3) on the first
        // tab, and postedNum goes to the second tab in the same way.
        tv_order_process.setText(paidNum == 0 ? "" : Utils.checkValueShow(paidNum));
        tv_order_paid.setText(postedNum == 0 ? "" : Utils.checkValueShow(postedNum));

    }


    /**
     * Callback from a list fragment to this activity: paidNum is shown on the first tab and
     * postedNum on the second.
     */
    public interface ToActivityListener {
        void updateTitleNum(int paidNum, int postedNum);
    }


    /**
     * Serves fragments from the list passed in, keeping that same list object, with the page count
     * equal to its size.
     */
    public static class ViewpagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public ViewpagerAdapter(FragmentManager fragmentManager, List<Fragment> mFragments) {
            super(fragmentManager);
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
            // FragmentPagerAdapter tags each fragment with this id, so a fragment restored after
            // recreation is found again at its position.
            return position;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page counts as changed, so notifyDataSetChanged makes the pager rebuild all
            // pages.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
