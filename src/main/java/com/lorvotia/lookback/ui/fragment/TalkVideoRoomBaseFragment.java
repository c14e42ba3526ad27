/*
 * Runs the main screen of a live video talk room. On-stage users appear as tiles in a seat grid,
 * and a bottom sheet below it holds four tabbed child pages for interaction, questions, raised
 * hands and online users. The list held by mSeatAdapter is the single record of who is on a seat,
 * and seat lookups write each found bean's current adapterPosition back into it. Seat changes come
 * from room delegate callbacks, IM group messages and presenter success callbacks. User actions
 * from dialogs and the bottom bar are sent as presenter requests, and the matching success
 * callback then applies the result locally. initData wires everything and must run before any of
 * these callbacks.
 */
package com.lorvotia.lookback.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import biz.laenger.android.vpbs.BottomSheetUtils;
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import butterknife.BindView;
import butterknife.OnClick;

import com.arasthel.spannedgridlayoutmanager.SpanSize;
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.SalonVideoRoomHelper;
import com.lorvotia.lookback.TRTCLiveRoomDef;
import com.lorvotia.lookback.TRTCLiveRoomDelegate;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.TalkCoinElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkLikeElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkOnlineCountElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkRedbagElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkStatusElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkSwitchSeatElem;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.PalTalkWenLyBean;
import com.lorvotia.lookback.entity.PayTypeEntity;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.event.FragmentBackEvent;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.entity.event.WenEndEvent;
import com.lorvotia.lookback.impl.video.SalonTCVideoView;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.model.WenDetailShareBean;
import com.lorvotia.lookback.pay.IPayCallback;
import com.lorvotia.lookback.pay.PayHelper;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.adapter.SalonVideoRoomSeatAdapter;
import com.lorvotia.lookback.ui.adapter.ViewPagerAdapter;
import com.lorvotia.lookback.ui.mvp.contract.SalonLiveContract;
import com.lorvotia.lookback.ui.mvp.presenter.SalonLivePresenter;
import com.lorvotia.lookback.ui.view.LiveTopStatusView;
import com.lorvotia.lookback.ui.view.SalonLiveTopStatusView;
import com.lorvotia.lookback.ui.view.SalonVideoFullView;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.view.WenBottomStatusView;
import com.lorvotia.lookback.ui.wenadapter.WenSelectUserAdapter;
import com.lorvotia.lookback.ui.wendialog.WenUserInfoDialog;
import com.lorvotia.lookback.ui.wendialog.dialogfragment.WenRedPacketPrepayDialogFragment;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.weights.ColorFlipPagerTitleView;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.statistics.StatisticsUtil;

import java.util.ArrayList;
import java.util.Iterator;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base fragment that takes many listener roles at once: presenter view, room delegate, user-dialog
 * and bottom-bar handler, red-packet prepay handler and payment callback. Methods ending in
 * Success are presenter replies to requests made elsewhere in this class.
 */
