/*
 * Shows the notes of one space in two tabs: all notes and the user's own notes. startAction passes
 * the space title and id as Intent extras. initData reads them, seeds both tab counts with "0" and
 * builds the two MineSpaceNoteFragment pages. initView uses the title, counts and fragments that
 * initData sets, so it relies on initData having run first; it links the ViewPager to the
 * TabLayout and gives each tab a custom view with a number and a title. Each fragment reports both
 * counts through a listener, and the listener rewrites the numbers on both tabs.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.adapter.SpacePageAdapter;
import com.lorvotia.lookback.ui.fragment.MineSpaceNoteFragment;
import com.lorvotia.lookback.ui.mvp.presenter.SpacePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 分组笔记列表
 */
public class GroupNoteActivity extends BaseActivity {

    /**
     * These values are both the type passed to each fragment and the tab positions read in
     * updateTabTitleNum, so the order in which initFragmentList adds the fragments must keep TOTAL
     * at 0 and MINE at 1.
     */
    public static final int SPACE_TYPE_TOTAL = 0;
    public static final int SPACE_TYPE_MINE = 1;
    TextView tvGroupTitle;
    TabLayout tabGroup;
    ViewPager viewPagerGroup;
    /**
     * Starting count text for each tab, indexed by tab position; initView reads it when it builds
     * the tab views.
     */
    private List<String> tabContent = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String mSpaceId;
    private String mSpaceTitle;


    /**
     * The extra keys must match the ones read back in initData.
     */
    public static void startAction(Context context, String spaceTitle, String spaceId) {
        Intent intent = new Intent(context, GroupNoteActivity.class);
        intent.putExtra("space_title", spaceTitle);
        intent.putExtra("space_id", spaceId);
        context.startActivity(intent);
    }

    @Override
    public SpacePresenter createPresenter() {
        return new SpacePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_note;
    }

    @Override
    public void initData(Bundle savedInstance) {
        Intent intent = getIntent();
        mSpaceId = intent.getStringExtra("space_id");
        mSpaceTitle = intent.getStringExtra("space_title");
        // Adds one placeholder per tab, so tabContent.get(i) in initView has an entry for each of
        // the two tabs.
        tabContent.add("0");
        tabContent.add("0");
        initFragmentList();
    }

    @Override
    public void initView() {
        super.initView();
        tvGroupTitle.setText(TextUtils.isEmpty(mSpaceTitle) ? "" : mSpaceTitle);
        viewPagerGroup.setAdapter(new SpacePageAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views are
        // attached afterwards in the loop below.
        tabGroup.setupWithViewPager(viewPagerGroup);//TabLayout与ViewPager绑定
        viewPagerGroup.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabGroup));//让TabLayout跟随ViewPager滑动
        // A limit of 3 is above the two pages, so neither fragment is destroyed when the user
        // switches tabs.
        viewPagerGroup.setOffscreenPageLimit(3);
        // This listener is added after setupWithViewPager has already selected the first tab, so
        // that first selection never reaches it.
        tabGroup.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabViewState(tab, true);
                viewPagerGroup.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabViewState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        String[] stringArray = getResources().getStringArray(R.array.space_note_title);
        // Tabs exist only for the two fragments, so getTabAt returns null for any extra title in
        // the array, and the null check skips it before tabContent.get(i) could go out of range.
        for (int i = 0; i < stringArray.length; i++) {
            TabLayout.Tab tab = tabGroup.getTabAt(i);
            if (tab != null) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_mine_space_tab, null);
                TextView tvNum = inflate.findViewById(R.id.tv_space_tab_num);
                TextView tvTitle = inflate.findViewById(R.id.tv_space_tab_title);
                tvNum.setTypeface(XConf.baronNeueFont);
                tvNum.setText(tabContent.get(i));
                tvTitle.setText(stringArray[i]);
                tab.setCustomView(inflate);
                // The first tab is styled here by hand because its initial selection happened
                // before the listener and before the custom view existed.
                if (i == 0) {
                    updateTabViewState(tab, true);
                }
            }

        }
    }


    /**
     * The generated view binding calls this method when the back icon is clicked.
     */
    public void finishActivity() {
        finish();
    }


    private void initFragmentList() {
        MineSpaceNoteFragment totalNoteFragment = MineSpaceNoteFragment.getInstance(mSpaceId,
                SPACE_TYPE_TOTAL);
        MineSpaceNoteFragment mineNoteFragment = MineSpaceNoteFragment.getInstance(mSpaceId,
                SPACE_TYPE_MINE);
        fragments.add(totalNoteFragment);
        fragments.add(mineNoteFragment);
        // Both fragments report both counts, so whichever fragment loads first updates the numbers
        // on both tabs.
        totalNoteFragment.setOnToActivityListener(new MineSpaceNoteFragment.MineToActivityListener() {
            @Override
            public void updateNum(int totalNum, int mineNum) {
                updateTabTitleNum(totalNum, mineNum);
            }
        });
        mineNoteFragment.setOnToActivityListener(new MineSpaceNoteFragment.MineToActivityListener() {
            @Override
            public void updateNum(int totalNum, int mineNum) {
                updateTabTitleNum(totalNum, mineNum);
            }
        });
    }

    /**
     * The layout params are changed in place and set back, so the new right margin takes effect.
     * The cast requires that the number view sits in a LinearLayout. A tab without a custom view
     * is left unchanged.
     */
    private void updateTabViewState(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tvNum = view.findViewById(R.id.tv_space_tab_num);
            TextView tvTitle = view.findViewById(R.id.tv_space_tab_title);
            ImageView ivTabSelected = view.findViewById(R.id.iv_tab_selected);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    tvNum.getLayoutParams();
            if (isSelected) {
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                ivTabSelected.setVisibility(View.VISIBLE);
                layoutParams.rightMargin = SizeUtils.dp2px(2);
            } else {
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ivTabSelected.setVisibility(View.GONE);
                layoutParams.rightMargin = SizeUtils.dp2px(0);
            }
            tvNum.setLayoutParams(layoutParams);
            tvNum.setSelected(isSelected);
            tvTitle.setSelected(isSelected);
        }
    }

    /**
     * 更新tab title 数量
     *
     * @param totalNum 全部tab的数量
     * @param mineNum  我的tab的数量
     */
    public void updateTabTitleNum(int totalNum, int mineNum) {
        // Requires both tabs to exist and to have the custom views that initView attaches.
        View viewTotal = tabGroup.getTabAt(SPACE_TYPE_TOTAL).getCustomView();
        View viewMine = tabGroup.getTabAt(SPACE_TYPE_MINE).getCustomView();
        TextView tvNumTotal = viewTotal.findViewById(R.id.tv_space_tab_num);
        TextView tvNumMine = viewMine.findViewById(R.id.tv_space_tab_num);
        tvNumTotal.setText(String.valueOf(totalNum));
        tvNumMine.setText(String.valueOf(mineNum));
    }
}
