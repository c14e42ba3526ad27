/*
 * Runs a video room screen built on the shared VideoRoomHelper singleton, an IM group and a danmu
 * feed. initData reads the space id, makes this fragment the helper's delegate and, when the
 * helper returns a live URL, starts a TXLivePlayer on the play view; initView then builds the seat
 * grid, the online audience grid and the danmu view, and both read fields that initData fills.
 * Audience pages go through refreshData or loadMoreData to the presenter, whose callbacks
 * loadSpaceSuccess and initSpaceInfo fill the list and the header. TRTC delegate callbacks edit
 * the seat list held by VideoRoomHelper and ask the seat adapter to rebind single seats. EventBus
 * and the IM listener are registered in onCreate and removed in onDestroy.
 */
package com.lorvotia.lookback.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.arasthel.spannedgridlayoutmanager.SpanSize;
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.TRTCLiveRoomDef;
import com.lorvotia.lookback.TRTCLiveRoomDelegate;
import com.lorvotia.lookback.VideoRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.chat.DanmuDataSource;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomQuestionElem;
import com.lorvotia.lookback.entity.DanmuBean;
import com.lorvotia.lookback.entity.LightBean;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserListBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.event.CollectionGuideEvent;
import com.lorvotia.lookback.entity.event.DanMuEvent;
import com.lorvotia.lookback.entity.event.LightEvent;
import com.lorvotia.lookback.entity.event.ReadCounterBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.impl.video.TCVideoView;
import com.lorvotia.lookback.listener.SimpleTextWatcher;
import com.lorvotia.lookback.listener.SpaceUserListener;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.SpaceSettingActivity;
import com.lorvotia.lookback.ui.activity.SpaceStationActivity;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.ui.adapter.CurrentUserAdapter;
import com.lorvotia.lookback.ui.adapter.DanmuAdapter;
import com.lorvotia.lookback.ui.adapter.VideoRoomSeatAdapter;
import com.lorvotia.lookback.ui.adapter.WrapGridLayoutManager;
import com.lorvotia.lookback.ui.dialog.LikeEachOtherDialog;
import com.lorvotia.lookback.ui.dialog.RealCertDialog;
import com.lorvotia.lookback.ui.dialog.UserInfoDialog;
import com.lorvotia.lookback.ui.mvp.contract.VoiceRoomContract;
import com.lorvotia.lookback.ui.mvp.presenter.VoiceRoomPresenter;
import com.lorvotia.lookback.ui.view.danmu.DanmuContainerView;
import com.lorvotia.lookback.ui.view.danmu.Model;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.activity.AuthenticationStartActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ixrotec.common.statistics.StatisticsUtil;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base screen for a video room; showEnterSeatView, updateViewMuteState and onNewMessage are empty
 * hooks that subclasses can fill, while seat, audience and danmu state live here as protected or
 * private fields.
 */
