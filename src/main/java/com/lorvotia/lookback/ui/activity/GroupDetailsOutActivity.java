/*
 * Shows a group's notes to a viewer outside the group: initData reads the title and space id from
 * the launch Intent and builds two SpaceNoteOutFragment pages for that id, one for all notes and
 * one for the viewer's own. initView puts them in a view pager tied to a tab strip with custom
 * count-and-title views. Each fragment reports two counts through its listener, and
 * updateTabTitleNum writes them onto both tabs. The disabled upload button only shows a toast.
 * initView reads what initData fills, so initData has to run first.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.adapter.SpacePageAdapter;
import com.lorvotia.lookback.ui.fragment.SpaceNoteOutFragment;
import com.lorvotia.lookback.ui.mvp.presenter.SpacePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Warnings are suppressed for the whole class.
 */
@SuppressWarnings("all")
//小组外
public class GroupDetailsOutActivity extends BaseActivity<SpacePresenter> {

    /**
     * Page types passed to SpaceNoteOutFragment: TOTAL builds the first page and MINE the second.
     */
    public static final int SPACE_TYPE_MINE = 1;
    public static final int SPACE_TYPE_TOTAL = 0;

    @BindView(R.id.pager_group)
    ViewPager viewPagerGroup;
    @BindView(R.id.tab_group)
    TabLayout tabGroup;
    @BindView(R.id.tv_group_title)
    TextView tvGroupTitle;
    @BindView(R.id.iv_note_add_disable)
    ImageView ivAddDisable;

    private String mSpaceTitle;
    private String mSpaceId;
    /**
     * Starting count text per tab, shown as is; it needs one entry for each title in
     * R.array.space_note_title.
     */
    private List<String> tabContent = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Packs the extras that initData reads back under "space_title" and "space_id".
     */
    public static void startAction(Context context, String spaceTitle, String spaceId) {
        Intent intent = new Intent(context, GroupDetailsOutActivity.class);
        intent.putExtra("space_title", spaceTitle);
        intent.putExtra("space_id", spaceId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_details_out;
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

        // Placeholder "0" text until the fragments report counts.
        tabContent.add("0");
        tabContent.add("0");

        initFragmentList();
    }

    @Override
    public void initView() {
        super.initView();

        tvGroupTitle.setText(TextUtils.isEmpty(mSpaceTitle) ? "" : mSpaceTitle);

        // setupWithViewPager builds the tabs from the adapter, which the custom-view loop below
        // relies on.
        viewPagerGroup.setAdapter(new SpacePageAdapter(getSupportFragmentManager(), fragments));
        tabGroup.setupWithViewPager(viewPagerGroup);
        viewPagerGroup.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabGroup));
        // With only two pages, a limit of 3 keeps both alive, so their listeners stay attached.
        viewPagerGroup.setOffscreenPageLimit(3);

        //上传按钮不可点状态
        ivAddDisable.setOnClickListener(v -> showToast(getString(R.string.group_out_toast)));

        // Keeps the tab styling and the pager's page in step when the user picks a tab.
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

        // Tab 0 is styled as selected directly because it starts as the current page.
        String[] spaceTitles = getResources().getStringArray(R.array.space_note_title);
        for (int i = 0; i < spaceTitles.length; i++) {
            TabLayout.Tab tab = tabGroup.getTabAt(i);
            if (tab != null) {
                // item_mine_space_tab must hold the ids read here and in updateTabViewState.
                View tabView = LayoutInflater.from(this).inflate(R.layout.item_mine_space_tab, null);
                TextView tvTabNum = tabView.findViewById(R.id.tv_space_tab_num);
                TextView tvTabTitle = tabView.findViewById(R.id.tv_space_tab_title);
                tvTabNum.setTypeface(XConf.baronNeueFont);
                tvTabNum.setText(tabContent.get(i));
                tvTabTitle.setText(spaceTitles[i]);
                tab.setCustomView(tabView);
                if (i == 0) updateTabViewState(tab, true);
            }
        }
    }

    @OnClick(R.id.iv_group_back)
    public void finishActivity() {
        finish();
    }

    private void initFragmentList() {
        // Creation order sets page order: all notes at index 0, the viewer's own at index 1.
        SpaceNoteOutFragment totalFragment = SpaceNoteOutFragment.getInstance(mSpaceId, SPACE_TYPE_TOTAL);
        SpaceNoteOutFragment myFragment = SpaceNoteOutFragment.getInstance(mSpaceId, SPACE_TYPE_MINE);

        fragments.add(totalFragment);
        fragments.add(myFragment);

        // The listener takes two ints here, so a method reference to updateTabTitleNum fits
        // directly.
        totalFragment.setOnToActivityListener(this::updateTabTitleNum);
        myFragment.setOnToActivityListener(this::updateTabTitleNum);
    }

    //更新tab选中状态
    private void updateTabViewState(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a custom view are skipped; the cast requires the count view's parent to be
        // a LinearLayout.
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tvTabNum = customView.findViewById(R.id.tv_space_tab_num);
            TextView tvTabTitle = customView.findViewById(R.id.tv_space_tab_title);
            ImageView ivTabSelect = customView.findViewById(R.id.iv_tab_selected);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTabNum.getLayoutParams();
            // Selected: 18dp count text, visible marker and a 2dp right margin; unselected: 14dp,
            // hidden marker and no margin.
            if (isSelected) {
                tvTabNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                ivTabSelect.setVisibility(View.VISIBLE);
                layoutParams.rightMargin = SizeUtils.dp2px(2);
            } else {
                tvTabNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
                ivTabSelect.setVisibility(View.GONE);
                layoutParams.rightMargin = SizeUtils.dp2px(0);
            }
            // Setting the params again makes the margin change take effect, and the selected flag
            // switches any state-based drawables.
            tvTabNum.setLayoutParams(layoutParams);
            tvTabNum.setSelected(isSelected);
            tvTabTitle.setSelected(isSelected);
        }
    }

    //更新tab上的数量
    public void updateTabTitleNum(int countOne, int countTwo) {
        // Needs tabs 0 and 1 with custom views; before initView attaches them this throws
        // NullPointerException. Counts are shown raw, so 1200 appears as "1200".
        TextView tvTabOne = tabGroup.getTabAt(0).getCustomView().findViewById(R.id.tv_space_tab_num);
        TextView tvTabTwo = tabGroup.getTabAt(1).getCustomView().findViewById(R.id.tv_space_tab_num);
        tvTabOne.setText(String.valueOf(countOne));
        tvTabTwo.setText(String.valueOf(countTwo));
    }
}
