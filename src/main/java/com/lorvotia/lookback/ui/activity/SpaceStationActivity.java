/*
 * Shows one space. On start it asks the presenter for the space's details, and when
 * loadSpaceSuccess delivers them it builds a tabbed pager of note, history and optionally store
 * fragments, fills a share poster and schedules a favourite prompt. The cached details object
 * drives later clicks: the level, share and claim handlers return early or do nothing until it has
 * arrived. The note and history fragments report counts back through updateTabTitleNum, which
 * rewrites the tab numbers and the group count, while updateTabViewState keeps tab styling in step
 * on select and unselect.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.lorvotia.lookback.manager.ShareManager;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.adapter.SpacePageAdapter;
import com.lorvotia.lookback.ui.fragment.SpaceHistoryFragment;
import com.lorvotia.lookback.ui.fragment.SpaceNoteFragment;
import com.lorvotia.lookback.ui.fragment.SpaceStoreFragment;
import com.lorvotia.lookback.ui.mvp.contract.SpaceContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpacePresenter;
import com.lorvotia.lookback.ui.view.CustomScrollViewPager;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.LevelViewUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.CustomPopWindow;
import com.lorvotia.lookback.weights.ShareView;

import java.util.ArrayList;
import java.util.List;

public class SpaceStationActivity extends BaseActivity<SpacePresenter> implements SpaceContract.View, View.OnClickListener {

    @BindView(R.id.tab_space)
    TabLayout tabSpace;
    @BindView(R.id.pager_space)
    CustomScrollViewPager viewPagerSpace;

    @BindView(R.id.space_level_view)
    SpaceLevelView spaceLevelView;

    @BindView(R.id.iv_space_back)
    ImageView ivSpaceBack;
    @BindView(R.id.iv_space_more)
    ImageView ivMore;

    @BindView(R.id.space_poster)
    SpacePosterView spacePosterView;
    @BindView(R.id.iv_space_favorite)
    LottieAnimationView animationView;
    @BindView(R.id.tv_space_title)
    TextView tvSpaceTitle;
    /**
     * Space name from the loaded details; it is null until loadSpaceSuccess and is passed as-is
     * into the share bundle and the claim screens.
     */
    private String mSpaceTitle;
    @BindView(R.id.ll_pager_space)
    LinearLayout llPagerSpace;
    public static final String SPACE_ID = "space_id";
    public static final int SPACE_TYPE_ONLINE = 1;
    public static final int SPACE_TYPE_NOTE = 2;
    public static final int SPACE_TYPE_HISTORY = 3;
    public static final String SPACE_FIRST_TIME = "space_first_time";
    public static final int FLOAT_WINDOW = 1;
    public static final int SPACE_FROM_DEFAULT = 0;
    private String mSpaceId;
    /**
     * Store id from the details, 0 until they load; enterSpaceStore passes whatever value is held
     * at tap time.
     */
    private int mStoreId;
    /**
     * Index of the selected tab, set on each selection and used to pick the matching fragment.
     */
    private int mCurrentTabPosition;
    private TextView tvCommontUnRead;
    private TextView tvHistoryUnRead;

    //tab counts
    private List<Integer> tabContent = new ArrayList<>();
    //fragment
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Claim status copied from the details. Its default of 0 sends an early claim tap into the
     * first branch, where the null details check stops it.
     */
    private int bossStatus;

    private UserInfo mUserInfo;

    //在线人数
    private int onlineNum;
    /**
     * Details from the last successful load; null until then, and several handlers return early on
     * null.
     */
    private SpaceDetailsBean data;
    private CustomPopWindow shareWidown;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_group_title)
    TextView tvGroupTitle;
    /**
     * Pager page to open on, read from the intent; it is applied only when three fragments exist.
     */
    private int toCurrentItem = 0;


    public static void startAction(Context context, String spaceId) {
        Intent intent = new Intent(context, SpaceStationActivity.class);
        intent.putExtra(SPACE_ID, spaceId);
        context.startActivity(intent);
    }

    /**
     * Opens the activity on page 2, the third fragment, which is the store tab when the details
     * enable it; with two pages the extra is ignored.
     */
    public static void startActionStore(Context context, String spaceId) {
        Intent intent = new Intent(context, SpaceStationActivity.class);
        intent.putExtra(SPACE_ID, spaceId);
        intent.putExtra("toCurrentItem", 2);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores false under this preference key on every creation, after the base class setup has
        // run.
        SPUtils.getInstance().put("p_spacedetail_guide", false);
    }

    @Override
    public SpacePresenter createPresenter() {
        return new SpacePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_space_station;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mSpaceId = intent.getStringExtra(SPACE_ID);
            // A missing extra yields 0, the note tab.
            toCurrentItem = intent.getIntExtra("toCurrentItem", 0);
        }
        mUserInfo = UserInfoDbManager.getUserInfo();
        // Requests page 1 with the maximum page size. The tabs and poster are built only in the
        // loadSpaceSuccess callback, not here.
        getPresenter().loadSpaceDetails(mSpaceId, 1, XConf.MAX_PAGESIZE, SPACE_FROM_DEFAULT);
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Fills tabContent and fragments in the same order, so index i of each refers to the same tab:
     * note, history, then store when isShowStore is true. Both lists are only appended to here.
     */
    private void initfragments(SpaceDetailsBean data) {
        if (data.isShowStore()) {
            tabContent.add(0);
            tabContent.add(0);
            tabContent.add(-1);
            SpaceNoteFragment spaceNoteFragment = SpaceNoteFragment.Companion.getInstance(mSpaceId, SPACE_TYPE_NOTE, data.getUserRole());
            fragments.add(spaceNoteFragment);
            SpaceHistoryFragment spaceHistoryFragment = SpaceHistoryFragment.getInstance(mSpaceId, SPACE_TYPE_HISTORY, false);
            fragments.add(spaceHistoryFragment);
            SpaceStoreFragment spaceStoreFragment = SpaceStoreFragment.getInstance(mSpaceId, SPACE_FROM_DEFAULT);
            fragments.add(spaceStoreFragment);

            // Both fragments report counts back through updateTabTitleNum, which rewrites tabs 0
            // and 1.
            spaceNoteFragment.setOnToActivityListener(this::updateTabTitleNum);
            spaceHistoryFragment.setOnToActivityListener(this::updateTabTitleNum);

        } else {
            tabContent.add(0);
            tabContent.add(0);

            SpaceNoteFragment spaceNoteFragment = SpaceNoteFragment.Companion.getInstance(mSpaceId, SPACE_TYPE_NOTE, data.getUserRole());
            fragments.add(spaceNoteFragment);
            SpaceHistoryFragment spaceHistoryFragment = SpaceHistoryFragment.getInstance(mSpaceId, SPACE_TYPE_HISTORY, false);
            fragments.add(spaceHistoryFragment);

            spaceNoteFragment.setOnToActivityListener(this::updateTabTitleNum);
            spaceHistoryFragment.setOnToActivityListener(this::updateTabTitleNum);

        }
        viewPagerSpace.setAdapter(new SpacePageAdapter(getSupportFragmentManager(), fragments));
        tabSpace.setupWithViewPager(viewPagerSpace);
        viewPagerSpace.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabSpace));
        // Keeps every page alive off screen, so all two or three fragments stay created while the
        // user switches tabs.
        viewPagerSpace.setOffscreenPageLimit(fragments.size());
        tvGroupTitle.setTypeface(XConf.noteWatermark);
        tvGroupNum.setTypeface(XConf.baronNeueFont);
        tvGroupNum.setText("0");
        // Added after setupWithViewPager, so it reacts only to later selection changes; the
        // initial tab is styled by hand in the loop below.
        tabSpace.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                updateTabViewState(tab, true);
                viewPagerSpace.setCurrentItem(tab.getPosition());
                mCurrentTabPosition = tab.getPosition();
                //碎片
                Fragment fragment = fragments.get(mCurrentTabPosition);
                // Hides the unread badge of the note or history tab once its page is shown; a null
                // badge is left alone.
                if (fragment instanceof SpaceNoteFragment) {
                    if (tvCommontUnRead != null) {
                        tvCommontUnRead.setVisibility(View.GONE);
                    }
                }
                if (fragment instanceof SpaceHistoryFragment) {
                    if (tvHistoryUnRead != null) {
                        tvHistoryUnRead.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabViewState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Gives each existing tab a custom view holding a count and a title from the string array.
        // The null check skips indices that have no tab, so tabContent is read only for tabs that
        // exist.
        String[] header = getResources().getStringArray(R.array.space_station_title);
        for (int i = 0; i < header.length; i++) {
            TabLayout.Tab tabAt = tabSpace.getTabAt(i);
            if (tabAt != null) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_space_tab, null);
                TextView tv_space_tab_num = view.findViewById(R.id.tv_space_tab_num);
                TextView tv_space_tab_title = view.findViewById(R.id.tv_space_tab_title);
                tv_space_tab_num.setTypeface(XConf.baronNeueFont);
                tv_space_tab_num.setText(Utils.checkValueShow(tabContent.get(i)));
                tv_space_tab_title.setText(header[i]);
                tabAt.setCustomView(view);
                // Tab 0 is already selected by the time its custom view exists, so it is styled as
                // selected here.
                if (i == 0) {
                    updateTabViewState(tabAt, true);
                }
            }
        }
        ivSpaceBack.setOnClickListener(this);

        spaceLevelView.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        animationView.setOnClickListener(this);
        // Loads the favourite animation from assets now; it plays only later, through the delayed
        // check in loadSpaceSuccess.
        animationView.setAnimation("space_favorite/data.json");
        animationView.setImageAssetsFolder("space_favorite/images");
        // Jumps to the requested page only when the store tab exists; for example,
        // startActionStore's value of 2 would be out of range with two pages.
        if (fragments.size() == 3) {
            viewPagerSpace.setCurrentItem(toCurrentItem);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_space_back:
                finish();
                break;
            case R.id.iv_space_more:
            // More and favourite share one path: open the share sheet and stop the favourite
            // prompt animation if it is still running.
            case R.id.iv_space_favorite:
                showShare();
                if (animationView.isAnimating()) {
                    animationView.cancelAnimation();
                }
                break;
            case R.id.space_level_view:
                if (data == null) {
                    return;
                }
                UserInfo userInfo = UserManager.getInstance().getUserInfo();
                // The owner or creator of the space goes to the level screen with the first image,
                // or an empty string when there are none; anyone else gets a level dialog.
                if (data.getBossUid() == userInfo.getUid() || data.getCreatorUid() == userInfo.getUid()) {
                    SpaceLevelActivity.actionStart(this, mSpaceId, data.getName(), CollectionUtils.isNotEmpty(data.getImages()) ? data.getImages().get(0) : "", data.getLevel(), data.getRrValue(), data.getLevelValidTime());
                } else {
                    LevelViewUtils.showLeveDialog(this, data.getLevel());
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FLOAT_WINDOW) {
            Settings.canDrawOverlays(this);
        }
    }

    /**
     * Switches a tab's custom view between selected (18dp count, 2dp right margin, indicator
     * shown) and unselected (14dp count, no margin, indicator hidden). It also sets the selected
     * state of the count and title so selector resources can react; a tab without a custom view is
     * left alone.
     */
    private void updateTabViewState(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tv_space_tab_num = customView.findViewById(R.id.tv_space_tab_num);
            TextView tv_space_tab_title = customView.findViewById(R.id.tv_space_tab_title);
            ImageView ivTabSelected = customView.findViewById(R.id.iv_tab_selected);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_space_tab_num.getLayoutParams();
            if (isSelected) {
                tv_space_tab_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                ivTabSelected.setVisibility(View.VISIBLE);
                lp.rightMargin = SizeUtils.dp2px(2);
            } else {
                tv_space_tab_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ivTabSelected.setVisibility(View.GONE);
                lp.rightMargin = SizeUtils.dp2px(0);
            }
            // The params are set back so the changed margin takes effect.
            tv_space_tab_num.setLayoutParams(lp);
            tv_space_tab_num.setSelected(isSelected);
            tv_space_tab_title.setSelected(isSelected);
        }
    }

    //更新Tab导航
    public void updateTabTitleNum(int online, int record, int history, int group, int warehouseNum) {

        // record goes to tab 0 and history to tab 1, while online is only stored. A group count
        // above XConf.MAX_VALUE is shown through the max_limit_format string with that cap, so
        // MAX_VALUE + 1 shows the capped text rather than the number.
        onlineNum = online;
        // Assumes tabs 0 and 1 exist and already carry the custom views attached in initfragments.
        TextView tvNote = tabSpace.getTabAt(0).getCustomView().findViewById(R.id.tv_space_tab_num);
        TextView tvComponent = tabSpace.getTabAt(1).getCustomView().findViewById(R.id.tv_space_tab_num);
        tvNote.setText(Utils.checkValueShow(record));
        tvComponent.setText(Utils.checkValueShow(history));
        if (group > XConf.MAX_VALUE) {
            tvGroupNum.setText(String.format(getString(R.string.max_limit_format), XConf.MAX_VALUE));
        } else {
            tvGroupNum.setText(String.valueOf(group));
        }
    }

    public void showShare() {
        // Nothing can be shared until the details have loaded.
        if (data == null) return;
        //生成分享Layout
        spacePosterView.makePoster();
        // makePoster runs before getPosterImage is read below, so the share image reflects the
        // current poster fields.
        ShareLoginHelper.getInstance();

        // The bundle carries owner id, space id, title, first image or an empty string, and the
        // favourite and chain-store flags; the first-image rule matches the one used for the level
        // screen.
        ShareBundle bundle = new ShareBundle(data.getBossUid(), mSpaceId, mSpaceTitle, CollectionUtils.isNotEmpty(data.getImages()) ? data.getImages().get(0) : "", data.isFavorite(), data.isChainStore());
        bundle.setMsgType(14);
        bundle.setUserRole(data.getUserRole());
        shareWidown = ShareManager.with(this).shareType(2)
                .shareImage(spacePosterView.getPosterImage())
                .shareBundle(bundle)
                .setShareSuccessListener(new ShareView.ShareSuccessListener() {
                    @Override
                    public void shareSuccess(int channel) {
                    }

                    @Override
                    public void collection(boolean collection) {
                        // Updates the cached details, so later reads such as the delayed favourite
                        // prompt check see the new state; the toast text then follows the new
                        // value and the share window closes.
                        data.setFavorite(collection);
                        String success = getString(R.string.favorite_success);
                        if (!collection) {
                            success = getString(R.string.favorite_cancel);
                        }
                        showToast(success);
                        shareWidown.dissmiss();

                    }


                }).shareView(findViewById(R.id.space_poster))
                .setIsBack(true).startShareLayout();
    }

    @OnClick(R.id.tv_group_num)
    public void enterGroup() {
        SpaceGroupActivity.actionStart(this, mSpaceId,true);
    }

    @OnClick(R.id.ll_pager_space_group)
    public void enterSpaceStore() {
        BuyerStoreGoodsListActivity.actionStart(this, mStoreId, mSpaceId);
    }

    @OnClick(R.id.rl_claim)
    public void clickBossclaim() {
        // Status 0 starts certification by room type: 0 opens the bossgive flow, 6 opens the
        // openshop flow, and other types do nothing. Status 2 shows the verifying dialog, and any
        // other status does nothing.
        switch (bossStatus) {
            case 0:
                if (data == null) {
                    break;
                }
                switch (data.getRoomType()) {
                    case 0://普通房间申请boss
                        BossSpaceCertActivity.actionStart(mActivity, mSpaceId, mSpaceTitle, BossSpaceCertActivity.bossgive);
                        break;
                    case 6://驿站房间去绑定链店
                        BossSpaceCertActivity.actionStart(mActivity, mSpaceId, mSpaceTitle, BossSpaceCertActivity.openshop);
                        break;
                }
                break;
            case 2://待认证
                DialogUtils.bossAuthStatusDialog(mActivity
                        , R.drawable.boss_store_alert_img
                        , getString(R.string.boss_auth_status_verifying_content)
                        , getString(R.string.boss_auth_status_verifying_content_tips)
                        , getString(R.string.boss_auth_status_verifying_ok)
                        , null
                );
                break;
        }
    }

    @Override
    public void loadSpaceSuccess(SpaceDetailsBean data) {
        // The details are cached first because initfragments and the later click handlers read
        // them.
        this.data = data;
        mStoreId = data.getStoreId();
        mSpaceTitle = data.getName();
        initfragments(data);
        // Uses the first image, or an empty string when the list is empty.
        String imageUrl = CollectionUtils.isNotEmpty(data.getImages()) ? data.getImages().get(0) : "";

        spacePosterView.setSpaceName(mSpaceTitle)
                .setSpaceImage(imageUrl)
                .setSigninCount(data.getCounter().signinCount)
                .setNoteCount(data.getCounter().noteCount)
                .setQRCode(data.getInviteUrl());
        tvSpaceTitle.setText("空间站");
        bossStatus = data.getBossStatus();

        //如果是房主，则不提示
        animationView.postDelayed(() -> {
            // Runs when the delay of 1000 * 10 ms, i.e. 10 s, ends, so login and favourite state
            // are read as they are at that moment. The prompt shows only for logged-in users who
            // are not the owner and have not favourited the space.
            if (UserManager.getInstance().isLogin() && data.getBossUid() != UserManager.getInstance().getUserInfo().getUid() && !data.isFavorite()) {
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
            }
        }, 1000 * 10);
    }

    @Override
    public void loadBeInvitedVoiceSuccess(VoiceBean voiceBean) {


    }
}
