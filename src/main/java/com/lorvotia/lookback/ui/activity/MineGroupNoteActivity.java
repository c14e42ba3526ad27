/*
 * Shows a space's notes on two swipeable pages, all notes and the user's own notes, under a title
 * taken from the launching Intent. startAction packs the space id and title as extras. initData
 * reads them back, seeds a "0" count for each tab and builds the two MineSpaceNoteFragment pages.
 * initView hands those pages to the pager, attaches a custom view to each tab and styles the first
 * one as selected, so the fragment list must be filled before initView runs. Each fragment pushes
 * counts back through updateTabTitleNum, and tab selection restyles the tabs through
 * updateTabViewState.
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
 * 我的空间 笔记
 */
public class MineGroupNoteActivity extends BaseActivity {

    /**
     * 标签标识
     */
    public static final int SPACE_TYPE_TOTAL = 0;
    /**
     * Passed to MineSpaceNoteFragment.getInstance as the page type: 0 for every note in the space,
     * 1 for the user's own notes.
     */
    public static final int SPACE_TYPE_MINE = 1;

    /**
     * Assigned by id from the binding class and set back to null by its unbind, so they are only
     * usable while the activity is bound.
     */
    TextView tvGroupTitle;
    TabLayout tabGroup;
    ViewPager viewPagerGroup;

    /**
     * 空间id、空间标题
     */
    private String mSpaceId;
    /**
     * Either may be null when the extra is missing; initView shows "" for a null or empty title.
     */
    private String mSpaceTitle;

    /**
     * 标签内容
     */
    private List<String> tabContent = new ArrayList<>();
    /**
     * 空间、自己 笔记列表
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 启动当前activity
     */
    public static void startAction(Context context, String spaceTitle,
                                   String spaceId) {
        // These extra keys must match the ones read in initData, or the activity receives nulls.
        Intent starter = new Intent(context, MineGroupNoteActivity.class);
        starter.putExtra("space_id", spaceId);
        starter.putExtra("space_title", spaceTitle);
        context.startActivity(starter);
    }

    @Override
    public SpacePresenter createPresenter() {
        return new SpacePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mSpaceId = intent.getStringExtra("space_id");
        mSpaceTitle = intent.getStringExtra("space_title");

        // One placeholder count per tab, read by position in initView's loop; with two entries
        // here, the title array may hold at most two strings or tabContent.get throws.
        tabContent.add("0");
        tabContent.add("0");

        initFragmentList();
    }

    @Override
    public void initView() {
        super.initView();
        tvGroupTitle.setText(
                TextUtils.isEmpty(mSpaceTitle) ? "" : mSpaceTitle);

        // Page order follows the list built in initFragmentList: page 0 holds all notes and page 1
        // the user's own.
        viewPagerGroup.setAdapter(new SpacePageAdapter(getSupportFragmentManager(), fragments));
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // attached after this call, as the loop below does.
        tabGroup.setupWithViewPager(viewPagerGroup);
        viewPagerGroup.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabGroup));
        // A limit of 3 is more than the two pages, so both fragments stay alive and can keep
        // reporting counts while offscreen.
        viewPagerGroup.setOffscreenPageLimit(3);
        tabGroup.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 切换tab标题状态
                updateTabViewState(tab, true);
                // Moves the pager to match a tab tapped directly, so the tabs and the pager stay
                // in step.
                viewPagerGroup.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 切换tab标题状态
                updateTabViewState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 设置tab标题
        String[] titleArray = getResources().getStringArray(R.array.space_note_title);
        // For each title, fills the tab at the same position with the count layout; a missing tab
        // is skipped.
        for (int tabPos = 0; tabPos < titleArray.length; tabPos++) {
            TabLayout.Tab tab = tabGroup.getTabAt(tabPos);
            if (tab != null) {
                View tabView = LayoutInflater.from(this).inflate(R.layout.item_mine_space_tab, null);
                TextView tvSpaceTabNum = tabView.findViewById(R.id.tv_space_tab_num);
                TextView tvSpaceTabTitle = tabView.findViewById(R.id.tv_space_tab_title);
                tvSpaceTabNum.setTypeface(XConf.baronNeueFont);
                tvSpaceTabNum.setText(tabContent.get(tabPos));
                tvSpaceTabTitle.setText(titleArray[tabPos]);
                tab.setCustomView(tabView);

                // The first tab is already selected before its custom view exists, so the
                // listener's styling had nothing to change; the selected style is applied here by
                // hand.
                if (tabPos == 0) {
                    updateTabViewState(tab,true);
                }
            }
        }
    }


    /**
     * Bound by the binding class as the back button's click handler.
     */
    public void finishActivity() {
        finish();
    }

    /**
     * 创建笔记列表
     */
    private void initFragmentList() {
        // Both pages share the space id and differ only in the type constant.
        MineSpaceNoteFragment spaceNoteFragment = MineSpaceNoteFragment.getInstance(mSpaceId, SPACE_TYPE_TOTAL);
        MineSpaceNoteFragment ownNoteFragment = MineSpaceNoteFragment.getInstance(mSpaceId, SPACE_TYPE_MINE);
        fragments.add(spaceNoteFragment);
        fragments.add(ownNoteFragment);
        // Both fragments report through the same callback, and each call overwrites the counts on
        // both tabs at once.
        spaceNoteFragment.setOnToActivityListener(this::updateTabTitleNum);
        ownNoteFragment.setOnToActivityListener(this::updateTabTitleNum);
    }

    /**
     * 修改tablayout状态
     *
     * @param tab      tab
     * @param selected tab状态
     */
    private void updateTabViewState(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are left unchanged.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView tvSpaceTabNum = tabView.findViewById(R.id.tv_space_tab_num);
            TextView tvSpaceTabTitle = tabView.findViewById(R.id.tv_space_tab_title);
            ImageView ivTabSelected = tabView.findViewById(R.id.iv_tab_selected);

            // The cast requires the count view's parent in the tab layout to be a LinearLayout;
            // any other parent would throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvSpaceTabNum.getLayoutParams();
            if (selected) {
                // Selected: count at 18dip, indicator shown, 2dp right margin. Unselected: 14dip,
                // indicator gone, no margin.
                tvSpaceTabNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                ivTabSelected.setVisibility(View.VISIBLE);
                params.rightMargin = SizeUtils.dp2px(2);
            } else {
                tvSpaceTabNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
                ivTabSelected.setVisibility(View.GONE);
                params.rightMargin = SizeUtils.dp2px(0);
            }
            // Setting the params again makes the changed margin take effect in layout.
            tvSpaceTabNum.setLayoutParams(params);
            // The selected state lets state-dependent styling in the tab layout follow the current
            // tab.
            tvSpaceTabNum.setSelected(selected);
            tvSpaceTabTitle.setSelected(selected);
        }
    }

    /**
     * 更新tab 标题笔记数
     *
     * @param total     所有笔记
     * @param noteCount 我的笔记
     */
    public void updateTabTitleNum(int total, int noteCount) {
        // Requires tabs 0 and 1 to exist with their custom views already set by initView, or this
        // throws NullPointerException; for example, total 12 and noteCount 3 show "12" and "3".
        TextView tvSpaceTabNumTotal = tabGroup.getTabAt(0).getCustomView().findViewById(R.id.tv_space_tab_num);
        TextView tvSpaceTabNumOwn = tabGroup.getTabAt(1).getCustomView().findViewById(R.id.tv_space_tab_num);
        tvSpaceTabNumTotal.setText(String.valueOf(total));
        tvSpaceTabNumOwn.setText(String.valueOf(noteCount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_group_note;
    }
}
