/*
 * Shows a space's notes on two tabs, all notes and the user's own notes, together with the space
 * title, a group count and entry point, and a boss-claim icon. startAction packs the title, id,
 * group count, coordinates and group flag as extras, and initData reads them back, sets the group
 * count label and builds the two MineSpaceNoteFragment pages. initView wires the pager and tabs,
 * decides whether the group entry is shown and attaches the custom tab views. The fragments call
 * back into updateTabTitleNum for counts, and the all-notes fragment also calls
 * updateBossclaimView. That callback stores the claim status that clickBossclaim later branches
 * on.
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
import com.lorvotia.lookback.ui.BossSpaceCertActivity;
import com.lorvotia.lookback.ui.adapter.SpacePageAdapter;
import com.lorvotia.lookback.ui.fragment.MineSpaceNoteFragment;
import com.lorvotia.lookback.ui.mvp.presenter.SpacePresenter;
import com.lorvotia.lookback.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的空间 笔记
 */
public class MineSpaceNoteActivity extends BaseActivity {

    /**
     * 笔记标识
     */
    public static final int SPACE_TYPE_TOTAL = 0;
    /**
     * Page type passed to each fragment: 0 for all notes in the space, 1 for the user's own.
     */
    public static final int SPACE_TYPE_MINE = 1;

    /**
     * 分组数量
     */
    public static final String SPACE_GROUP_COUNT = "space_group_count";

    /**
     * Assigned by the binding class and nulled by its unbind.
     */
    ImageView ivSpaceBack;
    TextView tvSpaceTitle;
    TabLayout tabSpace;
    ViewPager viewPagerSpace;
    TextView tvGroupTitle;
    TextView tvGroupNum;
    ImageView ivBossclaim;
    LinearLayout llGroupEnter;

    /**
     * 空间id、空间标题
     */
    private String mSpaceId;
    /**
     * Either may be null if the extra is absent; the title falls back to "" when shown.
     */
    private String mSpaceTitle;
    /**
     * 是否包含分组
     */
    private boolean mHaveGroup;

    /**
     * 报名状态：0：未报名，2：审核中
     */
    private int bossStatus;

