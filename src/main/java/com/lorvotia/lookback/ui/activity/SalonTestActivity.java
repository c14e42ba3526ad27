/*
 * Shows a test page with four tabs, each a fragment held in a ViewPager, and a MagicIndicator tab
 * strip that tracks the pager. initView builds the title and fragment lists and attaches the pager
 * adapter first, then builds the navigator, whose adapter reads those same lists. The title list
 * and fragment list are matched by position, so the two must keep the same length and order. The
 * indicator and the pager are bound both ways: tapping a title selects its page, and swiping the
 * pager moves the indicator.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.adapter.ViewPagerAdapter;
import com.lorvotia.lookback.ui.fragment.SalonInteractionFragment;
import com.lorvotia.lookback.ui.fragment.SalonQuestionFragment;
import com.lorvotia.lookback.ui.fragment.SalonSeatFragment;
import com.lorvotia.lookback.weights.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SalonTestActivity extends BaseActivity {

    /**
     * Pages in tab order; entry i is the page that title i selects.
     */
    private List<Fragment> mFragments;
    private List<String> mTitleList;
    private CommonNavigator mCommonNavigator;
    private ViewPagerAdapter mAdapter;
    /**
     * Never assigned in this class, so it stays 0 and the first tab opens first.
     */
    private int index;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * 跳转
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SalonTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salon_test_;
    }



    @Override
    public void initView() {
        super.initView();
        // Must run before initMagicIndicator: the navigator's getCount and getTitleView read
        // mTitleList, and the bind below expects the pager to already have its adapter.
        initFragment();
        initMagicIndicator();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.ll_header)
                .statusBarDarkFont(true)
                .init();
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles evenly across the indicator's width instead of laying
        // them out as a scrolling row.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a navigator that is built before the titles exist; it then shows
                // no tabs instead of throwing.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setNormalColor(Color.parseColor("#8C8C8C"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 25dp width set below, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                // With different interpolators, the two ends of the line move at different rates
                // during a swipe, so the line stretches and then shrinks as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so it follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.setCurrentItem(index);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();

        // The four titles line up one-to-one with the four fragments added below. The first and
        // fourth pages are the same fragment type with the same argument.
        mTitleList = CollectionUtils.newArrayList("互动","提问","举手","在线");
        mFragments.add(SalonInteractionFragment.newInstance(16380));
        mFragments.add(SalonQuestionFragment.newInstance(16380));
        mFragments.add(SalonSeatFragment.newInstance(1473214207949324289L));
        mFragments.add(SalonInteractionFragment.newInstance(16380));

        // The adapter gets the fragments and the titles so that it can serve pages and page titles
        // from the same lists.
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
