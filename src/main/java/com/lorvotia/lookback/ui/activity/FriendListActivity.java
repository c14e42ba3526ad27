/*
 * Shows two lists for one user id as swipeable pages, with a tab strip and a header title that
 * follow the current page. actionStart puts the user id and starting page into the intent,
 * initData reads them back, and initView then builds the pages, wires the tab strip and sets the
 * title. The pager's page-selected callback keeps the title in step, and ViewPagerHelper keeps the
 * tab strip in step with swipes. Each page is a FollowListFragment for the same user id, told
 * apart only by its type argument "0" or "1".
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.ui.adapter.ViewPagerAdapter;
import com.lorvotia.lookback.ui.fragment.FollowListFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Handles only the back button itself; tab taps are handled by listeners inside the tab strip
 * adapter.
 */
public class FriendListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Adapter, page list and title list are created together in initFragment and must exist before
     * initMagicIndicator reads mTitleList.
     */
    private ViewPagerAdapter mAdapter;
    private List<Fragment> mFragments;
    private List<String> mTitleList;
    private CommonNavigator mCommonNavigator;
    /**
     * User whose lists are shown; 0 when the intent carried no "uid" extra.
     */
    private long uid;//用户id
    /**
     * Page to open first. ViewPager clamps it to the two pages, and changeTitle treats any value
     * other than 0 as the second page.
     */
    private int index;

    /**
     * Caller passes the starting page as a position in the page list, 0 or 1.
     */
    public static void actionStart(Context context, long uid, int index) {
        Intent intent = new Intent(context, FriendListActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * Opens the lists of the signed-in user; needs UserManager to hold user info already, since
     * getUserInfo() is dereferenced directly.
     */
    public static void actionStart(Context context, int index) {
        actionStart(context, UserManager.getInstance().getUserInfo().getUid(), index);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.ll_header)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData(Bundle bundle) {
        // Extras are read here so that uid and index are set before initView builds the fragments
        // that need them.
        uid = getIntent().getLongExtra("uid", 0);
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initView() {
        super.initView();
        // Order matters: initFragment fills mTitleList, which the navigator adapter's getCount
        // reads, and it sets the pager adapter before initMagicIndicator binds to the pager.
        initFragment();
        initMagicIndicator();
        // Needed for a start on page 0: setCurrentItem(0) on a pager already at 0 fires no
        // onPageSelected, so the title would otherwise stay unset.
        changeTitle(index);
        iv_back.setOnClickListener(this);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // Titles are matched to fragments by position, so the two lists must stay the same length
        // and order.
        mTitleList = CollectionUtils.newArrayList("关注", "粉丝");
        // Both fragments get the same uid. The second argument picks which of the two lists the
        // fragment loads.
        mFragments.add(FollowListFragment.newInstance(uid, "0"));
        mFragments.add(FollowListFragment.newInstance(uid, "1"));
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // Only onPageSelected is used: each swipe or tab tap that lands on a new page rewrites the
        // header title.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Position 0 gets the first header text. Every other position, including any out-of-range
     * value, gets the second.
     */
    private void changeTitle(int position) {
        if (position == 0) {
            tv_title.setText("他关注的");
        } else {
            tv_title.setText("他的粉丝");
        }
    }

    /**
     * Builds the tab strip from mTitleList, binds it to the pager, then moves to the requested
     * start page.
     */
    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        mCommonNavigator = new CommonNavigator(mActivity);
        // Adjust mode off lets each tab keep its own width instead of the tabs being stretched to
        // split the strip evenly.
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Guards against the adapter being queried before initFragment has created the
                // title list.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // Selected and normal colours are the same value here, so the text colour is the
                // same for the chosen tab and the others.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));
                // index is the tab's own position, captured as final, so a tap jumps the pager
                // straight to that page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 30 dp width set below, not at the
                // tab or text width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#151515"));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator so the
        // underline follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Runs after the bind so the indicator also moves to the start page. A start index of 1
        // fires onPageSelected, which sets the title a second time.
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void onClick(View view) {
        // The only listener registered with this activity is the back button's, so only that id is
        // handled.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }


}