public class VideoRoomBaseFragment extends BaseLazyFragment<VoiceRoomPresenter> implements
        TRTCLiveRoomDelegate, VoiceRoomContract.View, View.OnClickListener,
        DanmuDataSource.OnDanmuDataSourceListener {

    @BindView(R.id.iv_space_back)
    ImageView ivSpaceBack;

    @BindView(R.id.iv_space_more)
    ImageView ivMore;

    @BindView(R.id.iv_space_favorite)
    LottieAnimationView animationView;

    @BindView(R.id.tv_voice_online_people)
    TextView tvOnlinePeople;

    @BindView(R.id.tv_space_title)
    TextView tvSpaceTitle;

    @BindView(R.id.iv_voice_room_end)
    ImageView ivVoiceRoomEnd;

    @BindView(R.id.rl_space_info)
    RelativeLayout rlSpaceInfo;

    @BindView(R.id.iv_space_user_head)
    ImageView ivUserHead;

    @BindView(R.id.v_space_question_new)
    View vQuestionNew;

    @BindView(R.id.v_voice_room_apply_new)
    View vApplyNew;

    @BindView(R.id.v_space_station_new)
    View vNewUnRead;

    @BindView(R.id.tv_voice_title)
    TextView tvVoiceRoomTitle;

    @BindView(R.id.iv_voice_visitor_seat_down)
    ImageView ivVisitorSeatDown;

    @BindView(R.id.refresh_space_online)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_space_online)
    RecyclerView rvSpaceOnline;

    @BindView(R.id.rv_normal_voice_seat)
    RecyclerView rvNormalSeat;

    @BindView(R.id.tv_voice_visitor_apply_seat)
    ImageView ivVisitorApplySeat;

    @BindView(R.id.rl_voice_room_apply_num)
    RelativeLayout rlApplySeatNum;

    @BindView(R.id.rl_voice_room_root)
    LinearLayout rlRoot;

    @BindView(R.id.tv_voice_question)
    ImageView ivVoiceQuestion;

    @BindView(R.id.danmu_view)
    DanmuContainerView danmuView;

    @BindView(R.id.et_space_danmu)
    EditText etSpaceDanmu;

    @BindView(R.id.cb_space_chain)
    CheckBox cbSpaceChain;

    @BindView(R.id.ll_space_danmu_send)
    LinearLayout llDanmuSend;

    @BindView(R.id.iv_space_danmu_send)
    ImageView ivDanmuSend;

    @BindView(R.id.ll_space_danmu_right)
    LinearLayout llDanmuRight;

    @BindView(R.id.rl_video_play)
    RelativeLayout rlVideoPlay;
    @BindView(R.id.video_view_play_owner)
    TCVideoView videoViewplayOwner;

    /**
     * Render target for the pulled live stream: initData passes it to TXLivePlayer.setPlayerView
     * when a live URL exists.
     */
    @BindView(R.id.video_view)
    TXCloudVideoView pushVideoView;

    @BindView(R.id.tv_video_camera_preview)
    TextView tvCameraPreview;

    @BindView(R.id.tv_video_camera_switch)
    TextView tvCameraSwitch;

    @BindView(R.id.tv_video_mute)
    TextView tvVideoMute;

    @BindView(R.id.iv_video_opt)
    ImageView ivVideoOpt;

    @BindView(R.id.ll_video_opt)
    LinearLayout llVideoOpt;

    // 头部信息
    private int mSpaceFrom = 0;
    /**
     * Read from the "space_id" argument; it filters incoming IM messages, names the danmu room and
     * keys every presenter request.
     */
    protected String mSpaceId;

    /**
     * Paging cursor for the audience list: refreshData resets it to DEFAULT_PAGELAST, and
     * loadSpaceSuccess advances it by one after each page that carries a list; equality with the
     * default marks a first page.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * Copied from the server's end flag; while true, loadMoreData only stops the spinner.
     */
    private boolean isEnd;
    /**
     * Guard against overlapping refreshes; it is cleared only one second after initSpaceInfo or
     * loadSpaceFailed runs, so refreshes requested inside that window are absorbed.
     */
    private boolean isOnRefresh;

    protected SpaceDetailsBean mDetailsBean;
    private UserBean mOptUserBean;
    private SigninData.CounterBean mCounterBean;
    /**
     * Reassigned to the server list on every first page; updateOnlineNum and onRecvRoomCustomMsg
     * search it by uid.
     */
    protected List<UserBean> mAudienceList = new ArrayList<>();
    protected UserInfo mUserInfo;
    /**
     * Danmu input width in pixels while text is present; it is set once after layout and shifted
     * by 48dp whenever the video option button is shown or hidden.
     */
    private int openEditWidth;
    /**
     * Danmu input width in pixels while the input is empty, leaving room for the right-hand button
     * panel.
     */
    private int closeEditWidth;
    /**
     * Adapter position of the last head tapped, used by likeUserSuccess to find that row's like
     * animation view.
     */
    private int mOptPosition;

    // 弹幕信息
    private DanmuDataSource mDanmuDataSource;
    /**
     * Queue currently fed to the danmu view's cache pool; it holds either real danmu or hint
     * placeholders with uid 0.
     */
    private List<Model> mDanmuList = new ArrayList<>();
    /**
     * FIFO of user ids that entered as anchors and still need profile data; loadVoiceUserInfo
     * sends one id per call and loadUsersInfo asks for the next when a reply arrives.
     */
    protected List<String> mAnchorEnterList = new ArrayList<>();
    /**
     * False while mDanmuList holds hint placeholders, so the first live danmu knows to clear them.
     */
    private boolean isHaveDanmu;
    private boolean initLight;
    /**
     * Set by view creation and visibility callbacks; live danmu are dropped while it is false.
     */
    private boolean isVisible;

    // 座位
    protected boolean mIsOwner;
    protected boolean mIsApplySeat;
    protected VideoRoomSeatAdapter mSeatAdapter;
    /**
     * Obtained from VideoRoomHelper in initView and given to the seat adapter; click handlers
     * index it with the helper's current seat index.
     */
    protected List<SeatUserBean> mEnteredUserList;
    private CurrentUserAdapter mUserAdapter;
    protected VideoRoomHelper mVideoRoomHelper;
    protected String mVideoRoomId;
    /**
     * Empty when the helper reports no pull stream; it selects both the seat layout manager and
     * the seat grid height.
     */
    private String mLiveUrl;
    private TXLivePlayer mLivePlayer;
    private TXLivePlayConfig mPlayerConfig;

    // 在线人数
    private int mOnlineNum;

    /**
     * Receives every IM message and forwards only those that belong to this space to onNewMessage.
     */
    private TIMEventListener mImEventListener = new TIMEventListener() {
        @Override
        public void onNewMessages(V2TIMMessage msg) {
            // Messages the converter returns null for are ignored.
            MessageInfo message = MessageInfoUtil.TIMMessage2MessageInfo(msg);
            if (message == null) {
                return;
            }

            // Type 19 messages carry their room id inside the element, so they are matched on
            // that; every other type must come from the group whose id equals mSpaceId.
            if (message.getMsgType() == 19) {
                VoiceRoomQuestionElem elem = (VoiceRoomQuestionElem) message.getElemInfo().getMsg();
                if (!TextUtils.equals(elem.getRoomId(), mSpaceId)) {
                    return;
                }
            } else if (!TextUtils.equals(msg.getGroupID(), mSpaceId)) {
                return;
            }
            onNewMessage(message);
        }

        @Override
        public void onConnected() {
            super.onConnected();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister and listener removal in onDestroy.
        EventBus.getDefault().register(this);
        TIMKit.addIMEventListener(mImEventListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the fragment visible so live danmu are accepted, and asks the IM SDK for the
        // room's online member count.
        isVisible = true;
        initOnlineNum();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        isVisible = true;
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        isVisible = false;
        // Hides the keyboard so it does not stay up while the page is hidden.
        KeyboardUtils.hideSoftInput(etSpaceDanmu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down what onCreate and initData set up: listeners, the danmu room and the pull
        // player; nulling the player makes the onResume and onPause checks skip it.
        EventBus.getDefault().unregister(this);
        TIMKit.removeIMEventListener(mImEventListener);
        if (mDanmuDataSource != null) {
            mDanmuDataSource.leaveRoom();
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
            mLivePlayer = null;
        }
    }

    @Override
    public VoiceRoomPresenter createPresenter() {
        return new VoiceRoomPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_room;
    }

    @Override
    public void initView() {
        super.initView();
        if (getActivity() != null) {
            // Keeps the screen on while the room page is shown.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        mEnteredUserList = VideoRoomHelper.getInstance().getSeatUserInfoList();
        // Adapter mode 1 is used when there is no live URL and 0 otherwise, matching the layout
        // manager chosen next.
        mSeatAdapter = new VideoRoomSeatAdapter(TextUtils.isEmpty(mLiveUrl) ? 1 : 0);
        updateLayoutManager();
        rvNormalSeat.setAdapter(mSeatAdapter);
        mSeatAdapter.setNewData(mEnteredUserList);

        // Posted so the layout params exist after the first layout; a full screen width square
        // holds the 3 by 3 grid, or a third of the width holds one row. Example: on a 1080px wide
        // screen the height becomes 1080 or 360.
        rvNormalSeat.post(() -> {
            ViewGroup.LayoutParams layoutParams = rvNormalSeat.getLayoutParams();
            if (TextUtils.isEmpty(mLiveUrl)) {
                layoutParams.height = ScreenUtils.getScreenWidth();
            } else {
                layoutParams.height = ScreenUtils.getScreenWidth() / 3;
            }
            rvNormalSeat.setLayoutParams(layoutParams);
        });

        // Online audience grid of four columns with 24dp item spacing; item gestures go to
        // itemClickListener.
        mUserAdapter = new CurrentUserAdapter(R.layout.item_online_user, mSpaceFrom);
        rvSpaceOnline.setLayoutManager(new WrapGridLayoutManager(mContext, 4));
        rvSpaceOnline.setAdapter(mUserAdapter);
        rvSpaceOnline.addItemDecoration(new LayoutItemDecoration(ConvertUtils.dp2px(24), false));
        mUserAdapter.setNewData(mAudienceList);
        mUserAdapter.bindToRecyclerView(rvSpaceOnline);
        mUserAdapter.setItemGestureListener(itemClickListener);

        // This fragment is the data source listener, so loadDanmuData answers arrive in
        // onNewDanmuData(List) and single live danmu in onNewDanmuData(Model).
        mDanmuDataSource = new DanmuDataSource(mSpaceId, VideoRoomBaseFragment.this);
        mDanmuDataSource.enterRoom();
        mDanmuDataSource.loadDanmuData();

        DanmuAdapter danmuAdapter = new DanmuAdapter(mContext, R.layout.item_voice_room_danmu);
        danmuView.setAdapter(danmuAdapter);
        danmuView.setDanmuListener(danmuListener);

        // Pull to refresh restarts paging from the first page, while pulling up continues from
        // loadLast.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());

        etSpaceDanmu.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s != null) {
                    int length = s.toString().length();
                    // True when the input holds text; the send button is enabled and the expand
                    // animation plays only then, and updateViewAnimation ignores repeats of the
                    // same state.
                    boolean isTextEmpty = length > 0;
                    ivDanmuSend.setEnabled(isTextEmpty);
                    updateViewAnimation(isTextEmpty);

                    // Over-long text is cut back to the maximum and the cursor moved to its end;
                    // setText runs this watcher again with exactly the maximum length, which
                    // passes. Example: with a maximum of N, pasting N+5 characters leaves the
                    // first N.
                    if (length > SpaceOnlineFragment.DANMU_MAX_LENGTH) {
                        showToast(String.format(mContext.getString(R.string.lm_remind),
                                SpaceOnlineFragment.DANMU_MAX_LENGTH));
                        etSpaceDanmu.setText(s.subSequence(0, SpaceOnlineFragment.DANMU_MAX_LENGTH));
                        etSpaceDanmu.setSelection(SpaceOnlineFragment.DANMU_MAX_LENGTH);
                    }
                }
            }
        });

        // Posted so llDanmuRight has been measured. Example at density 3 on a 1080px screen: open
        // = 1080 - 132 - 96 = 852; with a 300px right panel, closed = 1080 - 132 - 300 = 648.
        llDanmuRight.post(() -> {
            // The zero checks keep the first computed widths if initView runs again.
            if (openEditWidth == 0) {
                openEditWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44) - SizeUtils.dp2px(32);
            }
            if (closeEditWidth == 0) {
                closeEditWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(44) - llDanmuRight.getWidth();
            }

            // The owner always shows the 48dp video option button, so both widths shrink by 144px
            // at density 3, giving 708 and 504 in the example above.
            if (mIsOwner) {
                ivVideoOpt.setVisibility(View.VISIBLE);

                closeEditWidth -= SizeUtils.dp2px(48);
                openEditWidth -= SizeUtils.dp2px(48);
            }

            // The input starts empty, so it takes the closed width.
            updateEditViewLayout(closeEditWidth);
        });

        ivSpaceBack.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        animationView.setOnClickListener(this);
        rlRoot.setOnClickListener(this);
        rlSpaceInfo.setOnClickListener(this);
        ivDanmuSend.setOnClickListener(this);
        ivVideoOpt.setOnClickListener(this);

        tvCameraPreview.setOnClickListener(this);
        tvCameraSwitch.setOnClickListener(this);
        tvVideoMute.setOnClickListener(this);
    }

    /**
     * Picks the seat grid from mLiveUrl; both managers disable vertical scrolling so the grid is
     * sized by the height set in initView.
     */
    private void updateLayoutManager() {
        if (TextUtils.isEmpty(mLiveUrl)) {
            // Three columns with the first seat spanning 2 by 2 and all others 1 by 1: the first
            // seat fills four cells and five small seats fill the other five of nine.
            SpannedGridLayoutManager spannedGridLayoutManager = new SpannedGridLayoutManager(
                    SpannedGridLayoutManager.Orientation.VERTICAL, 3) {

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            spannedGridLayoutManager.setItemOrderIsStable(true);
            spannedGridLayoutManager.setSpanSizeLookup(new SpannedGridLayoutManager.SpanSizeLookup(position -> {
                if (position == 0) {
                    return new SpanSize(2, 2);
                }
                return new SpanSize(1, 1);
            }));

            rvNormalSeat.setLayoutManager(spannedGridLayoutManager);
        } else {
            // With a pull stream the seats sit in a six column grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6) {

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rvNormalSeat.setLayoutManager(gridLayoutManager);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments mSpaceId stays null, and the IM filter, danmu room and presenter
            // calls all use that value.
            mSpaceId = bundle.getString("space_id");
        }
        mUserInfo = UserInfoDbManager.getUserInfo();
        mVideoRoomId = VideoRoomHelper.getInstance().getCurrentVideoRoomId();
        mVideoRoomHelper = VideoRoomHelper.getInstance();
        // Registers this fragment as the TRTC delegate, so the seat callbacks further down are
        // driven by the helper.
        mVideoRoomHelper.configDelegate(this);
        mVideoRoomHelper.setUserId(mUserInfo.getUid());

        // An empty result means no pull stream: the play area is hidden and no player is created.
        mLiveUrl = VideoRoomHelper.getInstance().checkPlayType(mVideoRoomId);
        if (TextUtils.isEmpty(mLiveUrl)) {
            rlVideoPlay.setVisibility(View.GONE);
        } else {
            mLivePlayer = new TXLivePlayer(mContext);
            mPlayerConfig = new TXLivePlayConfig();
            mLivePlayer.setPlayerView(pushVideoView);
            mLivePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int i, Bundle bundle) {
                    Log.e("TAG", i + " - ");
                }

                @Override
                public void onNetStatus(Bundle bundle) {
                    Log.e("TAG", " # ");
                }
            });
            // Software decoding, rotation 0 and render mode 1 are set before setConfig and
            // startPlay; the startPlay result is only logged.
            mLivePlayer.enableHardwareDecode(false);
            mLivePlayer.setRenderRotation(0);
            mLivePlayer.setRenderMode(1);

            mPlayerConfig.setEnableMessage(true);
            mLivePlayer.setConfig(mPlayerConfig);
            int result = mLivePlayer.startPlay(mLiveUrl, 0);

            Log.e("TAG", result + "");
        }

        // Runs the subclass hooks, then shows the loading state and requests the first audience
        // page.
        showEnterSeatView();
        updateViewMuteState();
        showLoading();
        refreshData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The seat child click listener is attached here, after initView has created mSeatAdapter.
        mSeatAdapter.setOnItemChildClickListener(itemChildClickListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_space_back:
                // Leaving is delegated to the host activity only when it is a
                // LocationSpaceActivity; on any other host the back button does nothing.
                if (getActivity() instanceof LocationSpaceActivity) {
                    ((LocationSpaceActivity) getActivity()).exitSpace();
                }
                break;
            case R.id.iv_space_more:
            // The more and favorite buttons both open space settings, and the favorite hint
            // animation is cancelled so it stops once tapped.
            case R.id.iv_space_favorite:
                SpaceSettingActivity.startAction(getActivity(), mSpaceId);
                if (animationView.isAnimating()) {
                    animationView.cancelAnimation();
                }
                break;
            case R.id.rl_space_info:
                // The unread dot is cleared before the station page opens; initSpaceInfo shows it
                // again only on a later load with unread notes or users.
                vNewUnRead.setVisibility(View.GONE);
                SpaceStationActivity.startAction(getActivity(), mSpaceId);
                break;

            case R.id.iv_space_danmu_send:
                // Trimmed text is sent with the chain checkbox state; clearing the input fires the
                // watcher, which collapses the send row, and a collection guide event plus a
                // statistics record follow.
                String sendMsg = etSpaceDanmu.getText().toString().trim();
                if (!TextUtils.isEmpty(sendMsg)) {
                    getPresenter().danmuSend(mSpaceId, sendMsg, cbSpaceChain.isChecked());
                    etSpaceDanmu.setText("");
                    KeyboardUtils.hideSoftInput(etSpaceDanmu);
                    // 引导收藏空间
                    CollectionGuideEvent collectionGuideEvent = new CollectionGuideEvent();
                    EventBus.getDefault().post(collectionGuideEvent);

                    if (mUserInfo != null) {
                        StatisticsUtil.danmuSend(mContext, mSpaceId, mUserInfo.getUid());
                    }
                }
                break;

            case R.id.iv_video_opt:
                // Toggles the selected state and animates the option panel to match it.
                boolean selected = ivVideoOpt.isSelected();
                ivVideoOpt.setSelected(!selected);
                openVideoOpt(!selected);
                break;

            case R.id.tv_video_camera_preview:
                // The helper flips the preview state and the new state is read back from it, not
                // assumed; the seat at the current seat index must exist, so this path needs the
                // local user to be seated.
                mVideoRoomHelper.switchCameraPreview();
                int seatIndex = mVideoRoomHelper.getCurrentSeatIndex();
                SeatUserBean seatUserBean = mEnteredUserList.get(seatIndex);
                boolean preview = mVideoRoomHelper.isVideoPreview();

                seatUserBean.isPush = preview;
                // Camera switching is offered only while the preview is on, and payload 2 rebinds
                // just that seat's video state.
                tvCameraSwitch.setVisibility(preview ? View.VISIBLE : View.GONE);
                mSeatAdapter.notifyItemChanged(seatIndex, 2);

                tvCameraPreview.setSelected(!preview);
                if (preview) {
                    tvCameraPreview.setText(getString(R.string.video_camera_open));
                } else {
                    tvCameraPreview.setText(getString(R.string.video_camera_close));
                }
                break;

            case R.id.tv_video_camera_switch:
                mVideoRoomHelper.switchCamera();
                break;

            case R.id.tv_video_mute:
                // Same pattern as the preview toggle: the helper mutes or unmutes, the result is
                // read back into the seated bean and the button label follows it.
                mVideoRoomHelper.muteAudio();
                int seatIndex2 = mVideoRoomHelper.getCurrentSeatIndex();
                SeatUserBean seatUserBean2 = mEnteredUserList.get(seatIndex2);
                boolean isMute = mVideoRoomHelper.isIsMute();

                seatUserBean2.isMute = isMute;
                mSeatAdapter.notifyItemChanged(seatIndex2, 2);

                tvVideoMute.setSelected(isMute);
                if (isMute) {
                    tvVideoMute.setText(getString(R.string.video_mic_close));
                } else {
                    tvVideoMute.setText(getString(R.string.video_mic_open));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Animates the option panel height between 0 and 72dp over 300 ms. Opening turns the panel
     * visible on the first frame, when the value is 0; closing hides it on the frame where the
     * value returns to 0. Example at density 3: close runs 216 down to 0, then GONE.
     */
    private void openVideoOpt(boolean isOpen) {
        int srcHeight = 0;
        int endHeight = 0;
        int size72 = SizeUtils.dp2px(72);
        if (isOpen) {
            endHeight = size72;
        } else {
            srcHeight = size72;
        }

        // 创建值动画
        ValueAnimator animator = ValueAnimator.ofInt(srcHeight, endHeight);
        animator.setDuration(300);

        int finalSrcHeight = srcHeight;
        int finalEndHeight = endHeight;
        animator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();

            if (isOpen) {
                if (animatedValue == finalSrcHeight) {
                    llVideoOpt.setVisibility(View.VISIBLE);
                }
            } else {
                if (animatedValue == finalEndHeight) {
                    llVideoOpt.setVisibility(View.GONE);
                }
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llVideoOpt.getLayoutParams();
            layoutParams.height = animatedValue;
            llVideoOpt.setLayoutParams(layoutParams);
        });

        animator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Player pause and resume follow the fragment lifecycle; both are skipped once the player
        // has been stopped and nulled.
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
    }

    /**
     * A refresh already in flight only stops the new spinner; otherwise the cursor is reset so
     * loadSpaceSuccess replaces the list instead of appending.
     */
    private void refreshData() {
        if (isOnRefresh) {
            refreshLayout.finishRefresh();
            return;
        }
        isOnRefresh = true;
        loadLast = XConf.DEFAULT_PAGELAST;
        loadSpaceDetails();
    }

    /**
     * The cursor is not advanced here; loadSpaceSuccess advances it after a page arrives.
     */
    private void loadMoreData() {
        if (isEnd) {
            refreshLayout.finishLoadMore();
            return;
        }
        loadSpaceDetails();
    }

    private synchronized void loadSpaceDetails() {
        // Requests the page at loadLast with the maximum page size; refresh and load more share
        // this call, and loadLast tells their results apart.
        getPresenter().loadSpaceDetails(mSpaceId, 1, XConf.MAX_PAGESIZE, loadLast);
    }

    /**
     * Sends at most one queued id per call; loadUsersInfo calls this again on each reply, so the
     * queue keeps draining one id at a time.
     */
    public void loadVoiceUserInfo() {
        if (!mAnchorEnterList.isEmpty()) {
            List<String> userIdList = new ArrayList<>();
            userIdList.add(mAnchorEnterList.remove(0));
            getPresenter().loadVoiceUserInfo(mVideoRoomId, userIdList);
        }
    }

    @Override
    public void loadSpaceSuccess(SpaceDetailsBean bean) {
        if (bean != null) {
            UserListBean userInfoBean = bean.getUsers();
            mUserAdapter.setSpaceDetailsBean(bean);
            if (userInfoBean != null) {
                isEnd = userInfoBean.end;
                if (loadLast == XConf.DEFAULT_PAGELAST) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }

                if (userInfoBean.list != null) {
                    if (loadLast == XConf.DEFAULT_PAGELAST) {
                        mAudienceList = userInfoBean.list;
                        mUserAdapter.submitList(mAudienceList);
                    } else {
                        mUserAdapter.addData(userInfoBean.list);
                    }
                    loadLast++;
                }

                // Scans the adapter data once for the local uid and stops as soon as it is found.
                if (!initLight && mUserInfo != null) {
                    List<UserBean> data = mUserAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        UserBean userBean = data.get(i);
                        if (mUserInfo.getUid() == userBean.uid) {
                            initLight = true;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void loadSpaceFailed() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.postDelayed(() -> {
            isOnRefresh = false;
        }, 1000);
    }

    @Override
    public void initSpaceInfo(SpaceDetailsBean bean) {
        if (bean != null) {
            if (getActivity() instanceof LocationSpaceActivity) {
                ((LocationSpaceActivity) getActivity()).initLocationSpaceData(bean);
            }

            mDetailsBean = bean;
            boolean isBoss = false;
            if (mUserInfo != null && mUserInfo.getUid() == bean.getBossUid()) {
                isBoss = true;
            }
            // The boss and chain flags are stored in shared preferences under these keys.
            SPUtils.getInstance().put("user_is_boss", isBoss);
            SPUtils.getInstance().put("space_is_chain", bean.isChainStore());

            if (bean.getImages() != null && !bean.getImages().isEmpty()) {
                String photoPath = bean.getImages().get(0);
                GlideUtils.setCircleImage(mContext, ivUserHead, Utils.swapUrl(photoPath), R.drawable.placeholder_space_home);
            }

            if (isBoss && getActivity() != null) {
                // For the boss only, the chain checkbox shows while the keyboard is taller than
                // 300px and the space is a chain store.
                KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), (height) -> {
                    cbSpaceChain.setVisibility(bean.isChainStore() && height > 300 ? View.VISIBLE : View.GONE);
                });
            }

            ReadCounterBean unReadCounter = bean.getUnReadCounter();
            if (unReadCounter != null && (unReadCounter.noteCount > 0 || unReadCounter.userCount > 0)) {
                vNewUnRead.setVisibility(View.VISIBLE);
            }

            mCounterBean = bean.getCounter();
            if (mCounterBean != null) {
                // Goes through initOnlineNum, so a smaller server count never lowers the displayed
                // number.
                initOnlineNum(mCounterBean.onlineCount);
            }

            tvSpaceTitle.setText(bean.getName());
            if (bean.getTalkList() != null && !bean.getTalkList().isEmpty()) {
                VoiceBean voiceBean = bean.getTalkList().get(0);
                tvVoiceRoomTitle.setText(voiceBean.content);
            }
        }
        // Releases the refresh guard one second later even when the bean is null.
        new Handler().postDelayed(() -> {
            isOnRefresh = false;
        }, 1000);

        // After ten seconds a logged-in user who is not the boss and has not favorited the space
        // sees the favorite animation; this check is skipped when the bean is null.
        animationView.postDelayed(() -> {
            if (bean != null && UserManager.getInstance().isLogin() && bean.getBossUid() != UserManager.getInstance().getUserInfo().getUid()) {
                if (!bean.isFavorite()) {
                    animationView.setVisibility(View.VISIBLE);
                    animationView.playAnimation();
                }
            }
        }, 10 * 1000);
    }

    private SpaceUserListener itemClickListener = new SpaceUserListener() {
        // 灯控
        @Override
        public void onLightClick(boolean isOpen) {
            getPresenter().spaceLight(mSpaceId, isOpen);
        }

        // 实名认证弹窗
        @Override
        public void onRealCertClick(View v, int position) {
            // The row view's tag holds the UserBean for that row.
            UserBean userBean = (UserBean) v.getTag();
            if (userBean != null) {
                RealCertDialog realCertDialog = new RealCertDialog(mContext, userBean.avatar, () -> {
                    if (mUserInfo != null) {
                        // Status -2 or -1 opens authentication, 0 shows an under-review toast and
                        // 1 a completed toast; any other value does nothing.
                        int certStatus = mUserInfo.getCertStatus();
                        if (certStatus == -2) {
                            AuthenticationStartActivity.actionStart(mContext);
                        } else if (certStatus == 0) {
                            showToast(getString(R.string.auth_review));
                        } else if (certStatus == 1) {
                            showToast(getString(R.string.auth_complete));
                        } else if (certStatus == -1) {
                            AuthenticationStartActivity.actionStart(mContext);
                        }
                    }
                });
                realCertDialog.show();
            }
        }

        @Override
        public void onHeadSingleClick(View v, int position) {
            // Position and bean are kept so likeUserSuccess can update this row later.
            mOptPosition = position;
            UserBean userBean = (UserBean) v.getTag();
            mOptUserBean = userBean;
            UserDetailsActivity.actionStart(getActivity(), mSpaceId, mSpaceFrom, mOptUserBean.uid);
        }

        @Override
        public void onHeadDoubleClick(View v, int position) {
            mOptPosition = position;
            UserBean userBean = (UserBean) v.getTag();
            mOptUserBean = userBean;

            // Falls back to the logged-in user when the database returned none; the uid comparison
            // next needs a non-null user.
            if (mUserInfo == null) {
                mUserInfo = UserManager.getInstance().getUserInfo();
            }
            // Double-tapping another user posts a collection guide event; a user already at like
            // status 2, or the local user's own head, gets a 200 ms shake through eight rotation
            // keyframes of ±15 degrees instead of a request.
            if (mOptUserBean.uid != mUserInfo.getUid()) {
                // 引导收藏空间
                EventBus.getDefault().post(new CollectionGuideEvent());

                if (mOptUserBean.likeStatus == 2) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation",
                            0, -15, 15, -15, 15, -15, 15, 0);
                    animator.setDuration(200);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                } else {
                    getPresenter().likeUser(mSpaceId, String.valueOf(mOptUserBean.uid), position);
                }
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation",
                        0, -15, 15, -15, 15, -15, 15, 0);
                animator.setDuration(200);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        }
    };

    @Override
    public void likeUserSuccess(LikeReusltBean data, int position) {
        if (data != null) {
            if (mOptUserBean != null) {
                mOptUserBean.likeStatus = data.getLikeStatus();
                UserBean userBean = data.getUser();
                if (userBean != null) {
                    mOptUserBean.hint = userBean.hint;
                }
            }

            if (data.getLikeStatus() == 2) {
                mUserAdapter.notifyItemChanged(position);
                LikeEachOtherDialog likeEachOtherDialog = new LikeEachOtherDialog(mContext, data.getUser());
                likeEachOtherDialog.show();
            } else if (data.getLikeStatus() == 1) {
                View likeAnim = mUserAdapter.getViewByPosition(mOptPosition, R.id.anim_like_user);
                if (likeAnim instanceof LottieAnimationView) {
                    runLottieAnimation((LottieAnimationView) likeAnim, "space_signal/data.json");
                }
            }
        }
    }

    private void initOnlineNum() {
        // Asks the IM SDK for the online count of the group mVideoRoomId; errors are ignored and
        // success also records the count in statistics.
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(mVideoRoomId, new V2TIMValueCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                initOnlineNum(integer);

                StatisticsUtil.roomMax(mContext, mSpaceId, integer);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Only raises the count. Example: with 12 shown, a result of 10 leaves 12 and a result of 15
     * shows 15.
     */
    private void initOnlineNum(int onlineCount) {
        if (onlineCount > mOnlineNum) {
            mOnlineNum = onlineCount;
            setOnlineNum();
        }
    }

    /**
     * An entering user already in the audience list is not counted again. A leaving user is
     * removed from the list and adapter if present, and the count drops only while it is above
     * zero, so it cannot go negative; the label is rewritten either way.
     */
    private void updateOnlineNum(String userId, boolean isEnter) {
        if (isEnter) {
            for (UserBean userBean : mAudienceList) {
                if (TextUtils.equals(userId, String.valueOf(userBean.uid))) {
                    return;
                }
            }
            mOnlineNum++;
        } else {
            if (mOnlineNum > 0) {
                int removeIndex = -1;
                for (int i = 0; i < mAudienceList.size(); i++) {
                    if (TextUtils.equals(userId, String.valueOf(mAudienceList.get(i).uid))) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex != -1) {
                    mAudienceList.remove(removeIndex);
                    mUserAdapter.notifyItemRemoved(removeIndex);
                }
                mOnlineNum--;
            }
        }
        setOnlineNum();
    }

    private void setOnlineNum() {
        // The label always uses the XConf.baronNeueFont typeface.
        tvOnlinePeople.setTypeface(XConf.baronNeueFont);
        tvOnlinePeople.setText(String.valueOf(mOnlineNum));
    }

    @Override
    public void loadUsersInfo(List<SeatUserBean> seatUserBeans) {
        loadVoiceUserInfo();

        if (seatUserBeans == null || seatUserBeans.isEmpty()) {
            return;
        }
        SeatUserBean seatUserBean = seatUserBeans.get(0);

        List<SeatUserBean> seatUserInfoList = VideoRoomHelper.getInstance().getSeatUserInfoList();
        SeatUserBean nowSeatUserBean = null;
        // The first seat whose isUsed is false receives the returned profile; when every seat is
        // taken nothing changes.
        for (int i = 0; i < seatUserInfoList.size(); i++) {
            if (!seatUserInfoList.get(i).isUsed) {
                nowSeatUserBean = seatUserInfoList.get(i);
                break;
            }
        }

        if (nowSeatUserBean != null) {
            nowSeatUserBean.uid = seatUserBean.uid;
            nowSeatUserBean.name = seatUserBean.name;
            nowSeatUserBean.avatar = seatUserBean.avatar;
            nowSeatUserBean.userRole = seatUserBean.userRole;
            nowSeatUserBean.times = seatUserBean.times;
            nowSeatUserBean.level = seatUserBean.level;
            nowSeatUserBean.isUsed = true;
            // Payload 1 rebinds the seat's occupant; the position comes from the bean's own
            // seatIndex.
            mSeatAdapter.notifyItemChanged(nowSeatUserBean.seatIndex, 1);

            String mainUserId = VideoRoomHelper.getInstance().getMainUserId();
            // Only when the seated user and the local user are both the main user does this device
            // start its camera and push; every other seat plays the remote user's stream.
            if (TextUtils.equals(String.valueOf(nowSeatUserBean.uid), mainUserId)
                    && TextUtils.equals(String.valueOf(mUserInfo.getUid()), mainUserId)) {
                // 连接摄像头与麦克风
                mVideoRoomHelper.startCameraPreview();
                mVideoRoomHelper.startPush();
            } else {
                // 视频组件播放
                mVideoRoomHelper.startPlay(String.valueOf(nowSeatUserBean.uid));
            }
        }
    }

    @Override
    public void spaceLight(LightBean bean) {
        if (bean != null) {
            if (bean.light) {
                boolean isOpenLight = SPUtils.getInstance().getBoolean("p_online_open_lightdialog", false);
                if (!isOpenLight) {
                    // 弹窗
                    DialogUtils.spaceControlLampDialog(getActivity(), (confirmed) -> {
                        if (confirmed == 0) {
                            SPUtils.getInstance().put("p_online_open_lightdialog", true);
                        }
                    });
                }
            }

            if (mUserInfo != null) {
                List<UserBean> data = mUserAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    UserBean userBean = data.get(i);
                    if (mUserInfo.getUid() == userBean.uid) {
                        userBean.light = bean.light;
                        userBean.lightTime = bean.lightTime;
                        mUserAdapter.notifyItemChanged(i, 0);
                        return;
                    }
                }
            }
        }
    }

    @Subscribe
    public void handleLightEvent(LightEvent event) {
        // Light events from other spaces are ignored; the position is counted by hand because the
        // loop is a for-each.
        if (TextUtils.equals(mSpaceId, event.getSpaceId())) {
            if (mAudienceList != null) {
                int position = 0;
                for (UserBean data : mAudienceList) {
                    if (event.getUid() == data.uid) {
                        data.light = event.isLight();
                        data.lightTime = event.getLightTime();
                        mUserAdapter.notifyItemChanged(position, 0);
                        return;
                    }
                    position++;
                }
            }
        }
    }

    @Subscribe
    public void handleEvent(DanMuEvent event) {
        if (event != null) {
            // A danmu event reloads the whole list from the data source.
            mDanmuDataSource.loadDanmuData();
        }
    }

    @Override
    public void onNewDanmuData(List<Model> list) {
        // Skipped when detached, since the hint fallback reads resources and the view may be gone.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // A non-empty list replaces the queue; an empty one swaps in hint strings, from the city
        // array when mSpaceFrom is 1, as uid 0 placeholders. The pool is cleared before refilling
        // so old items do not linger.
        if (list != null && list.size() > 0) {
            isHaveDanmu = true;
            mDanmuList.clear();
            mDanmuList.addAll(list);
        } else {
            isHaveDanmu = false;
            mDanmuList.clear();
            String[] cityDanmuHint;
            if (mSpaceFrom == 1) {
                cityDanmuHint = getResources().getStringArray(R.array.city_pop_danmu_hint);
            } else {
                cityDanmuHint = getResources().getStringArray(R.array.danmu_hint);
            }
            for (String danmuHint : cityDanmuHint) {
                mDanmuList.add(new DanmuBean(0, danmuHint, ""));
            }
        }

        danmuView.clearDanmuCachePool();
        danmuView.refreshDanmuCachePool(mDanmuList);
    }

    @Override
    public void onNewDanmuData(Model model) {
        // Live danmu are dropped while hidden and when no local user is known.
        if (!isVisible) {
            // 不可见，不添加弹幕
            return;
        }

        if (model == null || mUserInfo == null) {
            return;
        }

        // The first live danmu after placeholders clears both the queue and the pool, so hints
        // never play between real messages.
        if (!isHaveDanmu) {
            isHaveDanmu = true;
            mDanmuList.clear();
            danmuView.clearDanmuCachePool();
        }
        DanmuBean danmuBean = (DanmuBean) model;
        danmuBean.setAddTime(System.currentTimeMillis());
        mDanmuList.add(model);

        // The flag tells the view whether the danmu was sent by the local user.
        danmuView.addDanmu(model, danmuBean.getUid() == mUserInfo.getUid());
    }

    private DanmuContainerView.OnDanmuListener danmuListener = new DanmuContainerView.OnDanmuListener() {
        @Override
        public void playFinish() {
            if (danmuView == null || getActivity() == null) {
                return;
            }

            // After each play cycle only danmu with user role 1 and type 1 stay; if none remain,
            // hints return, and the pool is refilled so playback loops.
            clearOtherRoleDanmu();
            // 弹幕回放结束
            if (mDanmuList.isEmpty()) {
                isHaveDanmu = false;
                String[] cityDanmuHint;
                if (mSpaceFrom == 1) {
                    cityDanmuHint = getResources().getStringArray(R.array.city_pop_danmu_hint);
                } else {
                    cityDanmuHint = getResources().getStringArray(R.array.danmu_hint);
                }
                for (String danmuHint : cityDanmuHint) {
                    mDanmuList.add(new DanmuBean(0, danmuHint, ""));
                }
            }
            danmuView.refreshDanmuCachePool(mDanmuList);
        }

        @Override
        public void onItemClick(Model model) {
            if (model != null) {
                DanmuBean danmuBean = (DanmuBean) model;
                long uid = danmuBean.getUid();
                // Hint placeholders carry uid 0, so tapping them opens nothing.
                if (uid > 0) {
                    UserDetailsActivity.actionStart(getActivity(), mSpaceId, mSpaceFrom, danmuBean.getUid());
                }
            }
        }
    };

    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        switch (view.getId()) {
            case R.id.tx_cloud_video_view:
                // Only occupied seats held by another user open the info dialog; empty seats, the
                // user's own seat and out-of-range positions do nothing.
                if (mEnteredUserList != null && mEnteredUserList.size() > position) {
                    SeatUserBean bean = mEnteredUserList.get(position);
                    if (bean.isUsed) {
                        if (bean.uid != mUserInfo.getUid()) {
                            UserInfoDialog bottomSheetDialog = new UserInfoDialog(getActivity(), bean, mSpaceId);
                            bottomSheetDialog.show();
                        }
                    }
                }
                break;

            default:
                break;
        }
    };

    private void clearOtherRoleDanmu() {
        if (mDanmuList != null) {
            // Walks backwards so each removal does not shift entries not yet visited; null entries
            // are kept.
            for (int i = mDanmuList.size() - 1; i >= 0; i--) {
                Model danmuBean = mDanmuList.get(i);
                if (danmuBean != null) {
                    DanmuBean bean = (DanmuBean) danmuBean;
                    if (bean.getUserRole() != 1
                            || bean.getDanmuType() != 1) {
                        mDanmuList.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Pull to refresh is disabled while the animation runs and enabled again on end or cancel, and
     * the view is hidden afterwards.
     */
    private void runLottieAnimation(LottieAnimationView animationView, String lottieJson) {
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimation(lottieJson);

        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animationView.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                animationView.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animationView.playAnimation();
    }

    /**
     * Empty hook called from initData, for subclasses.
     */
    public void showEnterSeatView() { }

    @Override
    public void voiceApplySeatSuccess() {

    }

    @Override
    public void voiceCancelApplySuccess() {

    }

    /**
     * Each call shifts both stored widths by 48dp, so show and hide calls must alternate to return
     * to the base widths; the closed width is applied at once.
     */
    protected void updateEditWidth(boolean isShow) {
        ivVideoOpt.setVisibility(isShow ? View.VISIBLE : View.GONE);

        if (isShow) {
            closeEditWidth -= SizeUtils.dp2px(48);
            openEditWidth -= SizeUtils.dp2px(48);
        } else {
            closeEditWidth += SizeUtils.dp2px(48);
            openEditWidth += SizeUtils.dp2px(48);
        }
        updateEditViewLayout(closeEditWidth);
    }

    private boolean isEnabled;
    /**
     * Tracks the last expanded state so the animation runs only when the input switches between
     * empty and non-empty, not on every keystroke.
     */
    private void updateViewAnimation(boolean isEnabled) {
        if (this.isEnabled == isEnabled) {
            return;
        }

        this.isEnabled = isEnabled;
        // 立即发送 属性动画
        ObjectAnimator animator;
        ValueAnimator valueAnimator;

        // Expanding slides the right panel out by its width plus 16dp while the input grows from
        // the closed to the open width, 648 to 852 in the earlier example; collapsing runs both in
        // reverse.
        if (isEnabled) {
            animator = ObjectAnimator.ofFloat(llDanmuRight, "translationX",
                    0, llDanmuRight.getWidth() + SizeUtils.dp2px(16));
            valueAnimator = ValueAnimator.ofInt(closeEditWidth, openEditWidth);
        } else {
            animator = ObjectAnimator.ofFloat(llDanmuRight, "translationX",
                    llDanmuRight.getWidth() + SizeUtils.dp2px(16), 0);
            valueAnimator = ValueAnimator.ofInt(openEditWidth, closeEditWidth);
        }

        valueAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            updateEditViewLayout(animatedValue);
        });

        // 创建动画集合
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The send row is hidden as a collapse starts and shown only after an expand
                // finishes.
                if (!isEnabled) {
                    llDanmuSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isEnabled) {
                    llDanmuSend.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.play(animator).with(valueAnimator);
        // The duration set on the set applies to both animators, which run together for 500 ms.
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * Sets an absolute width; the animation frames and updateEditWidth both go through here.
     */
    private void updateEditViewLayout(int addWidth) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) etSpaceDanmu.getLayoutParams();
        layoutParams.width = addWidth;
        etSpaceDanmu.setLayoutParams(layoutParams);
    }

    /**
     * Adjusts the current width by 48dp without touching openEditWidth or closeEditWidth, so the
     * next expand or collapse animation reapplies the stored widths.
     */
    protected void updateEditViewMargin(boolean isShow) {
        if (isShow) {
            // 调整弹幕edit  变窄
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) etSpaceDanmu.getLayoutParams();
            layoutParams.width -= SizeUtils.dp2px(48);
            etSpaceDanmu.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) etSpaceDanmu.getLayoutParams();
            layoutParams.width += SizeUtils.dp2px(48);
            etSpaceDanmu.setLayoutParams(layoutParams);
        }
    }

    /**
     * Empty hook called from initData, for subclasses.
     */
    protected void updateViewMuteState() {
    }

    @Override
    public void onAnchorEnter(String userId) {
        // Queues the id and asks for a profile; loadUsersInfo later places the user in the first
        // free seat.
        mAnchorEnterList.add(userId);
        loadVoiceUserInfo();
    }

    @Override
    public void onAnchorExit(String userId) {
        // The remote stream stops first, then the matching seat is cleared and rebound with
        // payload 1. The index counts from 0 because it is bumped before the comparison; a user in
        // the third seat gives index 2.
        mVideoRoomHelper.stopPlay(userId);
        int removeIndex = -1;
        List<SeatUserBean> userInfoList = VideoRoomHelper.getInstance().getSeatUserInfoList();
        for (SeatUserBean bean : userInfoList) {
            removeIndex++;
            if (!TextUtils.equals(userId, String.valueOf(bean.uid))) {
                continue;
            }

            bean.uid = 0;
            bean.name = "";
            bean.isUsed = false;
            bean.isPush = false;
            bean.isMute = false;
            mSeatAdapter.notifyItemChanged(removeIndex, 1);
            break;
        }
    }

    @Override
    public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        // Audience changes reload the first page, subject to the isOnRefresh guard.
        refreshData();
    }

    @Override
    public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        refreshData();
    }

    /**
     * The error, warning, debug, room-change and room-destroy callbacks below do nothing here.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {

    }

    @Override
    public void onDebugLog(String debugInfo) {

    }

    @Override
    public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {

    }

    @Override
    public void onRoomDestroy(String roomId) {

    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        int index = -1;
        for (SeatUserBean bean : VideoRoomHelper.getInstance().getSeatUserInfoList()) {
            index++;
            if (TextUtils.equals(userId, String.valueOf(bean.uid))) {
                bean.isPush = available;
                mSeatAdapter.notifyItemChanged(index, 2);
                break;
            }
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        int index = -1;
        for (SeatUserBean bean : VideoRoomHelper.getInstance().getSeatUserInfoList()) {
            index++;
            if (TextUtils.equals(userId, String.valueOf(bean.uid))) {
                // The seat stores the inverse: audio available means not muted.
                bean.isMute = !available;
                mSeatAdapter.notifyItemChanged(index, 2);
                break;
            }
        }
    }

    /**
     * Receives only IM messages that passed the space filter above; empty here, for subclasses.
     */
    public void onNewMessage(MessageInfo messageInfo) {

    }

    @Override
    public void onUserVolumeUpdate(String userId, int volume) {
        // A volume of 35 or more counts as talking.
        boolean isTalk = volume >= 35;
        if (volume >= 35 && volume >= 35) {
            isTalk = true;
        }
        int index = -1;
        for (SeatUserBean bean : VideoRoomHelper.getInstance().getSeatUserInfoList()) {
            index++;
            // The talk state changes only for seats that are not pushing video and only when it
            // differs, so unchanged volumes cause no rebind; payload 3 updates just that state.
            if (TextUtils.equals(userId, String.valueOf(bean.uid)) && !bean.isPush && bean.isTalk != isTalk) {
                bean.isTalk = isTalk;
                mSeatAdapter.notifyItemChanged(index, 3);
                break;
            }
        }
    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {

    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        // The cmd and message are not inspected: any custom room message seats the local user if
        // the local user is in the audience list and a free seat exists.
        mIsApplySeat = true;

        UserBean userBean = null;
        for (int i = 0; i < mAudienceList.size(); i++) {
            if (mUserInfo.getUid() == mAudienceList.get(i).uid) {
                userBean = mAudienceList.get(i);
                break;
            }
        }

        SeatUserBean seatUserBean = null;
        List<SeatUserBean> userInfoList = VideoRoomHelper.getInstance().getSeatUserInfoList();
        for (int i = 0; i < userInfoList.size(); i++) {
            if (!userInfoList.get(i).isUsed) {
                seatUserBean = userInfoList.get(i);
                // The current seat index is set when a free seat is found, even if the local user
                // is not in the audience list.
                VideoRoomHelper.getInstance().setCurrentSeatIndex(i);
                break;
            }
        }

        if (seatUserBean != null && userBean != null) {
            seatUserBean.uid = userBean.uid;
            seatUserBean.name = userBean.name;
            seatUserBean.avatar = userBean.avatar;
            seatUserBean.userRole = userBean.userRole;
            seatUserBean.times = userBean.times;
            seatUserBean.level = userBean.level;
            seatUserBean.isUsed = true;
            // After the seat is filled, the camera starts and push begins, the apply button gives
            // way to the seat-down button, the apply state is cleared and the input narrows for
            // the option button.
            mSeatAdapter.notifyItemChanged(seatUserBean.seatIndex, 1);

            // 连接摄像头与麦克风
            mVideoRoomHelper.startCameraPreview();
            mVideoRoomHelper.startPush();

            ivVisitorApplySeat.setVisibility(View.GONE);
            ivVisitorSeatDown.setVisibility(View.VISIBLE);
            updateViewApplySeatState(false);
            updateEditWidth(true);
        }
    }

    /**
     * Stops the pull stream and drops the player so the lifecycle callbacks skip it.
     */
    protected void finishLivePlay() {
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
            mLivePlayer = null;
        }
    }

    protected void updateViewApplySeatState(boolean isApplySeat) {
        this.mIsApplySeat = isApplySeat;
        ivVisitorApplySeat.setSelected(isApplySeat);
    }

    protected void kickOutStopPush() {
        // Clears the seat at the helper's current index only when that index is inside the list,
        // then leaves the seat, restores the apply button, widens the input and collapses the
        // option panel.
        List<SeatUserBean> userInfoList = VideoRoomHelper.getInstance().getSeatUserInfoList();
        int index = VideoRoomHelper.getInstance().getCurrentSeatIndex();
        if (userInfoList.size() > index) {
            SeatUserBean bean = userInfoList.get(index);
            bean.uid = 0;
            bean.name = "";
            bean.isUsed = false;
            bean.isPush = false;
            bean.isMute = false;
            mSeatAdapter.notifyItemChanged(index, 1);

            mVideoRoomHelper.exitSeat();
            ivVisitorApplySeat.setVisibility(View.VISIBLE);
            ivVisitorSeatDown.setVisibility(View.GONE);
            updateEditWidth(false);
            openVideoOpt(false);
        }
    }

    @Override
    public void onKickoutJoinAnchor() {
        kickOutStopPush();
    }

    @Override
    public void onAnchorRequestRoomPKTimeout(String s) {

    }

    @Override
    public void onAudienceRequestJoinAnchorTimeout(String s) {

    }

    @Override
    public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo trtcLiveUserInfo, String s, int i) {

    }

    @Override
    public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo trtcLiveUserInfo, int i) {

    }

    @Override
    public void onQuitRoomPK() {

    }
}