public class TalkVideoRoomBaseFragment extends BaseLazyFragment<SalonLivePresenter> implements SalonLiveContract.View,
        WenUserInfoDialog.WenItemClickListener, WenBottomStatusView.BottomBtnListener,  TRTCLiveRoomDelegate,
        WenRedPacketPrepayDialogFragment.OnHandleListener, IPayCallback, SalonVideoFullView.FullViewClickListener {

    public static final String TAG = "TalkVideoRoomBaseFragment";
    @BindView(R.id.liveTopView)
    SalonLiveTopStatusView liveTopView;
    @BindView(R.id.bottomStatusView)
    WenBottomStatusView bottomStatusView;

    @BindView(R.id.tv_myseatdown)
    TextView tvMyseatdown;

    @BindView(R.id.tv_set_leadposition)
    TextView tvSetLeadposition;

    @BindView(R.id.iv_panel_switch)
    ImageView iv_panel_switch;

    @BindView(R.id.tv_apply_tab)
    TextView tv_apply_tab;

    @BindView(R.id.tv_enter_tab)
    TextView tv_enter_tab;

    @BindView(R.id.lin_seat_manage)
    LinearLayout lin_seat_manage;

    @BindView(R.id.tv_question)
    TextView tv_question;

    @BindView(R.id.space_poster)
    SpacePosterView spacePosterView;
    /**
     * Loaded from the local user database in initData; many methods compare seat uids against its
     * uid to find the current user's own seat.
     */
    protected UserInfo mUserInfo;

    /**
     * Taken from the room helper in initData. It is used as the talk id in presenter calls and as
     * the IM group id filter, and is parsed with Long.parseLong for the child fragments, so it
     * must be numeric.
     */
    protected String mVideoRoomId;
    /**
     * Stays null until getWenEndMessageSuccess delivers the talk details, so every reader checks
     * it and its talk field first.
     */
    protected PalTalkListResultBean.RecordsBean talkBean;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.cl_middle)
    View cl_middle;
    @BindView(R.id.rel_content)
    View rel_content;
    /**
     * 页面集合
     */
    protected List<Fragment> mFragments;
    /**
     * 标题集合
     */
    protected List<String> mTitleList;
    /**
     * MagicIndicator Adapter
     */
    protected CommonNavigator mCommonNavigator;
    protected ViewPagerAdapter mAdapter;

    /**
     * Points at the seat fragment once initFragment has run; the apply and entered seat lists are
     * pushed to it through this interface.
     */
    protected BaseToSeatManageListener baseToSeatManageListener;
    protected BaseToUserListener baseToUserListener;
    /**
     * Chooses between applying and cancelling in onApplyClick; changed only through
     * updateViewApplySeatState so the bottom bar stays in step.
     */
    protected boolean mIsApplySeat;

    /**
     * Built only when mLiveUrl is empty at setLayoutManager time; updateSpannedLayoutManage
     * replaces its span lookup as seats change.
     */
    SpannedGridLayoutManager spannedGridLayoutManager;
    @BindView(R.id.salonVideoFullView)
    SalonVideoFullView mSalonVideoFullView;
    /**
     * Its data list is the live seat order. Index 0 is the core or main user's large tile, and
     * positions shift whenever seats are added, removed or moved.
     */
    protected SalonVideoRoomSeatAdapter mSeatAdapter;
    protected List<SeatUserBean> mAdapterEnteredUserList = new ArrayList<>();
    /**
     * Fallback list passed to the seat fragment when the adapter does not exist yet.
     */
    protected List emptyList = new ArrayList<>();

    /**
     * These counters move by exactly one on each audio or video availability callback and on each
     * anchor enter or exit.
     */
    protected int openMixNum = 0;
    protected int openCameraNum = 0;
    protected int anchorNum = 0;
    protected SalonVideoRoomHelper salonVideoRoomHelper;
    @BindView(R.id.rvNormalSeat)
    RecyclerView rvNormalSeat;

    /**
     * Queue of red packets addressed to the current user. The head is on screen, and it is removed
     * only when its dialog reports the end.
     */
    protected List<TalkRedbagElem> mRedPacketMyEffectList = new ArrayList<>();
    /**
     * Uids waiting to become seat tiles; loadVoiceUserInfo turns the oldest one into a seat on
     * each call.
     */
    protected List<String> mAnchorEnterList = new ArrayList<>();
    /**
     * When this is empty while setLayoutManager runs, the seat grid uses the spanned layout;
     * otherwise a plain six-column grid is used.
     */
    String mLiveUrl;
    protected ViewPagerBottomSheetBehavior bottomSheetBehavior;
    /**
     * 小红点，提醒用户有新的提问
     */
    protected View qaBadgeView;
    protected View seatBadgeView;
    /**
     * 是否选中申请列表，切换时根据此变量更新adapter 显示
     */
    protected boolean isSelectApply = true;
    private WenUserInfoDialog mWenUserInfoDialog;
    /**
     * Share data cached from talkShareMsgSuccess; while it is null, a share tap fetches it first.
     */
    private WenDetailShareBean shareBean;
    private PayHelper mPayHelper;

    @Override
    public SalonLivePresenter createPresenter() {
        return new SalonLivePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The screen is kept on while the room is open. EventBus registration here is paired with
        // the unregister in onDestroyView, so the two must stay in matching lifecycle calls.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initImmersionBar() {
        // Adds a status-bar top margin to the content view so it is not drawn under the immersive
        // bar.
        ImmersionBar.with(this).titleBarMarginTop(R.id.rel_wen_content).init();
    }

    @Override
    public void onDestroyView() {
        // Teardown undoes initData and onCreateView: EventBus, the IM listener, and finally the
        // helper's room session.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        TIMKit.removeIMEventListener(mImEventListener);
        if (salonVideoRoomHelper != null) {
            salonVideoRoomHelper.finishVoiceRoom();
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The user must be loaded first, because setUserId on the next lines and the later
        // own-seat checks read its uid.
        mUserInfo = UserInfoDbManager.getUserInfo();
        salonVideoRoomHelper = SalonVideoRoomHelper.getInstance();
        mVideoRoomId = salonVideoRoomHelper.getCurrentVideoRoomId();
        // After this call the helper's room events arrive here through the TRTCLiveRoomDelegate
        // methods.
        salonVideoRoomHelper.configDelegate(this);
        salonVideoRoomHelper.setUserId(mUserInfo.getUid());
        salonVideoRoomHelper.setVideoResolution(114);
        mPayHelper = new PayHelper(getActivity(), this);
        // IM messages are received from here on; mImEventListener filters them down to this room's
        // group.
        TIMKit.addIMEventListener(mImEventListener);
        // The adapter must exist before updateSeatManageTypeShow at the end of this method,
        // because it reads mSeatAdapter.getData().
        initAdapter();
        liveTopView.setWenUserInfoDialogClickListener(this);
        liveTopView.setFragmentManager(getChildFragmentManager());
        bottomStatusView.setBottomBtnListener(this);
        bottomStatusView.setIsMute(salonVideoRoomHelper.isIsMute());
        bottomStatusView.setCameraPreview(salonVideoRoomHelper.isVideoPreview());
        liveTopView.setTopViewClickListener(new LiveTopStatusView.TopViewClickListener() {
            @Override
            public void onUserClick(String uid) {
                // The uid comes as a string and is parsed to long; a non-numeric value would throw
                // NumberFormatException.
                showUserDialog(Long.parseLong(uid));
            }

            @Override
            public void onTopViewShareClick() {

            }

            @Override
            public void onCloseClick() {

            }
        });
        // initFragment has to run before initMagicIndicator, because the navigator's count and
        // titles are read from mTitleList, which initFragment fills.
        initBottomSheet();
        initFragment();
        initMagicIndicator();
        // Requests the talk details, which arrive in getWenEndMessageSuccess, and prefetches share
        // data with isShow false so it is only cached.
        getPresenter().getWenEndMessage(mVideoRoomId);
        getPresenter().talkControlShare(mVideoRoomId, false);
        // updateSeatManageTypeShow writes seats minus one into the entered label (minus one for an
        // empty list), so the next call resets that label to 0.
        updateSeatManageTypeShow(true);
        updateSeatManageApplyState(0);
        updateSeatManageEnteredState(0);
    }

    private void initBottomSheet() {
        // rel_content is the draggable sheet, and the ViewPager inside it is set up so its pages
        // can scroll within the sheet.
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(rel_content);
        BottomSheetUtils.setupViewPager(mViewPager);

        // Posted so the code runs after layout, when the measured heights are real rather than
        // zero.
        cl_middle.post(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cl_middle.getLayoutParams();
            // Worked example: with cl_middle 1000 px tall and the seat grid 600 px, the peek
            // height is 400 px and the sheet height is 400 + 450 = 850 px. Collapsed, the sheet
            // shows the area outside the grid; expanded, it also covers three quarters of the
            // grid.
            int minHeight = cl_middle.getHeight() - rvNormalSeat.getHeight();
            int maxHeight = (int) (minHeight + rvNormalSeat.getHeight() * 0.75);
            KLog.e("minHeight=" + minHeight + " | maxHeight=" + maxHeight);
            bottomSheetBehavior.setPeekHeight(minHeight);

            ViewGroup.LayoutParams layoutParams1 = rel_content.getLayoutParams();
            layoutParams1.height = maxHeight;
            rel_content.setLayoutParams(layoutParams1);

            bottomSheetBehavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Only the settled states change the arrow icon, so dragging and settling
                    // states leave it as it was.
                    if (newState == ViewPagerBottomSheetBehavior.STATE_COLLAPSED) {
                        iv_panel_switch.setImageResource(R.drawable.ic_up);
                    } else if (newState == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
                        iv_panel_switch.setImageResource(R.drawable.ic_down_new);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        });

    }

    private void initMagicIndicator() {
        // Adjust mode spreads the titles evenly across the width instead of letting them scroll.
        mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while mTitleList is null, so no title is built before initFragment.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setNormalColor(Color.parseColor("#8C8C8C"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap switches the page and also updates the seat-manage row directly;
                        // onPageSelected does the same when the page is swiped.
                        mViewPager.setCurrentItem(index);
                        updateSeatManageTitleLayout(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                //配置小红点
                ImageView badgeView = (ImageView) LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null);
                badgePagerTitleView.setBadgeView(badgeView);

                // The dot is pinned to the top-right corner of the title text with zero offset.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                badgeView.setVisibility(View.GONE);
                if (index == 1) {
                    qaBadgeView = badgeView;
                } else if (index == 2) {
                    seatBadgeView = badgeView;
                }
                // Auto-cancel is off, so a dot stays visible until onPageSelected hides it on its
                // own tab.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(Color.parseColor("#FFFFFF"));
                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Binding makes swipes move the indicator. Page 0 (interaction) is selected at the start.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(0);
    }

    private void updateSeatManageTitleLayout(int currentPosition) {
        // The seat-manage row shows only on the seat tab (index 2), and only for the anchor.
        lin_seat_manage.setVisibility(currentPosition == 2 && salonVideoRoomHelper.isAnchor() ? View.VISIBLE : View.GONE);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();

        // Each child fragment gets the room id as a long, so a non-numeric id fails here.
        SalonSeatFragment seatFragment = SalonSeatFragment.newInstance(Long.parseLong(mVideoRoomId));

        SalonUserListFragment userListFragment = SalonUserListFragment
                .newInstance(Long.parseLong(mVideoRoomId));

        SalonInteractionFragment interactionFragment = SalonInteractionFragment
                .newInstance(Long.parseLong(mVideoRoomId));

        SalonQuestionFragment questionFragment = SalonQuestionFragment.newInstance(Long.parseLong(mVideoRoomId));

        // The titles and the fragment order must match: 0 interaction, 1 question, 2 seat, 3
        // online list. The badge indices and the onPageSelected branches depend on these
        // positions.
        mTitleList = CollectionUtils.newArrayList("互动", "提问", "举手", "在线");
        mFragments.add(interactionFragment);
        mFragments.add(questionFragment);
        mFragments.add(seatFragment);
        mFragments.add(userListFragment);

        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments, mTitleList);
        // The later limit of 3 wins. With four pages, a limit of three keeps every page alive from
        // any position.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateSeatManageTitleLayout(position);
                // The question entry button shows only on the question tab.
                tv_question.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                // Landing on a badge's own tab clears its dot; any other tab keeps the dot as it
                // was.
                qaBadgeView.setVisibility(position == 1 ? View.GONE : qaBadgeView.getVisibility());
                seatBadgeView.setVisibility(position == 2 ? View.GONE : seatBadgeView.getVisibility());
                // Each visit to the online tab reloads the user list through baseToUserListener.
                if (position == 3) {
                    baseToUserListener.loadData();
                }
                if (position == 2 && baseToSeatManageListener != null) {
                    baseToSeatManageListener.updateAdapterTime();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // These fields let the base fragment push seat lists and reload calls to the children
        // without casting mFragments entries.
        baseToSeatManageListener = seatFragment;
        baseToUserListener = userListFragment;
        seatFragment.setSeatManageToBaseListener(new SalonSeatFragment.SeatManageToBaseListener() {
            @Override
            public void updateApplyNum(int num) {
                // The seat fragment reports how many users are waiting, and that number is written
                // into the apply tab label.
                updateSeatManageApplyState(num);
            }

            @Override
            public void onItemManageClick(SeatUserBean data) {

            }
        });

        // Taps on users in the interaction, question and online lists all open the same user
        // dialog through showUserDialog.
        interactionFragment.setItemUserToBaseListener(s -> {
            showUserDialog(Long.parseLong(s));
        });

        questionFragment.setItemUserToBaseListener(s -> {
            showUserDialog(Long.parseLong(s));
        });
        userListFragment.setItemUserToBaseListener(s -> {
            showUserDialog(Long.parseLong(s));
        });
    }

    @Override
    public void onFullToSmall(long uid) {
        SeatUserBean data = getItemUserBean(String.valueOf(uid));
        if (data != null) {
            mSalonVideoFullView.removeVideoView(data.salonTCVideoView.getPlayerVideoParent(), data);
            data.salonTCVideoView.getPlayerVideoParent().addView(data.salonTCVideoView.getPlayerVideo());
        }
        mSalonVideoFullView.setVisibility(View.GONE);
        mSalonVideoFullView.cleanUserId();
    }

    private void initAdapter() {
        // The layout manager is chosen before the adapter is attached, so the first layout already
        // uses the spanned or plain grid.
        setLayoutManager();
        mSeatAdapter = new SalonVideoRoomSeatAdapter(TextUtils.isEmpty("") ? 1 : 0);
        mSeatAdapter.setNewData(mAdapterEnteredUserList);
        mSeatAdapter.setCustomItemClick(new SalonVideoRoomSeatAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SeatUserBean data) {
                //查看Item 用户弹窗
                showUserDialog(data.uid);
            }

            @Override
            public void onVideoViewFull(SeatUserBean data) {
                // The full view takes this seat's player view; onFullToSmall later puts it back.
                mSalonVideoFullView.setVisibility(View.VISIBLE);
                mSalonVideoFullView.setFullView(data);
            }
        });
        rvNormalSeat.setAdapter(mSeatAdapter);

        // Closing the full view returns the player view to its tile through onFullToSmall.
        mSalonVideoFullView.setFullViewClickListener(this::onFullToSmall);
    }

    private void showUserDialog(long uid) {
        // Tapping yourself never opens the dialog.
        if (uid == mUserInfo.getUid()) {
            return;
        }
        SeatUserBean data = getItemUserBean(String.valueOf(uid));
        // True when the current user is the room's main user, which the dialog uses to decide what
        // it offers.
        boolean isMainSeatBagIn = StringUtils.equalsIgnoreCase(String.valueOf(mUserInfo.getUid()), salonVideoRoomHelper.getMainUserId());
        // A new dialog is created only when none is showing, so repeated taps do not stack
        // dialogs.
        if (mWenUserInfoDialog == null || !mWenUserInfoDialog.isShowing()) {
            // data != null tells the dialog whether the target currently holds a seat.
            mWenUserInfoDialog = new WenUserInfoDialog(getActivity(), String.valueOf(uid), mVideoRoomId, isMainSeatBagIn, data != null, this);
            mWenUserInfoDialog.show();
        }
    }

    private void setLayoutManager() {
        // With no live URL, a six-column spanned grid is used, and each item first takes a full
        // 6x6 block until updateSpannedLayoutManage sets sizes by seat count. Otherwise a plain
        // six-column grid is used. Both grids have vertical scrolling turned off.
        if (TextUtils.isEmpty(mLiveUrl)) {
            spannedGridLayoutManager = new SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 6) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Stable item order lets the spanned manager reuse the placements it has already
            // computed.
            spannedGridLayoutManager.setItemOrderIsStable(true);

            spannedGridLayoutManager.setSpanSizeLookup(new SpannedGridLayoutManager.SpanSizeLookup(position -> {
                return new SpanSize(6, 6);
            }));
            rvNormalSeat.setLayoutManager(spannedGridLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvNormalSeat.setLayoutManager(gridLayoutManager);
        }
    }

    /**
     * Rebuilds the span sizes (width, height) from the current seat count, which is read when the
     * lookup runs. Examples: 1 seat gives one 6x6 tile; 2 seats give two 3x6 halves; 3 or 4 seats
     * give a 4x6 main tile with 2x2 tiles in the remaining two columns; 5 or more give a 4x4 main
     * tile with 2x2 tiles filling the rest.
     */
    private void updateSpannedLayoutManage() {
        if (mSeatAdapter != null && !CollectionUtils.isEmpty(mSeatAdapter.getData())) {
            spannedGridLayoutManager.setSpanSizeLookup(new SpannedGridLayoutManager.SpanSizeLookup(
                    (position) -> {
                        int seatSize = mSeatAdapter.getData().size();
                        // When there is one seat, any position other than 0 falls through to the
                        // 2x2 default at the end.
                        if (seatSize == 1) {
                            if (position == 0) {
                                return new SpanSize(6, 6);
                            }
                        } else if (seatSize == 2) {
                            return new SpanSize(3, 6);
                        } else if (seatSize > 2 && seatSize < 5) {
                            if (position == 0) {
                                return new SpanSize(4, 6);
                            }
                            return new SpanSize(2, 2);

                        } else if (seatSize > 4) {
                            if (position == 0) {
                                return new SpanSize(4, 4);
                            }
                            return new SpanSize(2, 2);
                        }
                        return new SpanSize(2, 2);
                    }
            ));
        }
    }

    @OnClick({R.id.iv_panel_switch, R.id.tv_set_leadposition, R.id.tv_apply_tab, R.id.tv_enter_tab, R.id.tv_myseatdown, R.id.tv_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_panel_switch:
                // The arrow toggles the sheet: expanded goes to collapsed, and any other state
                // goes to expanded.
                if (bottomSheetBehavior.getState() == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.tv_apply_tab:
                // Switching a manage tab updates the selection flag first, because
                // refreshSeatManageData later reads isSelectApply to choose which list to resend.
                updateSeatManageTypeShow(true);
                setApplySeatList();
                break;
            case R.id.tv_enter_tab:
                updateSeatManageTypeShow(false);
                setEnterSeatList();
                break;
            case R.id.tv_question:
                // The question dialog opens with the current label text, and each change it
                // reports is written back into the label.
                QuestionAddDialogFragment.newInstance(mVideoRoomId, tv_question.getText().toString()).setQuestionChangeListener(s -> {
                    tv_question.setText(s);
                })
                        .show(getChildFragmentManager());
                break;
            case R.id.tv_myseatdown:
                // Leaving the seat hides the button at once and then follows the same local path
                // as a seat-down from the room, passing the user's own uid, which that path
                // requires.
                tvMyseatdown.setVisibility(View.INVISIBLE);
                SeatUserBean mySeatUserBean = getMySeatUserBean();
                if (mySeatUserBean != null) {
                    onRoomSettingSeatDownUser(String.valueOf(mySeatUserBean.uid));
                }
                break;
            default:
                break;
        }
    }

    private void setEnterSeatList() {
        if (baseToSeatManageListener != null) {
            // The seats are copied so the talk owner can be removed without changing the adapter's
            // own list. The owner is left out only once getWenEndMessageSuccess has loaded talkBean.
            List<SeatUserBean> data = new ArrayList<>();
            data.addAll(mSeatAdapter.getData());
            Iterator<SeatUserBean> iterator = data.iterator();
            while (talkBean != null && talkBean.talk != null && iterator.hasNext()) {
                if (iterator.next().uid == talkBean.talk.uid) {
                    iterator.remove();
                }
            }
            // The list handed over is the copy, so the seat fragment can change it without
            // touching the adapter.
            baseToSeatManageListener.onClickSeanEnter(salonVideoRoomHelper.isAnchor(), data);
        }
    }

    protected void setApplySeatList() {
        if (baseToSeatManageListener != null) {
            // The apply view gets the full seat list, the owner included, unlike the entered view.
            baseToSeatManageListener.onClickApply(salonVideoRoomHelper.isAnchor(), mSeatAdapter != null ? mSeatAdapter.getData() : emptyList);
        }
    }

    /**
     * Example: with three seats, the entered label shows 2 (the size minus one).
     */
    private void updateSeatManageTypeShow(boolean apply) {
        isSelectApply = apply;
        tv_apply_tab.setSelected(apply);
        tv_enter_tab.setSelected(!apply);
        updateSeatManageEnteredState(mSeatAdapter.getData().size() - 1);
    }

    protected void updateSeatManageApplyState(int num) {
        // The label text is formatted with the top activity's string resource and the given count.
        tv_apply_tab.setText(String.format(ActivityUtils.getTopActivity().getString(R.string.voice_seat_apply_title), num));
    }

    protected void updateSeatManageEnteredState(int num) {
        tv_enter_tab.setText(String.format(ActivityUtils.getTopActivity().getString(R.string.voice_seat_enter_title), num));
    }

    protected void refreshSeatManageData() {
        if (baseToSeatManageListener != null) {
            // Resends whichever list the anchor is currently viewing, so a seat change shows up
            // without switching tabs.
            if (isSelectApply) {
                setApplySeatList();
            } else {
                setEnterSeatList();
            }
        }
    }

    @Override
    public void getWenEndMessageSuccess(PalTalkListResultBean.RecordsBean talkResults, String talkId) {
        // A null result leaves any earlier talkBean and header untouched.
        if (talkResults == null) {
            return;
        }
        talkBean = talkResults;
        liveTopView.setTopViewData(talkResults, talkId);
        // For the anchor, the reward layout is shown only when the talk carries money greater than
        // 0.
        if (talkBean.talk != null && salonVideoRoomHelper.isAnchor()) {
            bottomStatusView.switchShowRewardLayout(talkBean.talk.money > 0);
        }
        // Now that the core uid is known, its seat, if already present, is moved to position 0.
        initCorePosition();
        if (talkBean.talk != null && CollectionUtils.isNotEmpty(mFragments)) {
            // The title goes to the interaction page, which initFragment placed at index 0.
            if (mFragments.get(0) instanceof SalonInteractionFragment) {
                ((SalonInteractionFragment) mFragments.get(0)).setTalkTitle(talkBean.talk.title);
            }
        }
    }

    /**
     * Implemented by the seat fragment, which receives the anchor flag and the seat lists from the
     * base.
     */
    public interface BaseToSeatManageListener {
        void onClickApply(boolean isMainSeat, List<SeatUserBean> data);

        void onClickSeanEnter(boolean isMainSeat, List<SeatUserBean> data);

        void updateAdapterTime();
    }

    public interface BaseToUserListener {
        void loadData();
    }

    /**
     * Turns the oldest queued uid into a seat tile. The main user is inserted at index 0 and keeps
     * inset 0; everyone else is appended, so with three seats after the append inset is 2. The
     * current user's own tile starts camera preview and push, and any other tile plays that user's
     * remote stream. The span sizes are recomputed on every call, even when the queue is empty.
     */
    public void loadVoiceUserInfo() {
        if (!mAnchorEnterList.isEmpty()) {
            int inset = 0;
            String uid = mAnchorEnterList.remove(inset);
            UserBean bean = new UserBean();
            // The uid is parsed with Integer.parseInt, so it has to fit in an int.
            bean.uid = Integer.parseInt(uid);
            SeatUserBean user = SeatUserBean.copyFromUserBean(bean);
            // A new seat starts marked as used, muted and not pushing, with its own video view;
            // the own-seat branch below corrects mute and push.
            user.isUsed = true;
            user.isMute = true;
            user.isPush = false;
            user.salonTCVideoView = new SalonTCVideoView(getActivity());
            if (StringUtils.equalsIgnoreCase(uid, salonVideoRoomHelper.getMainUserId())) {
                mSeatAdapter.addData(0, user);
            } else {
                mSeatAdapter.addData(user);
                inset = mSeatAdapter.getData().size() - 1;
            }
            if (inset != -1) {
                if (TextUtils.equals(String.valueOf(user.uid), String.valueOf(mUserInfo.getUid()))) {
                    // Order matters here: the preview is bound to the tile's view, mute is
                    // mirrored from the helper, and only then does the push start and the tile get
                    // marked as pushing.
                    salonVideoRoomHelper.startCameraPreview(user.salonTCVideoView.getPlayerVideo());
                    user.isMute = salonVideoRoomHelper.isIsMute();
                    salonVideoRoomHelper.startPush();
                    user.isPush = true;
                    mSeatAdapter.notifyItemChanged(inset, Integer.valueOf(2));
                } else {
                    // The remote stream is rendered into the view of the bean at inset, which is
                    // the bean just added.
                    salonVideoRoomHelper.startPlay(String.valueOf(user.uid), mSeatAdapter.getData().get(inset).salonTCVideoView.getPlayerVideo());
                }

                mSeatAdapter.notifyItemChanged(inset);
                mSeatAdapter.notifyItemChanged(inset, Integer.valueOf(1));
                // The result is discarded. The call refreshes the own seat's adapterPosition,
                // which the mute and camera success callbacks use later.
                getMySeatUserBean();
                // Fetches the new seat's profile; loadUsersInfo merges it into the bean when it
                // arrives.
                getPresenter().getUserToTalkInfo(mVideoRoomId, uid);
                initCorePosition();
            }
            ++anchorNum;
        }
        updateSpannedLayoutManage();
    }

    /**
     * Shows the red packet at the head of the queue. When its dialog ends, the head is removed and
     * the method calls itself, so queued packets are shown one after another until the list is
     * empty.
     */
    private void showBigRedEffect() {
        if (!mRedPacketMyEffectList.isEmpty()) {
            TalkRedbagElem elem = mRedPacketMyEffectList.get(0);
            DialogUtils.redBigDialog(ActivityUtils.getTopActivity(), elem.getUser().getAvatar(), elem.getToName(), new DialogUtils.OnTimeEndListener() {
                @Override
                public void onEnd() {
                    TalkRedbagElem elem = mRedPacketMyEffectList.remove(0);
                    showBigRedEffect();
                }
            });
        }
    }

    @Subscribe
    public void handleWenEnd(FragmentBackEvent event) {
        if (2 == event.getType()) {
            if (mSalonVideoFullView.getVisibility() == View.VISIBLE) {
                //优先关闭大窗口
                onFullToSmall(mSalonVideoFullView.getFullItemUid());
            } else {
                liveTopView.endPage();
            }
        }
    }

    @Override
    public void onKickOutSeat(String uid) {
        SeatUserBean other = getItemUserBean(uid);
        if (other != null) {
            other.userStatus = SeatUserBean.userStatus_to_remove;
            getPresenter().removeUser(mVideoRoomId, String.valueOf(uid));
        }
    }

    @Override
    public void onSeatDown(String uid) {
        getPresenter().talkControlSeatDown(mVideoRoomId, uid);
    }

    @Override
    public void onBannedSeat(String uid, boolean banned) {
        SeatUserBean other = getItemUserBean(uid);
        if (other != null) {
            other.userStatus = banned ? SeatUserBean.userStatus_to_nospeak : SeatUserBean.userStatus_default;
        }
        getPresenter().talkNoSpeaking(mVideoRoomId, uid, banned);
    }

    @Override
    public void onRedPacketSeat(String uid, String userBean) {
        getPresenter().sendRedPacket(mVideoRoomId, uid, userBean);
    }

    @Override
    public void followStatusUser(long uid, int followStatus) {
        if (talkBean != null && talkBean.user != null) {
            if (StringUtils.equalsIgnoreCase(String.valueOf(talkBean.user.uid), String.valueOf(uid))) {
                talkBean.user.followStatus = String.valueOf(followStatus);
                liveTopView.updateFouceState(uid, followStatus);
            }
        }
    }

    @Override
    public void onMuteClick(ImageView iv) {
        // Asks for the opposite of the helper's current mute state; the actual toggle happens in
        // talkControlMuteSuccess.
        getPresenter().talkControlMute(mVideoRoomId, !salonVideoRoomHelper.isIsMute());
    }

    @Override
    public void onApplyClick(ImageView iv, TextView tv) {
        // The same button applies or cancels, depending on the last confirmed apply state.
        if (mIsApplySeat) {
            getPresenter().voiceCancleApplySeat(mVideoRoomId);
        } else {
            getPresenter().voiceApplySeat(mVideoRoomId);
        }
    }

    protected void updateViewApplySeatState(boolean isApplySeat) {
        mIsApplySeat = isApplySeat;
        bottomStatusView.updateViewApplySeatState(isApplySeat);
    }

    @Override
    public void onSwitchCameraDirection() {
        // Switching camera is refused while the preview is off.
        if (!salonVideoRoomHelper.isVideoPreview()) {
            ToastUtils.showShort("请先打开摄像机");
            return;
        }
        salonVideoRoomHelper.switchCamera();
    }

    @Override
    public void onSwitchCameraState(ImageView iv, TextView tv) {
        // Only a seated user can change camera state. The request asks for the opposite of the
        // current preview, and talkControlVideoStateSuccess applies it.
        if (getMySeatUserBean() == null) {
            return;
        }
        boolean videoPreview = salonVideoRoomHelper.isVideoPreview();
        getPresenter().talkControlVideoState(mVideoRoomId, !videoPreview);
    }

    @Override
    public void onAdapterItemCustomClick(int type, PalTalkWenLyBean.RecordsBean data) {
        // Type 2 toggles agree, type 1 toggles the win flag, and type 0 sends a red packet. Each
        // of them refuses to act on the user's own uid.
        if (type == 2) {
            if (mUserInfo != null && mUserInfo.getUid() == data.uid.intValue()) {
                ToastUtils.showShort("不可对自己做此操作");
                return;
            }
            // The row position travels with the request, so agreeUserSuccess can update the same
            // selector row.
            getPresenter().agreeUser(mVideoRoomId, String.valueOf(data.uid), !data.agree, data.adapterPosition);
            if (mUserInfo != null) {
                StatisticsUtil.uidTalkIdParams(getActivity(), StatisticsUtil.WenwenLiked, mVideoRoomId, String.valueOf(mUserInfo.getUid()));
            }
        } else if (type == 1) {
            if (mUserInfo != null && mUserInfo.getUid() == data.uid.intValue()) {
                ToastUtils.showShort("不可对自己做此操作");
                return;
            }
            getPresenter().setWinflag(mVideoRoomId, String.valueOf(data.uid), !data.isWinMoney, data.adapterPosition);
        } else if (type == 0) {
            if (mUserInfo != null && mUserInfo.getUid() == data.uid.intValue()) {
                ToastUtils.showShort("不可对自己做此操作");
                return;
            }
            getPresenter().sendRedPacket(mVideoRoomId, String.valueOf(data.uid), data.avatar);
        }
    }

    @Override
    public void onShareClick() {
        // With no cached share data, it is fetched with isShow true, and talkShareMsgSuccess opens
        // the share view.
        if (shareBean == null) {
            getPresenter().talkControlShare(mVideoRoomId, true);
        } else {
            getPresenter().showShareView(getActivity(), mVideoRoomId, shareBean, spacePosterView);
        }
    }

    @Override
    public void onRequestBeans() {
        // Loads the selectable user list that getLyListSuccess hands to the bottom bar.
        getPresenter().getLivelyList(null, mVideoRoomId);
    }

    @Override
    public void agreeUserSuccess(String talkId, String uid, boolean agree, int adapterPosition) {
        WenSelectUserAdapter wenSelectUserAdapter = bottomStatusView.getSelectorAdapter();
        if (wenSelectUserAdapter != null && !CollectionUtils.isEmpty(wenSelectUserAdapter.getData())) {
            // Bounds check: with 3 rows, position 2 is updated and position 3 is ignored.
            if (wenSelectUserAdapter.getData().size() - 1 >= adapterPosition) {
                wenSelectUserAdapter.getData().get(adapterPosition).agree = agree;
                wenSelectUserAdapter.notifyItemChanged(adapterPosition);
            }
        }
    }

    @Override
    public void setWinflagSuccess(String talkId, String uid, boolean isWin, int adapterPosition) {
        WenSelectUserAdapter wenSelectUserAdapter = bottomStatusView.getSelectorAdapter();
        if (wenSelectUserAdapter != null && !CollectionUtils.isEmpty(wenSelectUserAdapter.getData())) {
            if (wenSelectUserAdapter.getData().size() - 1 >= adapterPosition) {
                wenSelectUserAdapter.getData().get(adapterPosition).isWinMoney = isWin;
                wenSelectUserAdapter.notifyItemChanged(adapterPosition);
            }

        }
    }

    @Override
    public void luckyMoneyAddSuccess(String talkId) {
        //开启弹窗支付
        WenRedPacketPrepayDialogFragment.newInstance().bindData(talkId).loadList(0).bindHandle(this).show(getChildFragmentManager());
    }

    @Override
    public void payThirdpaySuccess(PayInfoEntity payInfoEntity, String type, String payId) {
        // Only these two pay type names start a payment; any other type does nothing.
        switch (type) {
            case "WX_APP":
                mPayHelper.wxPay(payInfoEntity.getCallPayInfo());
                break;
            case "ALIPAYCASH":
                mPayHelper.aliPay(payInfoEntity.getCallPayInfo());
                break;
        }
    }

    @Override
    public void talkControlMuteSuccess(boolean isMute) {
        // The shown state is read back from the helper after muteAudio, so the bottom bar and the
        // own seat tile match the helper's state.
        SeatUserBean mySeat = getMySeatUserBean();
        if (mySeat != null) {
            salonVideoRoomHelper.muteAudio();
            boolean mute = salonVideoRoomHelper.isIsMute();
            bottomStatusView.setIsMute(mute);
            mySeat.isMute = mute;
            mSeatAdapter.notifyItemChanged(mySeat.adapterPosition, Integer.valueOf(2));
        }
    }

    @Override
    public void talkControlVideoStateSuccess(boolean isOpen) {
        SeatUserBean mySeat = getMySeatUserBean();
        if (mySeat != null) {
            // The preview is toggled on the own tile's view, and the push flag, the tile and both
            // bottom bar states are all taken from the helper's resulting preview state.
            salonVideoRoomHelper.switchCameraPreview(mySeat.salonTCVideoView.getPlayerVideo());
            boolean videoPreview = salonVideoRoomHelper.isVideoPreview();
            mySeat.isPush = videoPreview;
            mSeatAdapter.notifyItemChanged(mySeat.adapterPosition, Integer.valueOf(2));
            bottomStatusView.setCameraPreview(videoPreview);
            bottomStatusView.setisVideoOpen(videoPreview);
        }
    }

    @Override
    public void talkNoSpeakingSuccess(String talkId, String uid) {
        ToastUtils.showShort("禁言成功");
        // The helper applies the ban after the server has confirmed it.
        salonVideoRoomHelper.customJinYanSeat(uid);
    }

    @Override
    public void removeUserSuccess(String talkId, String uid) {
        ToastUtils.showShort("踢人成功");
        salonVideoRoomHelper.kickOutSeat(uid);
    }

    @Override
    public void talkShareMsgSuccess(WenDetailShareBean shareBean, boolean isShow) {
        this.shareBean = shareBean;
        if (isShow) {
            getPresenter().showShareView(getActivity(), mVideoRoomId, shareBean, spacePosterView);
        }
    }

    @Override
    public void voiceApplySeatSuccess() {
        ToastUtils.showShort("已向房主发送申请！");
        updateViewApplySeatState(true);
    }

    @Override
    public void voiceCancelApplySuccess() {
        updateViewApplySeatState(false);
    }

    @Override
    public void loadUsersInfo(SeatUserBean bean) {
        SeatUserBean seatUserBean = getItemUserBean(String.valueOf(bean.uid));
        if (seatUserBean != null && mSeatAdapter != null) {
            seatUserBean.updateSeatUserBean(bean);
            mSeatAdapter.notifyItemChanged(seatUserBean.adapterPosition, Integer.valueOf(1));
        }
    }

    @Override
    public void getLyListSuccess(List<PalTalkWenLyBean.RecordsBean> user) {
        bottomStatusView.setSelectUserAdapterData(user);
    }

    /**
     * Scans every seat, and if the uid appears more than once, the last match wins. The found
     * seat's adapterPosition is refreshed. Returns null for an empty list, a missing user record
     * or no matching seat.
     */
    public SeatUserBean getMySeatUserBean() {
        List<SeatUserBean> data = mSeatAdapter.getData();
        if (CollectionUtils.isEmpty(data)) {
            return null;
        }
        SeatUserBean mySeat = null;
        for (int i = 0; i < data.size(); i++) {
            if (mUserInfo != null && mUserInfo.getUid() == data.get(i).uid) {
                mySeat = data.get(i);
                mySeat.adapterPosition = i;
            }
        }
        return mySeat;
    }

    /**
     * Returns the first seat whose uid matches as a string and stores its current index in
     * adapterPosition. Callers use that position right after the call, because removals and moves
     * change the indexes.
     */
    protected SeatUserBean getItemUserBean(String uid) {
        List<SeatUserBean> data = mSeatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(uid, String.valueOf(data.get(i).uid))) {
                data.get(i).adapterPosition = i;
                return data.get(i);
            }
        }
        return null;
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.showShort("红包发送成功");
    }

    @Override
    public void onPayFail() {
        ToastUtils.showShort("红包发送失败");
    }

    @Override
    public void onPayCancel() {
        ToastUtils.showShort("取消发送红包");
    }

    @Override
    public void onPrepay(String talkId, PayTypeEntity payTypeEntity) {
        if (payTypeEntity == null) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }
        getPresenter().payThirdpay(payTypeEntity.getTypeName(), talkId);
    }

    /**
     * Moves a seat by removing it and inserting it again. Example: moving index 3 to 0 in
     * [A,B,C,D] gives [D,A,B,C], and the range refresh covers indexes 0 to 3 (four items). The own
     * preview is then rebound, because its tile may now be drawn by a different view holder.
     */
    private void itemMove(int fromPosition, int toPosition) {
        List<SeatUserBean> data = mSeatAdapter.getData();
        data.add(toPosition, data.remove(fromPosition));
        mSeatAdapter.notifyItemMoved(fromPosition, toPosition);
        mSeatAdapter.notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
        restVideoPreview();
    }

    /**
     * The camera preview is restarted into the own tile's view only when it is already on;
     * otherwise it is left off.
     */
    private void restVideoPreview() {
        SeatUserBean currentSeat = getMySeatUserBean();
        if (currentSeat != null) {
            if (salonVideoRoomHelper.isVideoPreview()) {
                salonVideoRoomHelper.stopCameraPreview();
                salonVideoRoomHelper.startCameraPreview(currentSeat.salonTCVideoView.getPlayerVideo());
            }
        }
    }

    @Override
    public void onAnchorEnter(String uid) {
        mAnchorEnterList.add(uid);
        loadVoiceUserInfo();
        if (salonVideoRoomHelper.isAnchor()) {
            if (!isSelectApply) {
                refreshSeatManageData();
            }
        }
        restVideoPreview();
    }

    /**
     * A core uid that is empty or "0" means no core user. If one is set and seated away from index
     * 0, that seat is moved to the front.
     */
    protected void initCorePosition() {
        if (talkBean != null && talkBean.talk != null && !StringUtils.isEmpty(talkBean.talk.coreUid) && !StringUtils.equalsIgnoreCase("0", talkBean.talk.coreUid)) {
            SeatUserBean seatUserBean = getItemUserBean(talkBean.talk.coreUid);
            if (seatUserBean != null && seatUserBean.adapterPosition != 0) {
                itemMove(seatUserBean.adapterPosition, 0);
            }
        }
    }

    @Override
    public void onAnchorExit(String uid) {
        --anchorNum;
        salonVideoRoomHelper.stopPlay(uid);
        SeatUserBean seatUserBean = getItemUserBean(uid);
        if (seatUserBean != null && mSalonVideoFullView.getVisibility() == View.VISIBLE && seatUserBean.uid == mSalonVideoFullView.getFullItemUid()) {
            //优先关闭大窗口
            onFullToSmall(mSalonVideoFullView.getFullItemUid());
        }
        if (seatUserBean != null) {
            mSeatAdapter.remove(seatUserBean.adapterPosition);
        }
        if (salonVideoRoomHelper.isAnchor()) {
            if (!isSelectApply) {
                refreshSeatManageData();
            }
        }
        restVideoPreview();
    }

    @Override
    public void onUserVideoAvailable(String uid, boolean available) {
        LogUtils.eTag(TAG, "onUserVideoAvailable");
        // Each report moves the counter by one in the reported direction.
        openCameraNum = available ? openCameraNum + 1 : openCameraNum - 1;
        SeatUserBean seatUserBean = getItemUserBean(uid);
        if (seatUserBean != null) {
            seatUserBean.isPush = available;
            mSeatAdapter.notifyItemChanged(seatUserBean.adapterPosition, Integer.valueOf(2));
            // When a user's video goes away while shown full screen, the full view is closed.
            if (!available) {
                if (mSalonVideoFullView.getVisibility() == View.VISIBLE && seatUserBean.uid == mSalonVideoFullView.getFullItemUid()) {
                    //优先关闭大窗口
                    onFullToSmall(mSalonVideoFullView.getFullItemUid());
                }
            }
        }
    }

    @Override
    public void onUserAudioAvailable(String uid, boolean available) {
        LogUtils.eTag(TAG, "onUserAudioAvailable");
        // Each report moves the counter by one in the reported direction.
        openMixNum = available ? openMixNum + 1 : openMixNum - 1;
        SeatUserBean seatUserBean = getItemUserBean(uid);
        if (seatUserBean != null) {
            // The seat's mute flag is the inverse of audio availability.
            seatUserBean.isMute = !available;
            mSeatAdapter.notifyItemChanged(seatUserBean.adapterPosition, Integer.valueOf(2));
        }
    }

    @Override
    public void onUserVolumeUpdate(String seat, int volume) {
        boolean isTalk;
        // A volume of 35 or more counts as talking: 40 gives true and 20 gives false. Only seats
        // that are not pushing video are updated, and the tile is redrawn only when the flag
        // actually changes.
        isTalk = volume >= 35;
        SeatUserBean seatUserBean = getItemUserBean(seat);
        if (seatUserBean != null) {
            if (!seatUserBean.isPush) {
                if (seatUserBean.isTalk != isTalk) {
                    seatUserBean.isTalk = isTalk;
                    mSeatAdapter.notifyItemChanged(seatUserBean.adapterPosition, Integer.valueOf(3));
                }
            }
        }
    }

    @Override
    public void onKickoutJoinAnchor() {
        // The own seat, if any, is removed and the helper leaves the seat. Both dialog buttons
        // then finish the activity, so the user leaves the room whichever button is pressed.
        SeatUserBean mySeatUserBean = getMySeatUserBean();
        if (mySeatUserBean != null) {
            mSeatAdapter.remove(mySeatUserBean.adapterPosition);
            salonVideoRoomHelper.exitSeat();
        }
        DialogUtils.generalDialogCommonOne(getActivity(), "您由于言语不当，已被踢出房间！", "警告", "确认", new DialogUtils.OnCancleAndOkClickListener() {
            @Override
            public void onCancelClick() {
                getActivity().finish();
            }

            @Override
            public void onOkClick() {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onNoSpeakingAnchor(String uid) {
        // A ban aimed at the current user shows a warning and then takes the user off the seat
        // through the usual seat-down path.
        if (mUserInfo != null && StringUtils.equalsIgnoreCase(uid, String.valueOf(mUserInfo.getUid()))) {
            DialogUtils.generalDialogCommonOne(getActivity(), "您已被房主禁言，请注意言论", "警告", "确认", null);
            onRoomSettingSeatDownUser(uid);
        }
    }

    @Override
    public void onRoomAgreeSeatUpUser(String uid) {
        // This applies only to the current user and only after their own application. The role
        // switches to anchor and audio is unmuted, then the uid is queued so loadVoiceUserInfo
        // creates the tile and starts preview and push. The bottom bar is then switched to on-seat
        // controls.
        if (mUserInfo != null && StringUtils.equalsIgnoreCase(uid, String.valueOf(mUserInfo.getUid()))) {
            /**
             * 1.用户在观众位申请上麦并且房主同意上麦
             */
            // 21: 观众, 20: 主播
            if (salonVideoRoomHelper.getmCurrentRole() == 21 && mIsApplySeat) {
                salonVideoRoomHelper.setCurrentRole(20);
                salonVideoRoomHelper.setMuteAudio(false);
                mAnchorEnterList.add(uid);
                loadVoiceUserInfo();
                bottomStatusView.switchShowApplyLayout(false);
                tvMyseatdown.setVisibility(View.VISIBLE);
                bottomStatusView.setIsMute(salonVideoRoomHelper.isIsMute());
                bottomStatusView.setCameraPreview(salonVideoRoomHelper.isVideoPreview());
                bottomStatusView.setisVideoOpen(true);
            }
        }
    }

    @Override
    public void onRoomRejectSeatUpUser(String uid) {
        // A rejection matters only to the current user while still an audience member; the apply
        // controls return and the apply state is cleared.
        if (mUserInfo != null && StringUtils.equalsIgnoreCase(uid, String.valueOf(mUserInfo.getUid()))) {
            // 21: 观众
            if (salonVideoRoomHelper.getmCurrentRole() == 21) {
                bottomStatusView.switchShowApplyLayout(true);
                tvMyseatdown.setVisibility(View.INVISIBLE);
                updateViewApplySeatState(false);
                ToastUtils.showShort("您的上麦申请被拒绝");
            }
        }
    }

    @Override
    public void onRoomSettingSeatDownUser(String uid) {
        if (mUserInfo != null && StringUtils.equalsIgnoreCase(uid, String.valueOf(mUserInfo.getUid()))) {
            // 21: 观众
            salonVideoRoomHelper.setCurrentRole(21);
            salonVideoRoomHelper.stopCameraPreview();
            salonVideoRoomHelper.stopPush();
            SeatUserBean seatUserBean = getItemUserBean(uid);
            if (seatUserBean != null) {
                mSeatAdapter.remove(seatUserBean.adapterPosition);
            }
            bottomStatusView.switchShowApplyLayout(true);
            tvMyseatdown.setVisibility(View.INVISIBLE);//隐藏下麦
            updateViewApplySeatState(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_talk;
    }

    @Override
    public void onDebugLog(String log) {

    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {

    }

    /**
     * Hook called with every message for this room before dispatch by type; it is empty here, and
     * subclasses can override it.
     */
    public void onNewMessage(MessageInfo info) {
    }

    @Override
    public void onAnchorRequestRoomPKTimeout(String roomId) {

    }

    @Override
    public void onAudienceRequestJoinAnchorTimeout(String userId) {

    }

    @Override
    public void onQuitRoomPK() {

    }

    @Override
    public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeout) {

    }

    @Override
    public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo user, String reason, int timeout) {

    }

    @Override
    public void onRoomDestroy(String roomId) {

    }

    @Override
    public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {

    }

    @Override
    public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    /**
     * Registered in initData and removed in onDestroyView. Only messages that convert to
     * MessageInfo and belong to this room's group get through. Most types also check the talk id
     * inside the element before acting.
     */
    private TIMEventListener mImEventListener = new TIMEventListener() {
        @Override
        public void onNewMessages(V2TIMMessage message) {
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(message);
            if (info == null) {
                return;
            }
            if (!TextUtils.equals(mVideoRoomId, message.getGroupID())) {
                return;
            }
            onNewMessage(info);
            switch (info.getMsgType()) {
                // A red packet for the current user either starts the big-effect chain when the
                // queue is empty, or waits in the queue until the shown one ends.
                case 300:
                    TalkRedbagElem elem = (TalkRedbagElem) info.getElemInfo().getMsg();
                    if (StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(elem.getTalkId()))) {
                        if (elem.getToUid() == mUserInfo.getUid()) {
                            if (mRedPacketMyEffectList.isEmpty()) {
                                mRedPacketMyEffectList.add(elem);
                                showBigRedEffect();
                            } else {
                                mRedPacketMyEffectList.add(elem);
                            }
                        }
                    }
                    break;
                case 301://点赞
                    TalkLikeElem likeElem = (TalkLikeElem) info.getElemInfo().getMsg();
                    if (StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(likeElem.getTalkId()))) {
                        SeatUserBean seatUserBean = getItemUserBean(String.valueOf(likeElem.getToUid()));
                        if (seatUserBean != null) {
                            if (likeElem.isValue()) {
                                ++seatUserBean.agreeCount;
                            } else {
                                // An unlike lowers the count but never below zero: 0 stays 0 and 3
                                // becomes 2.
                                seatUserBean.agreeCount = seatUserBean.agreeCount > 0 ? seatUserBean.agreeCount - 1 : seatUserBean.agreeCount;
                            }
                            if (mSeatAdapter != null) {
                                mSeatAdapter.notifyItemChanged(seatUserBean.adapterPosition, Integer.valueOf(1));
                            }
                        }
                    }
                    //点赞数量变化 刷新列表
                    break;
                case 302://开始 结束
                    TalkStatusElem startElem = (TalkStatusElem) info.getElemInfo().getMsg();
                    if (StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(startElem.getTalkId()))) {
                        // A status of -1 posts a WenEndEvent of type 3 for this room.
                        if (StringUtils.equalsIgnoreCase("-1", String.valueOf(startElem.getStatus()))) {
                            EventBus.getDefault().post(new WenEndEvent(3, mVideoRoomId));
                        }

                    }
                    break;
                case 303://抽奖
                    TalkCoinElem talkCoinElem = (TalkCoinElem) info.getElemInfo().getMsg();
                    if (StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(talkCoinElem.getTalkId()))) {
                        SeatUserBean coinSeatUserBean = getItemUserBean(String.valueOf(talkCoinElem.getUid()));
                        if (coinSeatUserBean != null) {
                            // The winner flag on the seat is set from the message value, and the
                            // tile is redrawn.
                            coinSeatUserBean.isWinMoney = talkCoinElem.isValue();
                            if (mSeatAdapter != null) {
                                mSeatAdapter.notifyItemChanged(coinSeatUserBean.adapterPosition, Integer.valueOf(1));
                            }
                        }
                    }
                    break;
                case 304://在线人数变化
                    TalkOnlineCountElem onlineCountElem = (TalkOnlineCountElem) info.getElemInfo().getMsg();
                    if (StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(onlineCountElem.talkId))) {
                        // Returning here ends the handling of this room's count messages, so the
                        // block after the switch is not reached for them.
                        liveTopView.setUserCount(onlineCountElem.userCount);
                        return;
                    }
                    break;
                case 601:
                    // A new question lights the question tab's dot unless that tab is already on
                    // screen.
                    if (qaBadgeView != null && mViewPager.getCurrentItem() != 1) {
                        qaBadgeView.setVisibility(View.VISIBLE);
                    }
                    //用户位于非提问页时 更新小图标
                    break;
                default:
                    break;
            }
            //305 切换主持人
            if (info.getMsgType() == 304 || info.getMsgType() == 305) {
                // The core uid is changed only when the named user holds a seat and the talk
                // details are loaded; their seat is then moved to the front.
                TalkSwitchSeatElem switchElem = (TalkSwitchSeatElem) info.getElemInfo().getMsg();
                SeatUserBean seatUserBean = getItemUserBean(String.valueOf(switchElem.uid));
                if (seatUserBean != null) {
                    if (talkBean != null && talkBean.talk != null) {
                        talkBean.talk.coreUid = String.valueOf(switchElem.uid);
                        initCorePosition();
                    }
                }
            }
        }
    };
}