    /**
     * 纬度、经度
     */
    private double mLatitude;
    private double mLongitude;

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
                                   String spaceId, int groupCount, double latitude, double longitude, boolean haveGroup) {
        Intent starter = new Intent(context, MineSpaceNoteActivity.class);
        starter.putExtra("space_title", spaceTitle);
        starter.putExtra("space_id", spaceId);
        // Read back with a default of 0 and used only as the text of the group count label.
        starter.putExtra(SPACE_GROUP_COUNT, groupCount);
        starter.putExtra("space_latitude", latitude);
        starter.putExtra("space_longitude", longitude);
        starter.putExtra("space_have_group", haveGroup);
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
        // A missing extra gives 0, shown as "0".
        int groupCount = intent.getIntExtra(SPACE_GROUP_COUNT, 0);
        // Missing coordinates default to 0.0.
        mLatitude = intent.getDoubleExtra("space_latitude", 0);
        mLongitude = intent.getDoubleExtra("space_longitude", 0);
        mHaveGroup = intent.getBooleanExtra("space_have_group", false);

        // Placeholder counts, one per tab, indexed by tab position in initView.
        tabContent.add("0");
        tabContent.add("0");
        // tvGroupNum must already be bound when initData runs, or this throws
        // NullPointerException.
        tvGroupNum.setText(String.valueOf(groupCount));

        initFragmentList();
    }

    @Override
    public void initView() {
        super.initView();
        tvSpaceTitle.setText(
                TextUtils.isEmpty(mSpaceTitle) ? "" : mSpaceTitle);
        tvGroupTitle.setTypeface(XConf.noteWatermark);
        tvGroupNum.setTypeface(XConf.baronNeueFont);

        viewPagerSpace.setAdapter(new SpacePageAdapter(getSupportFragmentManager(), fragments));
        tabSpace.setupWithViewPager(viewPagerSpace);
        viewPagerSpace.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabSpace));
        // A limit of 3 covers both pages, so neither fragment is destroyed while offscreen.
        viewPagerSpace.setOffscreenPageLimit(3);

        // The group entry is shown only when the launcher passed haveGroup as true; it defaults to
        // hidden.
        llGroupEnter.setVisibility(mHaveGroup ? View.VISIBLE : View.GONE);

        tabSpace.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 切换tab标题状态
                updateTabViewState(tab, true);
                // Keeps the pager on the page of the tapped tab.
                viewPagerSpace.setCurrentItem(tab.getPosition());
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

        // The back icon is wired here, unlike the claim icon and group entry, whose click handlers
        // are attached by the binding class.
        ivSpaceBack.setOnClickListener(v -> finish());

        // 设置tab标题
        String[] titleArray = getResources().getStringArray(R.array.space_note_title);
        // The title array may hold at most two entries, since tabContent has only two counts to
        // read.
        for (int tabPos = 0; tabPos < titleArray.length; tabPos++) {
            TabLayout.Tab tab = tabSpace.getTabAt(tabPos);
            if (tab != null) {
                View tabView = LayoutInflater.from(this).inflate(R.layout.item_mine_space_tab, null);
                TextView tvSpaceTabNum = tabView.findViewById(R.id.tv_space_tab_num);
                TextView tvSpaceTabTitle = tabView.findViewById(R.id.tv_space_tab_title);
                tvSpaceTabNum.setTypeface(XConf.baronNeueFont);
                tvSpaceTabNum.setText(tabContent.get(tabPos));
                tvSpaceTabTitle.setText(titleArray[tabPos]);
                tab.setCustomView(tabView);

                // The first tab was selected before it had a custom view, so its selected style is
                // applied by hand here.
                if (tabPos == 0) {
                    updateTabViewState(tab,true);
                }
            }
        }
    }

    /**
     * 进入分组  已加入的activity
     */
    public void enterGroup() {
        // Opens the group list for this space, passing true.
        SpaceGroupActivity.actionStart(this, mSpaceId, true);
    }

    /**
     * 认领boss
     */
    public void clickBossclaim() {
        // bossStatus stays 0 until the all-notes fragment reports, so a tap before that opens the
        // claim screen. Any status other than 0 or 2 does nothing, and the icon is hidden for
        // those statuses anyway.
        if (bossStatus == 0) {
            BossSpaceCertActivity.actionStart(mActivity, mSpaceId, mSpaceTitle);
        } else if (bossStatus == 2) {
            // Status 2 shows a dialog with the verifying texts and image instead of opening the
            // claim screen again.
            DialogUtils.bossAuthStatusDialog(mActivity, R.drawable.boss_store_alert_img,
                    getString(R.string.boss_auth_status_verifying_content),
                    getString(R.string.boss_auth_status_verifying_content_tips),
                    getString(R.string.boss_auth_status_verifying_ok), null);
        }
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
        spaceNoteFragment.setOnToActivityListener(this::updateTabTitleNum);
        // Only the all-notes page reports the claim status; the own-notes page reports counts
        // alone.
        spaceNoteFragment.setOnToActivitySatausListener(this::updateBossclaimView);
        ownNoteFragment.setOnToActivityListener(this::updateTabTitleNum);
    }

    /**
     * 修改tablayout状态
     *
     * @param tab      tab
     * @param selected tab状态
     */
    private void updateTabViewState(TabLayout.Tab tab, boolean selected) {
        // A tab without a custom view is left as it is.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView tvSpaceTabNum = tabView.findViewById(R.id.tv_space_tab_num);
            TextView tvSpaceTabTitle = tabView.findViewById(R.id.tv_space_tab_title);
            ImageView ivTabSelected = tabView.findViewById(R.id.iv_tab_selected);

            // Requires the count view's parent to be a LinearLayout, or the cast throws.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvSpaceTabNum.getLayoutParams();
            if (selected) {
                // Selected tabs use an 18dip count with a 2dp right margin and a visible
                // indicator; unselected tabs use 14dip with no margin.
                tvSpaceTabNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
                ivTabSelected.setVisibility(View.VISIBLE);
                params.rightMargin = SizeUtils.dp2px(2);
            } else {
                tvSpaceTabNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
                ivTabSelected.setVisibility(View.GONE);
                params.rightMargin = SizeUtils.dp2px(0);
            }
            // The params are set again so the new margin is laid out.
            tvSpaceTabNum.setLayoutParams(params);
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
        // Both tabs must already have custom views from initView, or this throws
        // NullPointerException; for example, (5, 2) shows "5" and "2".
        TextView tvSpaceTabNumTotal = tabSpace.getTabAt(0).getCustomView().findViewById(R.id.tv_space_tab_num);
        TextView tvSpaceTabNumOwn = tabSpace.getTabAt(1).getCustomView().findViewById(R.id.tv_space_tab_num);
        tvSpaceTabNumTotal.setText(String.valueOf(total));
        tvSpaceTabNumOwn.setText(String.valueOf(noteCount));
    }

    /**
     * 更新标签右侧boss认领
     *
     * @param status 报名状态：0：未报名，2：审核中
     */
    public void updateBossclaimView(int status) {
        // Stored so clickBossclaim can later choose between the claim screen and the verifying
        // dialog.
        bossStatus = status;
        // Example: status 0 or 2 shows the icon; status 1 hides it.
        ivBossclaim.setVisibility(status == 0 || 2 == status ? View.VISIBLE : View.GONE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_space_note;
    }
}
