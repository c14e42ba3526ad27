/*
 * Shows a visitor's detail screen for one space. Given a space id, it asks SpacePresenter for the
 * details, and loadSpaceSuccess then fills the header, the poster, the claim icon, the level badge
 * and a ViewPager of note lists, adding a store page when the space has one. The click handlers
 * share the fields data, mSpaceId, mSpaceTitle, mStoreId and bossStatus, so before the details
 * arrive most handlers either return early or use the intent values. Tab numbers start as
 * placeholder strings and are rewritten by updateTabTitleNum when the note fragments report counts
 * through their listeners. Sharing builds a poster image and passes it to ShareManager.
 */
package com.lorvotia.lookback.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.lorvotia.lookback.manager.ShareManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.adapter.SpacePageAdapter;
import com.lorvotia.lookback.ui.fragment.SpaceNoteFragment;
import com.lorvotia.lookback.ui.fragment.SpaceStoreFragment;
import com.lorvotia.lookback.ui.mvp.contract.SpaceContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpacePresenter;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.LevelViewUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.CustomPopWindow;
import com.lorvotia.lookback.weights.ShareView;
import com.lorvotia.lookback.weights.guide.ParentGuideView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class LocationSpaceOutActivity extends BaseActivity<SpacePresenter> implements SpaceContract.View {

    @BindView(R.id.iv_space_back)
    ImageView ivSpaceBack;
    @BindView(R.id.tv_space_title)
    TextView tvSpaceTitle;
    @BindView(R.id.iv_space_more)
    ImageView ivMore;
    @BindView(R.id.iv_space_favorite)
    LottieAnimationView animationView;
    @BindView(R.id.tab_mine_space)
    TabLayout tabSpace;
    @BindView(R.id.pager_mine_space)
    ViewPager viewPagerSpace;
    @BindView(R.id.tv_group_title)
    TextView tvGroupTitle;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.iv_bossclaim)
    ImageView ivBossclaim;
    @BindView(R.id.ll_group_enter)
    LinearLayout llGroupEnter;
    @BindView(R.id.iv_note_add_disable)
    ImageView ivAddDisable;
    @BindView(R.id.iv_space_store)
    ImageView ivSpaceStore;
    @BindView(R.id.space_level_view)
    SpaceLevelView spaceLevelView;
    @BindView(R.id.space_poster)
    SpacePosterView spacePosterView;
    @BindView(R.id.guide_view_space)
    ParentGuideView guideViewSpace;


    /**
     * Space id taken from the intent; every load uses it, and so does every screen this activity
     * opens.
     */
    private String mSpaceId;
    /**
     * Starts from the "space_title" extra and is replaced by the loaded space name. startAction
     * never sets that extra, so when the screen is started that way this stays null until the
     * details arrive.
     */
    private String mSpaceTitle;
    /**
     * Store id from the loaded details; it is still 0 if the store icon is tapped before loading
     * finishes.
     */
    private int mStoreId;
    // 记录我的空间和空间的类型
    public static final int SPACE_TYPE_MINE = 12;
    /**
     * Type codes passed to SpaceNoteFragment.getInstance: the first tab's fragment gets
     * SPACE_TYPE_TOTAL (11) and the second gets SPACE_TYPE_MINE (12).
     */
    public static final int SPACE_TYPE_TOTAL = 11;
    /**
     * Intent extra key for a group count shown before the details load; a missing extra shows 0.
     */
    public static final String SPACE_GROUP_COUNT = "space_group_count";
    /**
     * Initial tab numbers as strings, one per page in the same order as fragments. They are parsed
     * with Integer.parseInt when the tab views are built, so each entry must be an integer string.
     */
    private List<String> tabContent = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Claim state copied from the details. 0 starts a certification flow, 2 shows the verifying
     * dialog, and any other value makes the claim icon do nothing.
     */
    private int bossStatus;
    /**
     * Loaded details, null until loadSpaceSuccess runs; each handler that reads it checks for null
     * first.
     */
    private SpaceDetailsBean data;
    /**
     * Share popup from the latest showShare call, kept so the favorite callback can close it.
     */
    private CustomPopWindow shareWidown;

    /**
     * Passes only the space id. Title and group count extras stay unset, so the header shows 0
     * groups until the details replace it.
     */
    public static void startAction(Context context, String spaceId) {
        Intent intent = new Intent(context, LocationSpaceOutActivity.class);
        intent.putExtra("space_id", spaceId);
        context.startActivity(intent);
    }

    @Override
    public SpacePresenter createPresenter() {
        return new SpacePresenter();
    }

    /**
     * Reads the intent extras and shows the group count at once. It then asks the presenter for
     * page 1 of the details with XConf.MAX_PAGESIZE items; the reply arrives in loadSpaceSuccess.
     */
    @Override
    public void initData(Bundle bundle) {
        Intent intent = getIntent();
        mSpaceId = intent.getStringExtra("space_id");
        mSpaceTitle = intent.getStringExtra("space_title");
        int groupCount = intent.getIntExtra(SPACE_GROUP_COUNT, 0);
        tvGroupNum.setText(String.valueOf(groupCount));
        getPresenter().loadSpaceDetails(mSpaceId, 1, XConf.MAX_PAGESIZE, 0);
    }

    /**
     * Applies the custom fonts and wires the two clicks not bound by annotation: back closes the
     * screen, and the disabled add icon only shows a toast.
     */
    @Override
    public void initView() {
        super.initView();
        tvGroupTitle.setTypeface(XConf.noteWatermark);
        tvGroupNum.setTypeface(XConf.baronNeueFont);
        ivSpaceBack.setOnClickListener(v -> finish());
        ivAddDisable.setOnClickListener(v -> showToast(getString(R.string.space_out_toast)));
    }

    /**
     * Shows the guide at most three times in total and at most once per calendar day in the device
     * time zone, keeping the count and the last time in SharedPreferences. Example: on the first
     * open the stored time is 0, which is not today, so the guide shows and the count becomes 1.
     * Another open the same day shows nothing. Once the count reaches 3, the early return stops it
     * for good.
     */
    private void checkGuide() {
        int guideCount = 3;
        int guideShowCount = SPUtils.getInstance().getInt("p_spacedetail_open_num", 0);
        if (guideShowCount >= guideCount) {
            return;//达到三次后 不再显示
        }
        long currOpenTime = TimeUtils.getNowMills();
        long preOpenTime = SPUtils.getInstance().getLong("p_spacedetail_open", 0);
        boolean isSameDay = DateUtils.isSameDay(currOpenTime, preOpenTime, TimeZone.getDefault());
        if (!isSameDay) {
            guideViewSpace.showNextGuide();
            guideShowCount = guideShowCount + 1;
            SPUtils.getInstance().put("p_spacedetail_open_num", guideShowCount);
            SPUtils.getInstance().put("p_spacedetail_open", currOpenTime);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_space_out;
    }

    /**
     * Users who are neither the boss nor the creator only get a level dialog. The boss or creator
     * opens SpaceLevelActivity with the name, the first image (or "" when there are none), the
     * level, the value and the valid time.
     */
    @OnClick(R.id.space_level_view)
    public void shoLevel() {
        if(data == null){
            return;
        }
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if(data.getBossUid() != userInfo.getUid() && data.getCreatorUid() != userInfo.getUid()){
            LevelViewUtils.showLeveDialog(this, data.getLevel());
        } else {
            SpaceLevelActivity.actionStart(this, mSpaceId, data.getName(),
                    CollectionUtils.isNotEmpty(data.getImages())?data.getImages().get(0):"",
                    data.getLevel(),data.getRrValue(), data.getLevelValidTime());
        }
    }

    /**
     * The more icon and the favorite animation both open the share panel, and a favorite animation
     * still running is cancelled.
     */
    @OnClick({R.id.iv_space_more, R.id.iv_space_favorite})
    public void spaceMore() {
        showShare();
        if (animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
    }

    @OnClick(R.id.ll_group_enter)
    public void enterGroup() {
        SpaceGroupActivity.actionStart(this, mSpaceId, false);
    }

    /**
     * Opens the buyer store list with mStoreId, which is 0 before the details arrive.
     */
    @OnClick(R.id.iv_space_store)
    public void enterSpaceStore() {
        BuyerStoreGoodsListActivity.actionStart(this, mStoreId, mSpaceId);
    }

    /**
     * With bossStatus 0, room type 6 opens certification in openshop mode, room type 0 opens it in
     * bossgive mode, and other room types do nothing. bossStatus 2 shows the verifying dialog. Any
     * other status does nothing.
     */
    @OnClick(R.id.iv_bossclaim)
    public void clickBossclaim() {
        if (data == null) {
            return;
        }
        if (bossStatus == 0) {
            switch (data.getRoomType()) {
                case 6: {
                    BossSpaceCertActivity.actionStart(mActivity, mSpaceId, mSpaceTitle, BossSpaceCertActivity.openshop);
                    break;
                }
                case 0:
                    BossSpaceCertActivity.actionStart(mActivity, mSpaceId, mSpaceTitle, BossSpaceCertActivity.bossgive);
                    break;
            }

        } else if (bossStatus == 2) {
            DialogUtils.bossAuthStatusDialog(mActivity, R.drawable.boss_store_alert_img, getString(R.string.boss_auth_status_verifying_content), getString(R.string.boss_auth_status_verifying_content_tips), getString(R.string.boss_auth_status_verifying_ok), null);
        }
    }

    /**
     * Part of the view contract; this screen ignores voice results.
     */
    @Override
    public void loadBeInvitedVoiceSuccess(VoiceBean bean) {
    }

    /**
     * Stores the details, refreshes the header and the poster, and rebuilds the pager from the
     * start.
     */
    @Override
    public void loadSpaceSuccess(SpaceDetailsBean bean) {
        data = bean;
        mStoreId = bean.getStoreId();
        mSpaceTitle = bean.getName();
        tvGroupNum.setText(String.valueOf(bean.getGroupCount()));
        spacePosterView.setSpaceName(mSpaceTitle)
                .setSpaceImage(CollectionUtils.isNotEmpty(bean.getImages()) ? bean.getImages().get(0) : "")
                .setSigninCount(bean.getCounter().signinCount)
                .setNoteCount(bean.getCounter().noteCount)
                .setQRCode(bean.getInviteUrl());
        bossStatus = bean.getBossStatus();
        // 认领按钮图标随空间类型变化
        switch (bean.getRoomType()) {
            // Only room types 6 and 0 change the claim icon; any other type keeps whatever image
            // the view already shows.
            case 6: {
                ivBossclaim.setImageResource(R.mipmap.space_btn_group_store);
                break;
            }
            case 0:
                ivBossclaim.setImageResource(R.mipmap.space_btn_boss_store);
                break;
        }
        // Both lists are cleared first so that a second load does not append a second set of pages
        // and counts.
        tabContent.clear();
        fragments.clear();
        // With a store there are three pages (the two note lists plus the store) and three count
        // strings, the store's being "-1"; without one there are two of each. Both note fragments
        // report back through the same callback, which rewrites only the first two tab numbers.
        if (bean.isShowStore()) {
            tabContent.add("0");
            tabContent.add("0");
            tabContent.add("-1");
            SpaceNoteFragment totalFragment = SpaceNoteFragment.Companion.getInstance(mSpaceId, SPACE_TYPE_TOTAL, bean.getUserRole(),false);
            SpaceNoteFragment mineFragment = SpaceNoteFragment.Companion.getInstance(mSpaceId, SPACE_TYPE_MINE, bean.getUserRole(), false);
            SpaceStoreFragment storeFragment = SpaceStoreFragment.getInstance(mSpaceId, 0);
            fragments.add(totalFragment);
            fragments.add(mineFragment);
            fragments.add(storeFragment);
            totalFragment.setOnToActivityListener((typePopularTotalNum, typePopularMyNum, typeSignTotalNum, typeSignMyNum, noteTotalNum) -> {
                updateTabTitleNum(typePopularTotalNum, typePopularMyNum, typeSignTotalNum, typeSignMyNum, noteTotalNum);
            });
            mineFragment.setOnToActivityListener((typePopularTotalNum, typePopularMyNum, typeSignTotalNum, typeSignMyNum, noteTotalNum) -> {
                updateTabTitleNum(typePopularTotalNum, typePopularMyNum, typeSignTotalNum, typeSignMyNum, noteTotalNum);
            });
        } else {
            tabContent.add("0");
            tabContent.add("0");
            SpaceNoteFragment totalFragment = SpaceNoteFragment.Companion.getInstance(mSpaceId, SPACE_TYPE_TOTAL, bean.getUserRole(),false);
            SpaceNoteFragment mineFragment = SpaceNoteFragment.Companion.getInstance(mSpaceId, SPACE_TYPE_MINE, bean.getUserRole(), false);
            fragments.add(totalFragment);
            fragments.add(mineFragment);
            totalFragment.setOnToActivityListener((typePopularTotalNum, typePopularMyNum, typeSignTotalNum, typeSignMyNum, noteTotalNum) -> {
                updateTabTitleNum(typePopularTotalNum, typePopularMyNum, typeSignTotalNum, typeSignMyNum, noteTotalNum);
            });
            mineFragment.setOnToActivityListener((typePopularTotalNum, typePopularMyNum, typeSignTotalNum, typeSignMyNum, noteTotalNum) -> {
                updateTabTitleNum(typePopularTotalNum, typePopularMyNum, typeSignTotalNum, typeSignMyNum, noteTotalNum);
            });
        }
        // setupWithViewPager builds one tab per adapter page in place of any existing tabs, so the
        // tab count follows fragments.size().
        viewPagerSpace.setAdapter(new SpacePageAdapter(getSupportFragmentManager(), fragments));
        tabSpace.setupWithViewPager(viewPagerSpace);
        //设置ViewPager标签更改监听器
        viewPagerSpace.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabSpace));
        //设置viewpage的缓存界面数
        viewPagerSpace.setOffscreenPageLimit(fragments.size());
        //实现tab切换监听
        tabSpace.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the tab and moves the pager to it. Unselect calls for the old tab also
                // set the add icon, so its final visibility comes from whichever of the two calls
                // runs last.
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
        // The loop runs over the title array, and getTabAt returns null past the last page. The
        // null check therefore skips extra titles instead of reading beyond tabContent.
        String[] strings = getResources().getStringArray(R.array.space_note_title);
        int length = strings.length;
        for (int i = 0; i < length; i++) {
            TabLayout.Tab tab = tabSpace.getTabAt(i);
            if (tab != null) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_mine_space_tab, null);
                TextView tvTabNum = view.findViewById(R.id.tv_space_tab_num);
                TextView tvTabTitle = view.findViewById(R.id.tv_space_tab_title);
                tvTabNum.setTypeface(XConf.baronNeueFont);
                // For example, the store page's "-1" is parsed to -1 before Utils.checkValueShow
                // turns it into the shown text.
                tvTabNum.setText(Utils.checkValueShow(Integer.parseInt(tabContent.get(i))));
                tvTabTitle.setText(strings[i]);
                tab.setCustomView(view);
                //默认选中第一项
                if (i == 0) {
                    // setupWithViewPager selected tab 0 before the listener was added and before
                    // this custom view existed, so the selected style has to be applied by hand
                    // here.
                    updateTabViewState(tab, true);
                }
            }
        }
        // INVISIBLE, not GONE, keeps the badge's space in the layout when the level is 0 or below.
        spaceLevelView.setVisibility(bean.getLevel()>0?View.VISIBLE:View.INVISIBLE);
        spaceLevelView.setSpaceLevel(bean.getLevel());
    }

    /**
     * 设置tab的状态
     *
     * @param tab
     * @param selected
     */
    private void updateTabViewState(TabLayout.Tab tab, boolean selected) {
        // Tabs without the custom view, which loadSpaceSuccess sets, are left untouched.
        View view = tab.getCustomView();
        if (view != null) {
            TextView tvNum = view.findViewById(R.id.tv_space_tab_num);   //获取自定义View中的TextView
            TextView tvTitle = view.findViewById(R.id.tv_space_tab_title);
            ImageView ivTab = view.findViewById(R.id.iv_tab_selected);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvNum.getLayoutParams();
            // A selected tab gets an 18dp number, the marker image and a 2dp right margin on the
            // number; an unselected tab gets 14dp, no marker and no margin.
            if (selected) {
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);             //设置字体
                ivTab.setVisibility(View.VISIBLE);
                params.rightMargin = SizeUtils.dp2px(2);
            } else {
                tvNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);             //设置字体
                ivTab.setVisibility(View.GONE);
                params.rightMargin = SizeUtils.dp2px(0);
            }
            tvNum.setLayoutParams(params);
            tvNum.setSelected(selected);
            tvTitle.setSelected(selected);
            // 根据不同的选项，了哪些入口
            if (tvTitle.getText().equals("小店")) {
                // The add icon is hidden while the tab being styled has the title 小店 and is shown
                // for any other tab, including when 小店 itself is unselected.
                ivAddDisable.setVisibility(View.GONE);
            } else {
                ivAddDisable.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新tabTitle上的数量
     */
    @SuppressLint("SetTextI18n")
    public void updateTabTitleNum(int typePopularTotalNum, int typePopularMyNum, int typeSignTotalNum, int typeSignMyNum, int noteTotalNum) {
        // Expects tabs 0 and 1 to exist with custom views, which holds only after
        // loadSpaceSuccess. Tab 0 shows typePopularMyNum, tab 1 shows noteTotalNum, and the other
        // three counts are not used.
        View totalView = tabSpace.getTabAt(0).getCustomView();
        TextView tvEnjoyTotalNum = totalView.findViewById(R.id.tv_space_tab_num);
        View mineView = tabSpace.getTabAt(1).getCustomView();
        TextView tvEnjoyMyNum = mineView.findViewById(R.id.tv_space_tab_num);
        tvEnjoyTotalNum.setText(String.valueOf(typePopularMyNum));
        tvEnjoyMyNum.setText(String.valueOf(noteTotalNum));
    }

    /**
     * Returns early until the details are loaded. makePoster runs before getPosterImage is read,
     * so the shared image comes from the poster filled in loadSpaceSuccess. The bundle carries the
     * boss uid, id, title, first image or "", and the favorite and chain-store flags, with message
     * type 14.
     */
    public void showShare() {
        if(data == null){
            return;
        }
        spacePosterView.makePoster();
        ShareLoginHelper.getInstance();
        ShareBundle shareBundle = new ShareBundle(data.getBossUid(), mSpaceId, mSpaceTitle, CollectionUtils.isNotEmpty(data.getImages()) ? data.getImages().get(0) : "", data.isFavorite(),data.isChainStore());
        shareBundle.setMsgType(14);
        shareBundle.setUserRole(data.getUserRole());
        shareWidown = ShareManager.with(this)
                .shareType(2)
                .shareImage(spacePosterView.getPosterImage())
                .shareBundle(shareBundle)
                .setShareSuccessListener(new ShareView.ShareSuccessListener() {
                    @Override
                    public void shareSuccess(int shareType) {
                    }

                    @Override
                    public void collection(boolean isCollection) {
                        // Records the new favorite state on data so the next share bundle carries
                        // it, shows a success or cancel toast, and closes the popup kept in
                        // shareWidown.
                        data.setFavorite(isCollection);
                        String favoriteStr = getString(R.string.favorite_success);
                        if (!isCollection) {
                            favoriteStr = getString(R.string.favorite_cancel);
                        }
                        showToast(favoriteStr);
                        shareWidown.dissmiss();
                    }
                }).shareView(findViewById(R.id.space_poster)).setIsBack(true).startShareLayout();
    }

    private void initFragmentList() {
    }

}
