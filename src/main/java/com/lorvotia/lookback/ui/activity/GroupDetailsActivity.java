/*
 * Shows a group's page to a member: initData reads the leader id, group id and title from the
 * launch Intent and builds two fragments for that group id, and initView puts them in a view pager
 * tied to a tab strip whose custom tab views show a count and a title. Either fragment reports
 * counts through its listener, and updateTabTitleNum rewrites both tab numbers from them. The more
 * button shows only when the current user's uid equals the leader id. It opens an options dialog
 * whose callback asks for confirmation and then asks the presenter to dissolve the group;
 * dissoleGroupSuccess then posts a dissolve event and closes the screen. initView reads what
 * initData fills, so initData has to run first.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.GroupEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.adapter.SpacePageAdapter;
import com.lorvotia.lookback.ui.dialog.GroupOptDialog;
import com.lorvotia.lookback.ui.fragment.SpaceHistoryFragment;
import com.lorvotia.lookback.ui.fragment.SpaceNoteFragment;
import com.lorvotia.lookback.ui.mvp.contract.GroupDetailsContract;
import com.lorvotia.lookback.ui.mvp.presenter.GroupDetailsPresenter;
import com.lorvotia.lookback.ui.view.CustomScrollViewPager;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//小组内
public class GroupDetailsActivity extends BaseActivity<GroupDetailsPresenter> implements GroupDetailsContract.View {

    /**
     * Keys shared by startAction and initData; both sides must use the same strings or the extras
     * read back as defaults.
     */
    private static final String GROUP_LEADER_ID = "group_leader_id";
    private static final String GROUP_ID = "group_id";
    @BindView(R.id.iv_group_more)
    ImageView ivGroupMore;
    @BindView(R.id.pager_group)
    CustomScrollViewPager viewPagerSpace;
    @BindView(R.id.tv_group_title)
    TextView tvGroupTitle;
    @BindView(R.id.tab_group)
    TabLayout tabGroup;

    /**
     * Starting count per tab; initView reads it by tab index, so it needs one entry for each title
     * in R.array.group_title.
     */
    private List<Integer> tabContent = new ArrayList<>();
    /**
     * Pager pages in tab order: the note fragment at index 0 and the history fragment at index 1,
     * handed to SpacePageAdapter in initView.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private long mLeaderId;
    private String mGroupId;
    private String mSpaceTitle;
    private GroupOptDialog mGroupOptDialog;

    /**
     * Packs the extras that initData reads: leaderId and groupId under the constant keys and
     * spaceTitle under "space_title".
     */
    public static void startAction(Context context, long leaderId, String groupId, int total, String spaceTitle) {
        Intent intent = new Intent(context, GroupDetailsActivity.class);
        intent.putExtra(GROUP_LEADER_ID, leaderId);
        intent.putExtra(GROUP_ID, groupId);
        intent.putExtra("store_id", total);
        intent.putExtra("space_title", spaceTitle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_details;
    }

    @Override
    public GroupDetailsPresenter createPresenter() {
        return new GroupDetailsPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent; initView compares this value with the current
        // uid.
        mLeaderId = intent.getLongExtra(GROUP_LEADER_ID, 0);
        mGroupId = intent.getStringExtra(GROUP_ID);
        mSpaceTitle = intent.getStringExtra("space_title");

        // Two zeros act as placeholder counts until a fragment reports real ones.
        tabContent.add(0);
        tabContent.add(0);

        // Must come after the group id is read, because both fragments are created with mGroupId.
        initFragmentList();
    }

    @Override
    public void initView() {
        super.initView();

        // A null or empty title is shown as empty text.
        tvGroupTitle.setText(TextUtils.isEmpty(mSpaceTitle) ? "" : mSpaceTitle);

        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // With no user info the visibility is left as the layout sets it; otherwise, for example,
        // leader 42 and uid 42 shows the button and uid 7 hides it.
        if (userInfo != null) ivGroupMore.setVisibility(mLeaderId == userInfo.getUid() ? View.VISIBLE : View.GONE);

        // setupWithViewPager creates the tabs from the adapter, so the custom tab views below can
        // only be attached after this call.
        viewPagerSpace.setAdapter(new SpacePageAdapter(getSupportFragmentManager(), fragments));
        tabGroup.setupWithViewPager(viewPagerSpace);
        viewPagerSpace.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabGroup));
        // A limit of 2 keeps both pages alive while switching, so their count listeners stay
        // attached.
        viewPagerSpace.setOffscreenPageLimit(2);

        // Keeps the tab styling and the pager's page in step when the user picks a tab.
        tabGroup.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabViewState(tab, true);
                viewPagerSpace.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabViewState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Each existing tab gets an inflated view with its starting count and title; tab 0 is
        // styled as selected directly because it starts as the current page.
        String[] spaceTitles = getResources().getStringArray(R.array.group_title);
        for (int i = 0; i < spaceTitles.length; i++) {
            TabLayout.Tab tab = tabGroup.getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(this).inflate(R.layout.item_group_tab, null);
                TextView tvTabNum = tabView.findViewById(R.id.tv_space_tab_num);
                TextView tvTabTitle = tabView.findViewById(R.id.tv_space_tab_title);
                tvTabNum.setTypeface(XConf.baronNeueFont);
                tvTabNum.setText(Utils.checkValueShow(tabContent.get(i)));
                tvTabTitle.setText(spaceTitles[i]);
                tab.setCustomView(tabView);
                if (i == 0) updateTabViewState(tab, true);
            }
        }
    }

    @OnClick(R.id.iv_group_more)
    public void showGroupOptDialog() {
        // Creates a new dialog only when none exists or the last one is closed, so repeated taps
        // do not stack dialogs.
        if (mGroupOptDialog == null || !mGroupOptDialog.isShowing()) {
            mGroupOptDialog = new GroupOptDialog(this, () -> showGroupDissoleRemind());
            mGroupOptDialog.show();
        }
    }

    @OnClick(R.id.iv_group_back)
    public void finishActivity() {
        finish();
    }

    @Override
    public void dissoleGroupSuccess() {
        // The event is posted before finish so that other screens can react to the dissolved
        // group.
        EventBus.getDefault().post(GroupEvent.GROUP_DISSOLVE);
        finish();
    }

    private void showGroupDissoleRemind() {
        // The message warns that dissolving clears all group content; cancel is the left button
        // and confirm is the right one.
        AlertDialog alertDialog = new AlertDialog(this, "提示", "小组解散后，小组内容将全部清空",
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.confirm),
                false, false, false, true).builder();

        alertDialog.setPositiveButtonDouble_left(v -> {
            alertDialog.dismiss();
        }).setPositiveButtonDouble_right(v -> {
            // The presenter works on mGroupId; on success it reports back through
            // dissoleGroupSuccess.
            getPresenter().dissoleGroup(mGroupId);
            alertDialog.dismiss();
        }).show();
    }

    private void initFragmentList() {
        SpaceNoteFragment spaceNoteFragment = SpaceNoteFragment.Companion.getInstance(mGroupId, 2, -1);
        SpaceHistoryFragment spaceHistoryFragment = SpaceHistoryFragment.getInstance(mGroupId, 3, true);

        fragments.add(spaceNoteFragment);
        fragments.add(spaceHistoryFragment);

        // Both fragments pass countOne and countTwo, so a report from either page refreshes both
        // tab numbers.
        spaceNoteFragment.setOnToActivityListener((requestCode, countOne, countTwo, objOne, objTwo) -> {
            updateTabTitleNum(countOne, countTwo);
        });
        spaceHistoryFragment.setOnToActivityListener((requestCode, countOne, countTwo, objOne, objTwo) -> {
            updateTabTitleNum(countOne, countTwo);
        });
    }

    //更新tab选中状态
    private void updateTabViewState(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        // Tabs without a custom view are skipped.
        if (customView != null) {
            TextView tvTabNum = customView.findViewById(R.id.tv_space_tab_num);
            TextView tvTabTitle = customView.findViewById(R.id.tv_space_tab_title);
            ImageView ivTabSelect = customView.findViewById(R.id.iv_tab_selected);
            // The cast requires tv_space_tab_num's parent in item_group_tab to be a LinearLayout;
            // otherwise it throws ClassCastException.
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
            // Setting the params again makes the margin change take effect in layout.
            tvTabNum.setLayoutParams(layoutParams);
            // The selected flag lets selector-based drawables or colours in the tab layout switch
            // state.
            tvTabNum.setSelected(isSelected);
            tvTabTitle.setSelected(isSelected);
        }
    }

    //更新tab上的数量
    public void updateTabTitleNum(int countOne, int countTwo) {
        // Needs tabs 0 and 1 to exist with custom views; called before initView has attached them,
        // getCustomView returns null and this throws NullPointerException.
        TextView tvTabOne = tabGroup.getTabAt(0).getCustomView().findViewById(R.id.tv_space_tab_num);
        TextView tvTabTwo = tabGroup.getTabAt(1).getCustomView().findViewById(R.id.tv_space_tab_num);
        tvTabOne.setText(Utils.checkValueShow(countOne));
        tvTabTwo.setText(Utils.checkValueShow(countTwo));
    }
}
