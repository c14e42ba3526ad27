/*
 * Runs the online screen of one space. It loads the space details and pages of members through the
 * presenter, shows a banner of pinned notes that plays video notes inline, and runs a danmu strip
 * fed by DanmuDataSource. It also lets users push or watch live audio and video through the shared
 * LiveHelper. Presenter answers arrive through the SpaceOnlineContract.View callbacks, which fill
 * lspaceDetail, mUserBeanList and mNoteBeanList; click handlers, EventBus subscribers and the live
 * listeners then read those fields. The EventBus registration made in onCreate is undone in
 * onDestroy, which also releases the player and leaves the danmu room.
 */
package com.lorvotia.lookback.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.AndroidMediaPlayer;
import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.LiveUserListener;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.VoiceRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.chat.DanmuDataSource;
import com.lorvotia.lookback.entity.DanmuBean;
import com.lorvotia.lookback.entity.LightBean;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.LiveBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.UserListBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.VoiceEventBean;
import com.lorvotia.lookback.entity.event.CollectionGuideEvent;
import com.lorvotia.lookback.entity.event.DanMuEvent;
import com.lorvotia.lookback.entity.event.GuideEvent;
import com.lorvotia.lookback.entity.event.LightEvent;
import com.lorvotia.lookback.entity.event.LikeEvent;
import com.lorvotia.lookback.entity.event.NoteEvent;
import com.lorvotia.lookback.entity.event.ReadCounterBean;
import com.lorvotia.lookback.entity.event.VideoEvent;
import com.lorvotia.lookback.entity.event.VoiceEvent;
import com.lorvotia.lookback.listener.SimpleTextWatcher;
import com.lorvotia.lookback.listener.SpaceOnlineListener;
import com.lorvotia.lookback.listener.SpaceUserListener;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.lorvotia.lookback.manager.ShareManager;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.SpaceSettingActivity;
import com.lorvotia.lookback.ui.activity.SpaceStationActivity;
import com.lorvotia.lookback.ui.activity.SpaceWindowSettingActivity;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.ui.adapter.CurrentUserAdapter;
import com.lorvotia.lookback.ui.adapter.DanmuAdapter;
import com.lorvotia.lookback.ui.adapter.LiveUserAdapter;
import com.lorvotia.lookback.ui.adapter.SpaceTopNoteViewHolder;
import com.lorvotia.lookback.ui.adapter.WrapGridLayoutManager;
import com.lorvotia.lookback.ui.dialog.LikeEachOtherDialog;
import com.lorvotia.lookback.ui.dialog.RealCertDialog;
import com.lorvotia.lookback.ui.mvp.contract.SpaceOnlineContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpaceOnlinePresenter;
import com.lorvotia.lookback.ui.view.LiveProcessView;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.ui.view.danmu.DanmuContainerView;
import com.lorvotia.lookback.ui.view.danmu.Model;
import com.lorvotia.lookback.utils.CalendarReminderUtils;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.TiktokVideoUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.ShareView;
import com.lorvotia.lookback.widget.controller.TikTokController;
import com.lorvotia.lookingback.activity.AuthenticationStartActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ixrotec.common.ActivityManager;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.util.RegexUtils;
import com.ixrotec.common.util.VibratorUtils;
import com.ixrotec.common.view.LayoutItemDecoration;
import com.ixrotec.common.view.banner.ConvenientBanner;
import com.ixrotec.common.view.banner.holder.CBViewHolderCreator;
import com.ixrotec.common.view.banner.listener.OnPageChangeListener;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view and as the danmu source's listener, so answers from both arrive as
 * callbacks on this one instance and change its fields on the main thread's view objects.
 */
public class SpaceOnlineFragment extends BaseLazyFragment<SpaceOnlinePresenter>
        implements View.OnClickListener, SpaceOnlineContract.View, DanmuDataSource.OnDanmuDataSourceListener {
    /**
     * Upper bound on danmu input length in chars. The text watcher cuts longer input to this size,
     * and the warning toast is formatted with it. It is a public static that is not final, so a
     * change to it applies to every instance.
     */
    public static int DANMU_MAX_LENGTH = 15;
    @BindView(R.id.iv_space_back)
    ImageView ivSpaceBack;
    @BindView(R.id.iv_space_more)
    ImageView ivMore;
    @BindView(R.id.iv_space_favorite)
    LottieAnimationView animationView;
    @BindView(R.id.iv_space_cover)
    ImageView ivSpaceCover;
    @BindView(R.id.tv_space_live_time)
    TextView tvSpaceLiveTime;
    @BindView(R.id.rl_space_info)
    RelativeLayout rlSpaceInfo;
    @BindView(R.id.iv_space_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_space_screen_indicator)
    TextView tvScreenIndicator;
    @BindView(R.id.rv_space_online)
    RecyclerView rvUserList;
    @BindView(R.id.rv_live_user)
    RecyclerView rvLiveUser;
    @BindView(R.id.live_process_view)
    LiveProcessView liveProcessView;
    @BindView(R.id.refresh_space_online)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_space_danmu_send)
    ImageView ivDanmuSend;
    @BindView(R.id.et_space_danmu)
    EditText etSpaceDanmu;
    @BindView(R.id.iv_space_video_more)
    ImageView ivVideoMore;
    @BindView(R.id.iv_space_camera)
    ImageView ivSpaceCamera;
    @BindView(R.id.iv_space_screen_edit)
    ImageView ivScreenEdit;
    @BindView(R.id.tv_space_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.space_level_view)
    SpaceLevelView levelView;
    @BindView(R.id.banner_space_top_note)
    ConvenientBanner<NoteBean> bannerNote;  //置顶笔记轮播
    @BindView(R.id.rl_video_view)
    RelativeLayout rlVideoView;
    @BindView(R.id.rl_space_video_control)
    RelativeLayout rlVideoControl;
    @BindView(R.id.iv_space_video_control)
    ImageView ivVideoControl;
    @BindView(R.id.ll_trtc_content)
    LinearLayout llTrtcContent;
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    @BindView(R.id.tv_live_video)
    TextView tvLiveVideo;
    @BindView(R.id.view_mask_live)
    View viewMaskLive;
    @BindView(R.id.view_mask_normal)
    View viewMaskNormal;
    @BindView(R.id.cb_space_chain)
    CheckBox cbSpaceChain;
    @BindView(R.id.danmu_view)
    DanmuContainerView danmuView;
    @BindView(R.id.ll_space_danmu_send)
    LinearLayout llDanmuSend;
    @BindView(R.id.ll_space_danmu)
    LinearLayout llSpaceDanmu;
    @BindView(R.id.tv_name)
    TextView tvVoiceName;
    @BindView(R.id.tv_time)
    TextView tvVoiceTime;
    @BindView(R.id.iv_startvoice)
    ImageView ivVoiceStartVoice;
    @BindView(R.id.iv_invitation)
    ImageView ivVoiceInvitation;
    @BindView(R.id.rl_voice_room_info)
    RelativeLayout rlVoiceRoom;
    @BindView(R.id.v_space_station_new)
    View vNewUnRead;

    private int mSpaceType;
    private String mSpaceId;
    private int mSpaceFrom;
    /**
     * Read from the arguments. runSigninAnim consumes it once so the sign-in animation plays a
     * single time.
     */
    private boolean isFirstTime;
    /**
     * Page cursor for the member list. It is reset to XConf.DEFAULT_PAGELAST on refresh and
     * incremented after each page that carries a list, so it equals DEFAULT_PAGELAST only while
     * the first page is awaited. loadSpaceSuccess uses that equality to tell a refresh from a
     * load-more.
     */
    private int loadLast = XConf.DEFAULT_PAGELAST;
    /**
     * Server flag for the last member page. It picks the no-more-data variant when the refresh
     * header or the load-more footer is finished.
     */
    private boolean isEnd;
    private LiveHelper mLiveHelper;
    private LiveUserAdapter mLiveUserAdapter;
    private UserInfo mUserInfo;
    private boolean isVisible;  //Fragment是否可见
    private boolean mIsBoss;  //是否是群主
    private boolean isSigned;  //当前登录账户是否签到
    /**
     * Set by the head click handlers. likeUserSuccess and handleLikeEvent later write the new like
     * status back into this same bean.
     */
    private UserBean mOptUserBean;  //当前操作用户属性
    private int mOptPosition; //当前操作用户位置
    /**
     * Mirrors the last value given to videoViewMute. The control button flips it, and a banner
     * player copies it when it attaches to a page.
     */
    private boolean muteState;  //声音控制
    /**
     * Replaced wholesale by the first page's list. userExitRoom removes entries from it by
     * position and notifies the adapter at that same position.
     */
    private List<UserBean> mUserBeanList = new ArrayList<>();  //用户集合
    private CurrentUserAdapter mUserAdapter;
    private List<Model> mDanmuList = new ArrayList<>();  //弹幕消息集合
    private DanmuDataSource mDanmuDataSource; //弹幕消息
    /**
     * True once real danmu have arrived. While it is false, mDanmuList holds hint lines built from
     * string arrays, and the first live danmu clears them.
     */
    private boolean isHaveDanmu;
    private List<NoteBean> mNoteBeanList = new ArrayList<>();
    /**
     * Last scroll state reported by the banner. startPlayVideo returns early unless it is idle.
     */
    private int mScrollState; //滑动状态
    private TikTokController mController; //控制器
    private VideoView<AndroidMediaPlayer> mCurrentVideoView; //播放器
    /**
     * One-based position of the banner page on screen. It feeds the n/size indicator and tells
     * when the last page is reached.
     */
    private int mCurrentVideoIndex= 1 ;
    /**
     * Only carries the delayed display of the "more" button. updateScreenIndicator removes all of
     * its callbacks before posting a new one.
     */
    private Handler mHandler = new Handler(Looper.myLooper());

    //----------主题沙龙-------------
    private SpaceDetailsBean lspaceDetail;
    //---------------------------------
    private boolean isTopNoteUpdate;

    /**
     * Set when loadLiveInfo reports room status 0 and cleared by endLiveSuccess. It decides
     * whether a video push goes straight to readyPushVideo or first asks the server through
     * loadLiveInfo.
     */
    private boolean isHandleVideoLive;

    /**
     * Packs the four values into the argument bundle under the keys that initData reads back.
     * Because they travel as arguments, a fragment recreated by the system gets the same values.
     */
    public static SpaceOnlineFragment getInstance(String spaceId, int spaceType,int spaceFrom, boolean firstTime) {
        SpaceOnlineFragment spaceOnlineFragment = new SpaceOnlineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("space_id", spaceId);
        bundle.putBoolean("space_first_time", firstTime);
        bundle.putInt("space_type", spaceType);
        bundle.putInt("space_from", spaceFrom);
        spaceOnlineFragment.setArguments(bundle);

        return spaceOnlineFragment;
    }

    @Override
    public SpaceOnlinePresenter createPresenter() {
        return new SpaceOnlinePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not only while it is visible. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the player reports state 4. onPause pauses a playing video, so this
        // lets the video continue when the screen comes back.
        if (mCurrentVideoView != null
                &&  mCurrentVideoView.getCurrentPlayState() == 4) {
            mCurrentVideoView.resume();
        }
        // A pinned-note sync or edit event received while the screen was away sets this flag. The
        // note list is then reloaded once here and the flag is cleared, so later resumes do not
        // reload it again.
        if (isTopNoteUpdate){
            isTopNoteUpdate = false;
            getPresenter().loadRoomScreenList(mSpaceId);
        }
        // Banner turning restarts on each resume; onPause stops it again.
        bannerNote.startTurning();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCurrentVideoView != null
                &&  mCurrentVideoView.isPlaying()) {
            mCurrentVideoView.pause();
        }
        bannerNote.stopTurning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // LiveHelper is a shared singleton. Setting its listener to null stops it from calling
        // back into this destroyed fragment.
        LiveHelper.getInstance().setLivePlayListener(null);
        if (mCurrentVideoView != null) {
            mCurrentVideoView.release();
            mCurrentVideoView = null;
        }
        // Drops queued danmu views before the room is left.
        danmuView.clear();
        if (mDanmuDataSource != null) {
            mDanmuDataSource.leaveRoom();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_space_online;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: a null id, type 0, source 0 and no
        // first-time flag.
        if (bundle != null) {
            mSpaceId = bundle.getString("space_id");
            mSpaceType = bundle.getInt("space_type", 0);
            isFirstTime = bundle.getBoolean("space_first_time", false);
            mSpaceFrom = bundle.getInt("space_from");
        }
        // User info is read from the local database here. onHeadDoubleClick falls back to
        // UserManager when this value is null.
        mUserInfo = UserInfoDbManager.getUserInfo();
        mLiveHelper = LiveHelper.getInstance();
        // Shows the loading state, then issues two presenter requests: the space details and first
        // member page through refreshData, and the pinned notes.
        showLoading();
        refreshData();  //获取空间详情
        getPresenter().loadRoomScreenList(mSpaceId); //获取置顶笔记列表
    }

    @Override
    public void initView() {
        super.initView();
        // Send stays disabled until the text watcher sees at least one char.
        ivDanmuSend.setEnabled(false);
        initVideoView();
        // An mSpaceFrom of 1 selects the dark look for both masks, the input field, the bars and
        // the send icon. Any other value selects the light look.
        viewMaskNormal.setBackgroundResource(mSpaceFrom == 1 ? R.drawable.shape_gradient_live_black : R.drawable.shape_gradient_live_whit);
        viewMaskLive.setBackgroundResource(mSpaceFrom == 1 ? R.drawable.shape_gradient_live_black : R.drawable.shape_gradient_live_whit);
        etSpaceDanmu.setBackgroundResource(mSpaceFrom == 1 ? R.drawable.shape_rect_18_1e1 : R.drawable.shape_rect_18_f5);
        llSpaceDanmu.setBackgroundColor(mContext.getResources().getColor(mSpaceFrom == 1 ? R.color.color_262 :R.color.white));
        llDanmuSend.setBackgroundColor(mContext.getResources().getColor(mSpaceFrom != 1 ?R.color.white :R.color.color_262));
        etSpaceDanmu.setTextColor(mContext.getResources().getColor(mSpaceFrom != 1 ?R.color.black :R.color.white));
        ivDanmuSend.setImageResource(mSpaceFrom == 1 ? R.drawable.selector_confirm_message_pop : R.drawable.selector_confirm_message);
        if (mSpaceFrom == 1) {
            liveProcessView.setFromPop();
        }

        // Members are laid out in a grid of 3 columns, with 28dp and 24dp spacing given to the
        // item decoration.
        RecyclerView.LayoutManager layoutManager = new WrapGridLayoutManager(mContext, 3);
        mUserAdapter = new CurrentUserAdapter(R.layout.item_online_user, mSpaceFrom);
        rvUserList.setLayoutManager(layoutManager);
        rvUserList.setAdapter(mUserAdapter);
        rvUserList.addItemDecoration(new LayoutItemDecoration(ConvertUtils.dp2px(28), ConvertUtils.dp2px(24),false));
        // The adapter gets the current list, which starts empty and is replaced once the first
        // page arrives.
        mUserAdapter.setNewData(mUserBeanList);
        mUserAdapter.bindToRecyclerView(rvUserList);
        mUserAdapter.setItemGestureListener(itemClickListener);

        // Live users scroll horizontally, with 7dp spacing.
        mLiveUserAdapter = new LiveUserAdapter(R.layout.item_live_user);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLiveUser.setLayoutManager(linearLayoutManager);
        rvLiveUser.setAdapter(mLiveUserAdapter);
        rvLiveUser.addItemDecoration(new LayoutItemDecoration(ConvertUtils.dp2px(7), false));
        mLiveUserAdapter.setOnItemChildClickListener(liveUserClickListener);

        // The danmu source is created with this fragment as its listener and joins the room at
        // once. onDestroy leaves the room. loadDanmuData asks for the stored danmu, which come
        // back through the listener callbacks below.
        mDanmuDataSource = new DanmuDataSource(mSpaceId, this);
        mDanmuDataSource.enterRoom();
        mDanmuDataSource.loadDanmuData();  //获取弹幕消息集合
        DanmuAdapter danmuAdapter = new DanmuAdapter(mContext, R.layout.item_space_danmu);
        danmuView.setAdapter(danmuAdapter);
        danmuView.setDanmuListener(danmuListener);
        // Pull-to-refresh restarts from the first page through the isOnRefresh guard. Load-more
        // continues from the current loadLast.
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshlayout -> loadMoreData());
        liveProcessView.setProcessListener(liveProcessListener);

        etSpaceDanmu.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable edit) {
                super.afterTextChanged(edit);
                // With the limit of 15, typing a 16th char shows the toast, cuts the text to its
                // first 15 chars and puts the cursor at 15. setText fires this watcher again, but
                // the length is then 15, so no further cut happens.
                if(edit!=null){
                    int length = edit.toString().length();
                    boolean isOk=length>0;
                    ivDanmuSend.setEnabled(isOk);
                    if (length > DANMU_MAX_LENGTH) {
                        showToast(String.format(mContext.getString(R.string.lm_remind), DANMU_MAX_LENGTH));
                        etSpaceDanmu.setText(edit.subSequence(0, DANMU_MAX_LENGTH));
                        etSpaceDanmu.setSelection(DANMU_MAX_LENGTH);
                    }
                }
            }
        });

        bannerNote.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Stored so that startPlayVideo can skip playback while the banner is still
                // moving.
                mScrollState = newState;
            }

            @Override
            public void onPageSelected(int index) {
                // The banner index is zero-based and the indicator is one-based, so page 0 shows
                // as 1/n.
                mCurrentVideoIndex = index + 1;
                updateScreenIndicator();
                startPlayVideo(index);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
        });

        bannerNote.setPages(new CBViewHolderCreator() {
            @Override
            public SpaceTopNoteViewHolder createHolder(View itemView) {
                return new SpaceTopNoteViewHolder(getActivity(), itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_space_top_note;
            }
        });

        // The favorite animation reads its JSON and images from assets. initSpaceInfo plays it
        // later, after a delay.
        animationView.setAnimation("space_favorite/data.json");
        animationView.setImageAssetsFolder("space_favorite/images");

        ivSpaceBack.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        animationView.setOnClickListener(this);
        rlSpaceInfo.setOnClickListener(this);
        ivDanmuSend.setOnClickListener(this);
        ivVideoMore.setOnClickListener(this);
        ivSpaceCamera.setOnClickListener(this);
        ivScreenEdit.setOnClickListener(this);
        ivVideoControl.setOnClickListener(this);
        ivVoiceStartVoice.setOnClickListener(this);
        ivVoiceInvitation.setOnClickListener(this);
        // After 5 seconds, posts the station guide event with the screen top of the info row so a
        // guide can be placed over it. The position is read when the runnable runs, after layout,
        // not when it is scheduled.
        rlSpaceInfo.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                rlSpaceInfo.getLocationOnScreen(location);
                GuideEvent guideEvent = new GuideEvent();
                guideEvent.guideType = GuideEvent.guide_station;
                guideEvent.stationTop = location[1];
                EventBus.getDefault().post(guideEvent);
            }
        }, 5000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the fragment visible as soon as its view exists, before any lazy visibility
        // callback fires.
        isVisible = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the soft input listener that initSpaceInfo registers for the boss on the same
        // window.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        isVisible = true;
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // isVisible gates onNewDanmuData(Model), so single live danmu are dropped while the
        // fragment is hidden.
        isVisible = false;
        KeyboardUtils.hideSoftInput(etSpaceDanmu);
    }

    @Override
    public void onClick(View view) {
        // Camera switching is checked before the live guard so that it still works while pushing
        // video. When mLiveHelper is null the click goes on to the guard instead.
        if (view.getId() == R.id.iv_space_camera) {  //切换摄像头
            if (mLiveHelper != null) {
                mLiveHelper.switchCamera();
                return;
            }
        }
        // While a live push is running, every other button shows a toast and does nothing.
        if (checkIsLiveVideo()) return;
        switch (view.getId()) {
            case R.id.iv_space_back:
                // Back acts only when the host is LocationSpaceActivity, which performs the exit
                // from the space.
                if(getActivity() instanceof LocationSpaceActivity){
                    ((LocationSpaceActivity)getActivity()).exitSpace();
                }
                break;
            case R.id.iv_space_more:
            // The more icon and the favorite animation both open the space settings. A favorite
            // animation that is still running is cancelled.
            case R.id.iv_space_favorite:
                SpaceSettingActivity.startAction(getActivity(), mSpaceId);
                if (animationView.isAnimating()){
                    animationView.cancelAnimation();
                }
                break;
            case R.id.iv_space_video_control:
                videoViewMute(!muteState);
                break;
            case R.id.iv_space_danmu_send:
                // The trimmed text is sent together with the chain checkbox state. The field is
                // cleared and the keyboard hidden as soon as the request is issued, without
                // waiting for its answer.
                String content = etSpaceDanmu.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    BuriedPointUtils.sendAliCustomHitBuilder("spaceDanmuSend");
                    getPresenter().danmuSend(mSpaceId, content, cbSpaceChain.isChecked());
                    etSpaceDanmu.setText("");
                    KeyboardUtils.hideSoftInput(etSpaceDanmu);
                    EventBus.getDefault().post(new CollectionGuideEvent());
                }
                break;
            case R.id.iv_space_video_more:
                SpaceStationActivity.startAction(getActivity(), mSpaceId);
                break;
            case R.id.iv_space_screen_edit:
                SpaceWindowSettingActivity.startAction(getActivity(), mSpaceId);
                break;
            case R.id.rl_space_info:
                vNewUnRead.setVisibility(View.GONE);
                SpaceStationActivity.startAction(getActivity(), mSpaceId);
                break;
            case R.id.iv_startvoice:
                // Without a scheduled talk there is nothing to start or subscribe to. Only the
                // first talk in the list is used.
                if (lspaceDetail.getTalkList() == null || lspaceDetail.getTalkList().isEmpty()) {
                    return;
                }
                // On the boss path the talk is started only within a time window. Once the window
                // checks pass, a talkType of 1 posts VideoEvent 11 and any other type posts
                // VoiceEvent 1, and this fragment's own handlers for both events mute the banner
                // video.
                if (mIsBoss) {
                    //群主控制语音密约或视频密约是否开始
                    VoiceBean voiceBean = lspaceDetail.getTalkList().get(0);
                    // Minutes from now to the planned start, computed as start minus now. With a
                    // start at 10:30, now 10:00 gives 30, which is over 20, so it is too early.
                    // Now 10:40 gives -10, which is under -5, so it is too late. Only values from
                    // -5 to 20 let the boss start.
                    long time = TimeUtils.getTimeSpanByNow(voiceBean.mayStartTime, TimeConstants.MIN);
                    if (time > 20) {
                        showToast("还未到主题沙龙开启时间哦～");
                        return;
                    }
                    if (time < -5) {
                        showToast("主题沙龙开始时间已过，快去准备下一场吧～");
                        return;
                    }
                    //开始密约
                    if (voiceBean.talkType==1)
                        EventBus.getDefault().post(new VideoEvent(11 ,voiceBean.id ,voiceBean.roomId));
                    else
                        EventBus.getDefault().post(new VoiceEvent(1, voiceBean.id,voiceBean.roomId));
                } else {
                    // The non-boss path requests the flipped subscription value. The subscribed
                    // flag and the icon change only when talkSubscribe is called back.
                    VoiceBean voiceBean = lspaceDetail.getTalkList().get(0);
                    getPresenter().getTalkSubscribe(voiceBean.id, !voiceBean.subscribed);
                    // The check reads the state before the toggle, so the calendar offer appears
                    // when subscribing and not when cancelling.
                    if (!voiceBean.subscribed) {
                        //添加到日程
                        com.lorvotia.lookback.weights.AlertDialog alertDialog = new com.lorvotia.lookback.weights.AlertDialog(getActivity(), "", "为了不错过沙龙时间，你可以将此提醒加入到日历日程中", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), false, false, false, true).builder();
                        alertDialog.setPositiveButtonDouble_left(v -> {
                            // The calendar event is added only on API 24 and later. On older
                            // versions the confirm button just closes the dialog.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                CalendarReminderUtils.addCalendarEvent(getContext(), "沙龙：" + voiceBean.content, voiceBean.content, voiceBean.mayStartTime, 1);
                            }
                            alertDialog.dismiss();
                        }).setPositiveButtonDouble_right(v -> {
                            alertDialog.dismiss();
                        }).show();
                    }
                }
                break;
            case R.id.iv_invitation:
                if (lspaceDetail == null) {
                    return;
                }
                // Builds the invitation from the first talk only. Sign-in and note counts come
                // from the space counter, or are 0 when there is no counter.
                VoiceBean voiceBean = lspaceDetail.getTalkList().get(0);
                SigninData.CounterBean counter = lspaceDetail.getCounter();
                int signinCount = 0;
                int noteCount = 0;
                if (counter!=null) {
                    signinCount=counter.signinCount;
                    noteCount=counter.noteCount;
                }
                // The start time is formatted as month, day, hour and minute, and used in both the
                // share image text and the description.
                String time = TimeUtils.millis2String(voiceBean.mayStartTime, "MM月dd日 HH:mm");
                ShareLoginHelper.getInstance();
                // The cover is the first space image, or an empty string when the space has none.
                // The message type is 1002.
                ShareBundle shareBundle = new ShareBundle(-1L, mSpaceId, lspaceDetail.getName(), CollectionUtils.isNotEmpty(lspaceDetail.getImages())? lspaceDetail.getImages().get(0):"", false, false);
                shareBundle.setMsgType(1002);
                shareBundle.setLiveName(voiceBean.content);
                shareBundle.setLiveTime(voiceBean.mayStartTime);
                shareBundle.setVoiceBean(voiceBean);
                shareBundle.setLiveId(voiceBean.id);
                shareBundle.setSigninCount(signinCount);
                shareBundle.setNoteCount(noteCount);
                shareBundle.setImageDescribtion("Hi:"+time+"，我在「"+lspaceDetail.getName()+"」空间有一个主题为“"+voiceBean.content+"”的主题沙龙，现邀请您参加！");
                ShareManager.with(getActivity())
                        .shareTitle("" + voiceBean.content)
                        .setDescribtion("亲爱的特邀嘉宾：邀约您于"+time + "来参加我主办的主题沙龙，期待您的到来!")
                        .shareBundle(shareBundle)
                        .setShareSuccessListener(new ShareView.ShareSuccessListener() {
                            @Override
                            public void shareSuccess(int type) {
                            }

                            @Override
                            public void collection(boolean type) {
                            }
                        })
                        .setIsBack(true)
                        .startDialogShareLayout();
                break;
            default:
                break;
        }
    }

    /**
     * Applies one mute state to both the live stream, through LiveHelper when it is present, and
     * the banner player. It then swaps the control icon and stores the state in muteState.
     */
    public void videoViewMute(boolean isMute) {
        if (mLiveHelper != null) {
            mLiveHelper.setSpaceVideoMute(isMute);
        }
        mCurrentVideoView.setMute(isMute);
        if (isMute) {
            ivVideoControl.setImageResource(R.mipmap.space_ic_mute);
            muteState = true;
        } else {
            ivVideoControl.setImageResource(R.mipmap.space_ic_voice);
            muteState = false;
        }
    }
    /**
     * Prevents overlapping detail loads. It is set when a refresh starts and cleared one second
     * after initSpaceInfo or loadSpaceFailed runs. A refresh that arrives in between only ends the
     * spinner.
     */
    boolean isOnRefresh = false;
    /**
     * 刷新
     */
    public void refreshData() {
        if(isOnRefresh){
            refreshLayout.finishRefresh();
        }else {
            isOnRefresh = true;
            // Resets the cursor so that the answer is treated as a first page and replaces the
            // member list.
            loadLast = XConf.DEFAULT_PAGELAST;
            loadSpaceDetails();
        }

    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Load-more skips the isOnRefresh guard and asks for the page at the current loadLast.
        loadSpaceDetails();
    }

    private synchronized void loadSpaceDetails() {
        // Requests at most XConf.MAX_PAGESIZE members at cursor loadLast, for this space id and
        // type. The answers come back through the View callbacks of the contract.
        getPresenter().loadSpaceDetails(mSpaceId, mSpaceType, XConf.MAX_PAGESIZE, loadLast);
    }

    @Override
    public void loadSpaceSuccess(SpaceDetailsBean spaceDetail) {
        if (spaceDetail != null) {
            UserListBean userListBean = spaceDetail.getUsers();
            // The adapter gets the whole details bean even when the user list is missing.
            mUserAdapter.setSpaceDetailsBean(spaceDetail);
            if (userListBean != null) {
                isEnd = userListBean.end;
                boolean isFirst = false;
                // A cursor still at DEFAULT_PAGELAST means this is the first page, so the refresh
                // header is finished; otherwise the load-more footer is finished. When isEnd is
                // set, the finishing call also marks that there is no more data.
                if (loadLast == XConf.DEFAULT_PAGELAST) {
                    isFirst = true;
                    if (isEnd) {
                        refreshLayout.finishRefreshWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (isEnd) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }

                // A first page replaces the list and is submitted. Later pages are appended
                // through the adapter. The cursor advances only when a list came back, so a page
                // without a list is asked for again on the next load.
                if (userListBean.list != null) {
                    if (loadLast == XConf.DEFAULT_PAGELAST) {
                        mUserBeanList = userListBean.list;
                        mUserAdapter.submitList(mUserBeanList);
                    } else {
                        mUserAdapter.addData(userListBean.list);
                    }
                    // The live user adapter gets mUserBeanList, which changes only on first pages
                    // and exits.
                    mLiveUserAdapter.setUserBeanList(mUserBeanList);
                    loadLast++;
                    // The sign-in animation is tried only after the first page.
                    if (isFirst) {
                        runSigninAnim();
                    }
                }
            }
        }
    }

    /**
     * Shows the room bar for the first talk, or hides it when the talk list is null or empty.
     * lspaceDetail has to be set before this is called.
     */
    private void updateVoiceRoomInfo() {
        if (lspaceDetail.getTalkList() != null && lspaceDetail.getTalkList().size() > 0) {
            rlVoiceRoom.setVisibility(View.VISIBLE);
            //密约展示邀请嘉宾
            ivVoiceInvitation.setVisibility(mIsBoss ? View.VISIBLE : View.GONE);

            VoiceBean voiceBean = lspaceDetail.getTalkList().get(0);
            //判断是否今天
            boolean today = TimeUtils.isToday(voiceBean.mayStartTime);
            // The day part is the word for today when the start falls today, and MM-dd otherwise.
            // Day and HH:mm then fill the video format string for talkType 1, or the voice format
            // string for other types.
            String day = today ? "今天" : "" + TimeUtils.millis2String(voiceBean.mayStartTime, "MM-dd");
            String time = TimeUtils.millis2String(voiceBean.mayStartTime, "HH:mm");
            String voiceSTime = String.format(voiceBean.talkType==1 ? getString(R.string.space_video_room_time) : getString(R.string.space_voice_room_time), day, time);
            tvVoiceTime.setText(voiceSTime);

            // The title is shortened to fit the row beside the time text and the button.
            String title = getUserTitle(voiceBean.content, voiceSTime);
            tvVoiceName.setText(title);
            // The boss sees the start button. Other users see the subscribe or cancel icon,
            // depending on the subscribed flag.
            if (mIsBoss) {
               ivVoiceStartVoice.setImageResource(R.drawable.space_boss_live_ic_start_live);
            } else {
               ivVoiceStartVoice.setImageResource(voiceBean.subscribed ? R.drawable.user_live_btn_appointment_cancel : R.drawable.space_user_live_btn_appointment);
            }
        } else {
            rlVoiceRoom.setVisibility(View.GONE);
        }
    }

    /**
     * Room for the title is the screen width minus 88dp, minus the time text measured at 11dp,
     * minus the button (48dp for the boss, 13dp for others), minus another 28dp.
     */
    private String getUserTitle(String voiceName, String voiceTime){
        int pos = 1;
        //开始密约标识
        float phoneWidth = (float) ScreenUtils.getScreenWidth();
        float timeWidth = getTextWidth(voiceTime, 11);
        float ivWidth = mIsBoss ? SizeUtils.dp2px(48) : SizeUtils.dp2px(13);
        float layoutWidth = phoneWidth - SizeUtils.dp2px(88) - (int) timeWidth - ivWidth - SizeUtils.dp2px(28);
        float textWidth = getTextWidth(voiceName, 13);
        String title = voiceName;
        // Each pass drops one more char from the original and appends "...". For "ABCDEFG" the
        // tries are "ABCDEF...", then "ABCDE...", and so on until the measured width fits the
        // room.
        while(textWidth > layoutWidth){
            title = voiceName.substring(0, voiceName.length() - pos) + "...";
            textWidth = getTextWidth(title, 13);
            pos++;
        }
        return title;
    }

    /**
     * Width in px of the text drawn by a fresh Paint with its text size set to the given dp value
     * converted to px.
     */
    private float getTextWidth(String text, int textSize){
        Paint textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.dp2px(textSize));
        float textWidth = textPaint.measureText(text);
        return textWidth;
    }

    /**
     * Makes enterLiveRoom build the live view once. The VoiceEvent -1 and VideoEvent -11 handlers
     * clear it before refreshing, so the next details answer builds the view again.
     */
    private boolean isInitLiveView;

    @Override
    public void enterLiveRoom(SpaceDetailsBean spaceDetail) {
        if (spaceDetail != null && !isInitLiveView) {
            isInitLiveView = true;
            updateSpaceScreenView();
            String coverImage = CollectionUtils.isNotEmpty(spaceDetail.getImages()) ? spaceDetail.getImages().get(0) : "";
            // Reuses the video view that LiveHelper already holds, when there is one. It is
            // removed from a LinearLayout parent first, because a view can have only one parent.
            TXCloudVideoView cloudVideoView = mLiveHelper.getCloudVideoView();
            if (cloudVideoView == null) {
                cloudVideoView = new TXCloudVideoView(mContext);
            }
            ViewParent viewParent = cloudVideoView.getParent();
            if (viewParent instanceof LinearLayout) {
                ((LinearLayout) viewParent).removeView(cloudVideoView);
            }
            llTrtcContent.addView(cloudVideoView);

            // A talkQuality of 1 is passed to initLiveConfig as true.
            mLiveHelper.initLiveConfig(mSpaceId, spaceDetail.getRoomNum(), spaceDetail.getName(), coverImage, spaceDetail.getTalkQuality() == 1,  cloudVideoView);
            // When neither LiveHelper nor VoiceRoomHelper is in a room, this enters one.
            // Otherwise, if users are already streaming, their ids fill the live list, a playing
            // video hides the banner, danmu touches are intercepted, the banner is muted and the
            // screen is kept on.
            if (!mLiveHelper.isEnterRoom()&&!VoiceRoomHelper.getInstance().isEnterRoom()) {  //直播房间未创建
                mLiveHelper.enterRoom();
            } else if (!mLiveHelper.getLiveUserIdList().isEmpty()) {          //当前有人直播
                List<String> liveUserIdList = mLiveHelper.getLiveUserIdList();
                for (String presenterId : liveUserIdList) {
                    addLiveUser(presenterId);
                }
                if (mLiveHelper.isPlayVideo()) {
                    rlVideoView.setVisibility(View.GONE);
                    ivScreenEdit.setVisibility(View.GONE);
                }
                if (danmuView != null) {
                    danmuView.setIntercept(true);
                }
                videoViewMute(true);
                if (getActivity() != null) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        }
        // The listener is set on every call, repeats included, so the shared helper reports to
        // this fragment.
        mLiveHelper.setLivePlayListener(liveUserListener);
    }

    @Override
    public void loadSpaceFailed() {
        // Both the header and the footer are finished, since either could be the one spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Refresh opens again one second after a failure.
        refreshLayout.postDelayed(()->isOnRefresh = false ,1000);
    }

    @Override
    public void initSpaceInfo(SpaceDetailsBean spaceDetail) {
        if (spaceDetail != null) {
            if(getActivity() instanceof LocationSpaceActivity){
                ((LocationSpaceActivity)getActivity()).initLocationSpaceData(spaceDetail);
            }
            lspaceDetail = spaceDetail;
            mIsBoss = false;
            if (mUserInfo != null) {
                // The user is the boss when the logged-in uid equals the boss uid of the space.
                // The result is saved to SPUtils together with the chain-store flag.
                mIsBoss = mUserInfo.getUid() == spaceDetail.getBossUid();
            }
            SPUtils.getInstance().put("user_is_boss", mIsBoss);
            SPUtils.getInstance().put("space_is_chain", spaceDetail.isChainStore());
            updateScreenIndicator();
            tvVideoTitle.setText(spaceDetail.getName());
            levelView.setSpaceLevel(spaceDetail.getLevel());
            if (spaceDetail.getImages() != null && !spaceDetail.getImages().isEmpty()) {
                GlideUtils.setImage(mContext, ivSpaceCover, Utils.swapUrl(spaceDetail.getImages().get(0)), R.drawable.placeholder_space_window);
                GlideUtils.setCircleImage(mContext, ivUserHead, Utils.swapUrl(spaceDetail.getImages().get(0)), R.drawable.placeholder_space_home);
            }
            if (mIsBoss && getActivity() != null) {
                // For the boss, the chain checkbox is shown only for chain stores and only while
                // the soft input height is over 300.
                KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), height -> cbSpaceChain.setVisibility(spaceDetail.isChainStore() && height > 300 ? View.VISIBLE : View.GONE));
            }
            ReadCounterBean unReadCounter = spaceDetail.getUnReadCounter();
            int unRead = 0;
            if (unReadCounter != null) {
                // The unread count is notes plus goods. The dot is shown only when that sum is
                // over 0.
                unRead = unReadCounter.noteCount + unReadCounter.goodsCount;   //未读数
            }
            vNewUnRead.setVisibility(unReadCounter == null || unRead <= 0 ? View.GONE : View.VISIBLE);


            mLiveUserAdapter.setBossUid(String.valueOf(spaceDetail.getBossUid()));
            SigninData.CounterBean counterBean = spaceDetail.getCounter();
            if (counterBean != null) {
                if (mActivityListener != null) {
                    // Passes the online, note and sign-in counts and the group count up to the
                    // host, with -1 as the last argument. This happens only when both the counter
                    // and the listener are present.
                    mActivityListener.updateNum(counterBean.onlineCount, counterBean.noteCount, counterBean.signinCount, spaceDetail.getGroupCount(),-1);
                }
            }

            //主题流房信息解析
            updateVoiceRoomInfo();
        }
        // Ten seconds later, the favorite animation plays for a logged-in user who is not the boss
        // and has not favorited the space. The details are checked again at that moment.
        animationView.postDelayed(() ->{
            if (spaceDetail != null && UserManager.getInstance().isLogin() &&
                    spaceDetail.getBossUid() != UserManager.getInstance().getUserInfo().getUid()
                    && !spaceDetail.isFavorite()
            ) {
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
            }
        }, 10 * 1000);

        // Cleared one second after the details arrive, so a second pull made right away is only
        // acknowledged and not sent.
        new Handler().postDelayed(()->isOnRefresh = false ,1000);
    }

    @Override
    public void loadLiveInfoSuccess(LiveBean liveVideo) {
        if (liveVideo != null) {
            if (liveVideo.getStatus() == 0) {  //房间未创建
                // Marks the server side as handled, then starts the video push at once through the
                // process listener.
                isHandleVideoLive = true;
                liveProcessListener.readyPushVideo();
            }
        }
    }

    @Override
    public void loadLiveInfoFailed() {
        showToast(getString(R.string.handle_camera));
    }

    @Override
    public void endLiveSuccess() {
        // Clearing the flag makes the next video push ask the server again.
        isHandleVideoLive = false;
    }

    @Override
    public void spaceLight(LightBean lightBean) {
        if (lightBean != null) {
            // The light dialog shows when the light is on and the user has not yet picked option
            // 0. Picking 0 stores a flag, so the dialog is skipped from then on.
            if (lightBean.light && !SPUtils.getInstance().getBoolean("p_online_open_lightdialog", false))
            DialogUtils.spaceControlLampDialog(getActivity(),
                    i -> {
                        if (i == 0) {
                            SPUtils.getInstance().put("p_online_open_lightdialog", true);
                        }
                    });
            // Updates the current user's cell with the new light state and time. Payload 0 asks
            // for a partial rebind.
            if (mUserInfo != null) {
                List<UserBean> userBeanList = mUserAdapter.getData();
                for (int i = 0; i < userBeanList.size(); i++) {
                    UserBean userBean = userBeanList.get(i);
                    if ( mUserInfo.getUid() == userBean.uid) {
                        userBean.light = lightBean.light;
                        userBean.lightTime = lightBean.lightTime;
                        mUserAdapter.notifyItemChanged(i, 0);
                        break;
                    }
                }
            }
        }
    }

    @Override//设置密约订阅状态
    public void talkSubscribe(boolean isSubscribe) {
        // Stores the server's answer on the first talk, so the next click sends the opposite
        // value.
        lspaceDetail.getTalkList().get(0).subscribed = isSubscribe;
        ivVoiceStartVoice.setImageResource(isSubscribe ? R.drawable.user_live_btn_appointment_cancel : R.drawable.space_user_live_btn_appointment);
    }

    @Override
    public void showRoomScreenNote(List<NoteBean> noteBeans) {
        // The list is cleared first so that an empty answer also empties the banner.
        mNoteBeanList.clear();
        if (noteBeans != null && !noteBeans.isEmpty()) {
            mNoteBeanList.addAll(noteBeans);
            bannerNote.setNewData(mNoteBeanList);
            // Posted so that the banner has bound its first page before playback looks up that
            // page's holder.
            bannerNote.post(() -> startPlayVideo(0));

        }else {
            bannerNote.setNewData(null);
        }
        // Resets the index to the first page, then refreshes the indicator and the edit button.
        mCurrentVideoIndex = 1;
        updateScreenIndicator();
        updateSpaceScreenView();
    }

    @Override
    public void likeUserSuccess(LikeReusltBean bean, int position) {
        if (bean != null) {
            // Writes the returned like status and hint into the bean that was clicked.
            if (mOptUserBean != null) {
                mOptUserBean.likeStatus = bean.getLikeStatus();
                UserBean userBean = bean.getUser();
                if (userBean != null) {
                    mOptUserBean.hint = userBean.hint;
                }
            }
            // Status 2 rebinds the cell and opens the mutual-like dialog. Status 1 plays the
            // signal animation on the cell at mOptPosition.
            if (bean.getLikeStatus() == 2) {
                mUserAdapter.notifyItemChanged(position);
                new LikeEachOtherDialog(mContext, bean.getUser()).show();
            } else if (bean.getLikeStatus() == 1) {
                View animView = mUserAdapter.getViewByPosition(mOptPosition, R.id.anim_like_user);
                if (animView instanceof LottieAnimationView) {
                    runLottieAnimation((LottieAnimationView) animView, "space_signal/data.json");
                }
            }
        }
    }

    /**
     * Runs once per fragment. When the user has not signed and isFirstTime is set, both flags
     * flip, and one second later the sign-in animation plays on the current user's cell if it is
     * found in mUserBeanList. Otherwise refresh is just enabled.
     */
    private void runSigninAnim() {
        if (!isSigned && isFirstTime) {
            isFirstTime = false;
            isSigned = true;
            new Handler().postDelayed(() -> {
                if (mUserBeanList != null && mUserBeanList.size() > 0) {
                    for (int i = 0; i < mUserBeanList.size(); i++) {
                        if (mUserBeanList.get(i).uid == mUserInfo.getUid()) {
                            // getViewByPosition gives a view only for a bound cell. The instanceof
                            // check skips a cell that has no view.
                            View animView = mUserAdapter.getViewByPosition(i, R.id.anim_like_user);
                            if (animView instanceof LottieAnimationView) {
                                runLottieAnimation((LottieAnimationView) animView, "space_pin_android/data.json");
                            }
                            break;
                        }
                    }
                }
            }, 1000);
        } else {
            refreshLayout.setEnableRefresh(true);
        }
    }

    private void addLiveUser(String userId) {
        // Updates the live list, its count label and then the live area.
        mLiveUserAdapter.insertLiveUser(userId);
        tvLiveVideo.setText(String.format(getString(R.string.live_video), mLiveUserAdapter.getData().size()));
        updateLivePlayState();
    }

    private void removeLiveUser(String userId) {
        // Same steps as addLiveUser, for a removal.
        mLiveUserAdapter.removeLiveUser(userId);
        tvLiveVideo.setText(String.format(getString(R.string.live_video), mLiveUserAdapter.getData().size()));
        updateLivePlayState();
    }

    private void updateLivePlayState() {
        if (danmuView != null) {
            // Interception is cleared first, on each call.
            danmuView.setIntercept(false);
        }
        // With no one live, the live strip is hidden and keep-screen-on is cleared. Otherwise the
        // strip replaces the video control.
        if (mLiveUserAdapter.getData().size() == 0) {
            llLive.setVisibility(View.INVISIBLE);
            rlVideoControl.setVisibility(View.VISIBLE);
            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            llLive.setVisibility(View.VISIBLE);
            rlVideoControl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the view, plays the given JSON and blocks pull-to-refresh while it runs. End or cancel
     * hides the view and enables refresh again. A new listener is added on each call.
     */
    private void runLottieAnimation(LottieAnimationView animView, String json) {
        animView.setVisibility(View.VISIBLE);
        animView.setAnimation(json);
        animView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animView.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animView.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animView.playAnimation();
    }

    public void pauseVideo() {
        // Mutes rather than pauses: the banner video and the live audio go silent through
        // videoViewMute.
        videoViewMute(true);
    }

    @Subscribe
    public void handleEvent(VoiceEvent voiceEvent) {
        // Type 1 mutes the banner. Type -1 clears the live view flag and reloads details, so
        // enterLiveRoom builds the view again.
        switch (voiceEvent.eventType) {
            case 1:
                videoViewMute(true);
                break;
            case -1:
                isInitLiveView = false;
                refreshData();
                break;
            default:
                break;
        }
    }
    @Subscribe
    public void handleEvent(VideoEvent videoEvent) {
        // Same pattern as VoiceEvent, with 11 to mute and -11 to rebuild.
        switch (videoEvent.eventType) {
            case 11:
                videoViewMute(true);
                break;
            case -11:
                isInitLiveView = false;
                refreshData();
                break;
            default:
                break;
        }
    }
    // 主题语音流房
    @Subscribe
    public void handleEvent(VoiceEventBean voiceEventBean) {
        // Type 1 keeps whichever talk starts first as the only entry, or creates the list when
        // there is none.
        if(voiceEventBean.getType()==1){
            if (lspaceDetail.getTalkList()!=null&&lspaceDetail.getTalkList().size()>0){
                // With a current start of 15:00, an incoming 14:00 replaces it, while an incoming
                // 16:00 leaves it and only the bar is redrawn.
                if (voiceEventBean.getVoiceBean().mayStartTime < lspaceDetail.getTalkList().get(0).mayStartTime) {
                    lspaceDetail.getTalkList().clear();
                    lspaceDetail.getTalkList().add(voiceEventBean.getVoiceBean());
                }
            } else {
                ArrayList<VoiceBean> talkList = new ArrayList<>();
                talkList.add(voiceEventBean.getVoiceBean());
                lspaceDetail.setTalkList(talkList);
            }
            updateVoiceRoomInfo();
        }
        // Type 2 matches by id. A null talk empties the list, a different id replaces the entry,
        // and the same id keeps the existing entry with its subscribed flag.
        if(voiceEventBean.getType()==2){
            if(voiceEventBean.getVoiceBean()==null){
                //清空密约
                if (lspaceDetail.getTalkList() != null) lspaceDetail.getTalkList().clear();
                updateVoiceRoomInfo();
                return;
            }
            if (lspaceDetail.getTalkList()!=null&&lspaceDetail.getTalkList().size()>0){
                if (!lspaceDetail.getTalkList().get(0).id.equals(voiceEventBean.getVoiceBean().id)) {
                    lspaceDetail.getTalkList().clear();
                    lspaceDetail.getTalkList().add(voiceEventBean.getVoiceBean());
                }
            } else {
                ArrayList<VoiceBean> talkList = new ArrayList<>();
                talkList.add(voiceEventBean.getVoiceBean());
                lspaceDetail.setTalkList(talkList);
            }
            updateVoiceRoomInfo();
        }
    }

    @Subscribe
    public void handleLikeEvent(LikeEvent likeEvent) {
        if (likeEvent != null && mOptUserBean != null) {
            // Only the last clicked user is updated; likes for other users are ignored here.
            if (likeEvent.userId == mOptUserBean.uid) {
                mOptUserBean.likeStatus = likeEvent.likeState;
            }
        }
    }

    @Subscribe
    public void handleLightEvent(LightEvent lightEvent) {
        // Only events for this space count. Every member with a matching uid is updated and
        // rebound with payload 0.
        if (TextUtils.equals(mSpaceId, lightEvent.getSpaceId())) {
            if (mUserBeanList != null) {
                int index = 0;
                for (UserBean userBean : mUserBeanList) {
                    if (lightEvent.getUid() == userBean.uid) {
                        userBean.light = lightEvent.isLight();
                        userBean.lightTime = lightEvent.getLightTime();
                        mUserAdapter.notifyItemChanged(index, 0);
                    }
                    index++;
                }
            }
        }
    }
    @Subscribe
    public void handleLightEvent(NoteEvent noteEvent) {
        // Defers the note reload to onResume instead of reloading now.
        if(noteEvent == NoteEvent.NOTE_SYNCSCREEN || noteEvent == NoteEvent.NOTE_EDITSCREEN){
            isTopNoteUpdate = true;
        }
    }

    @Subscribe
    public void handleEvent(DanMuEvent danMuEvent) {
        if (danMuEvent != null) {
            // Asks the source for the whole danmu list again.
            mDanmuDataSource.loadDanmuData();
        }
    }

    @Override
    public void onNewDanmuData(List<Model> dataList) {
        // getResources needs an attached fragment, so callbacks that arrive after detaching are
        // dropped.
        if (getActivity() != null && isAdded()) {
            if (dataList != null && dataList.size() > 0) {
                isHaveDanmu = true;
                mDanmuList.clear();
                mDanmuList.addAll(dataList);
            } else {
                isHaveDanmu = false;
                mDanmuList.clear();
                String[] danmuHints;
                // An empty answer fills the pool with hint lines, taken from the city pop set when
                // mSpaceFrom is 1.
                if (mSpaceFrom == 1) {
                    danmuHints = getResources().getStringArray(R.array.city_pop_danmu_hint);
                } else {
                    danmuHints = getResources().getStringArray(R.array.danmu_hint);
                }
                for (String hint : danmuHints) {
                    mDanmuList.add(new DanmuBean(0L, hint, ""));
                }
            }
            // The view's pool is cleared and then refilled with the new list.
            danmuView.clearDanmuCachePool();
            danmuView.refreshDanmuCachePool(mDanmuList);
        }
    }

    @Override
    public void onNewDanmuData(Model dataBean) {
        // Adds one live danmu only while visible and with a known user. The first real one clears
        // the hint pool.
        if (isVisible && dataBean != null && mUserInfo != null) {
            if (!isHaveDanmu) {
                isHaveDanmu = true;
                mDanmuList.clear();
                danmuView.clearDanmuCachePool();
            }
            // Every Model received here is cast to DanmuBean, and the add time is set to now.
            DanmuBean danmuBean = (DanmuBean) dataBean;
            danmuBean.setAddTime(System.currentTimeMillis());
            mDanmuList.add(dataBean);
            // Whether the sender uid equals the logged-in uid is passed to addDanmu.
            boolean isOwn = danmuBean.getUid() == mUserInfo.getUid().longValue();
            danmuView.addDanmu(dataBean, isOwn);
        }
    }

    private void clearOtherRoleDanmu() {
        if (mDanmuList != null) {
            // Walks backwards so that each removal does not shift indexes still to be visited.
            // Entries are kept only with user role 1 and danmu type 1; null entries stay.
            for (int i = mDanmuList.size() - 1; i >= 0; i--) {
                Model model = mDanmuList.get(i);
                if (model != null) {
                    DanmuBean danmuBean = (DanmuBean) model;
                    if (danmuBean.getUserRole() != 1 || danmuBean.getDanmuType() != 1) {
                        mDanmuList.remove(i);
                    }
                }
            }
        }
    }

    private SpaceUserListener itemClickListener = new SpaceUserListener() {
        @Override
        public void onRealCertClick(View v, int position) {
            if (checkIsLiveVideo()) return;
            UserBean userBean = (UserBean) v.getTag();
            if (userBean != null) {
                RealCertDialog dialog = new RealCertDialog(mContext, userBean.avatar, () ->{
                    if (mUserInfo != null) {
                        int status = mUserInfo.getCertStatus();
                        // -2 and -1 both open the authentication flow. Values not listed do
                        // nothing.
                        if (status == -2){
                            AuthenticationStartActivity.actionStart(mContext);
                        }else if (status == 0) { //审核中
                            showToast(getString(R.string.auth_review));
                        } else if (status == 1) { //已认证
                            showToast(getString(R.string.auth_complete));
                        } else if (status == -1) { //失败
                            AuthenticationStartActivity.actionStart(mContext);
                        }
                    }
                });
                dialog.show();
            }
        }

        @Override
        public void onHeadSingleClick(View v, int position) {
            if (checkIsLiveVideo()) return;
            // The position and bean are kept so that likeUserSuccess and LikeEvent can update this
            // user later.
            mOptPosition = position;
            mOptUserBean = (UserBean) v.getTag();
            UserDetailsActivity.actionStart(getActivity(), mSpaceId, mSpaceFrom, mOptUserBean.uid);
        }

        @Override
        public void onHeadDoubleClick(View v, int position) {
            if (checkIsLiveVideo()) return;
            mOptPosition = position;
            mOptUserBean = (UserBean) v.getTag();
            if (mUserInfo == null) {
                mUserInfo = UserManager.getInstance().getUserInfo();
            }
            // Tapping others posts the collection guide event. A user already at like status 2
            // only gets a 200 ms head shake, with no request; any other status sends a like
            // request carrying the position.
            if (mOptUserBean.uid != mUserInfo.getUid()) {
                EventBus.getDefault().post(new CollectionGuideEvent());
                if (mOptUserBean.likeStatus == 2) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation", 0, -15, 15, -15, 15, -15, 15, 0);
                    animator.setDuration(200);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                } else {
                    getPresenter().likeUser(mSpaceId, String.valueOf(mOptUserBean.uid), position);
                }
            } else {
                // A double tap on one's own head only shakes it.
                ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation", 0, -15, 15, -15, 15, -15, 15, 0);
                animator.setDuration(200);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        }

        @Override
        public void onLightClick(boolean isLight) {
            if (checkIsLiveVideo()) return;
            // Sends the requested light state. The answer arrives in spaceLight.
            getPresenter().spaceLight(mSpaceId, isLight);
        }
    };

    private BaseQuickAdapter.OnItemChildClickListener liveUserClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (checkIsLiveVideo()) return;
            if (view.getId() == R.id.ll_live_user) {
                // Live items carry the user id string as their tag. Only numeric ids open the
                // profile, so parseLong always receives digits.
                String userId = (String) view.getTag();
                if (RegexUtils.isInteger(userId)) {
                    UserDetailsActivity.actionStart(getActivity(), mSpaceId, mSpaceFrom, Long.parseLong(userId));
                }
            }
        }
    };

    private DanmuContainerView.OnDanmuListener danmuListener = new DanmuContainerView.OnDanmuListener() {
        @Override
        public void onItemClick(Model model) {
        }

        @Override
        public void playFinish() {
            // Ignored once the view is gone.
            if (danmuView == null) {
                return;
            }
            // After a round ends, every entry except role 1 type 1 is dropped. Hints are restored
            // when nothing is left, and the pool is refilled for the next round.
            clearOtherRoleDanmu();
            if (mDanmuList.isEmpty()) {
                isHaveDanmu = false;
                String[] danmuHints;
                if (mSpaceFrom == 1) {
                    danmuHints = getResources().getStringArray(R.array.city_pop_danmu_hint);
                } else {
                    danmuHints = getResources().getStringArray(R.array.danmu_hint);
                }
                for (String hint : danmuHints) {
                    mDanmuList.add(new DanmuBean(0L, hint, ""));
                }
            }
            // Unlike onNewDanmuData(List), the pool is not cleared before it is refilled.
            danmuView.refreshDanmuCachePool(mDanmuList);
        }
    };

    /**
     * The host receives counts from initSpaceInfo and exit notices from userExitRoom.
     */
    private SpaceOnlineListener mActivityListener;

    public void setSpaceOnlineListener(SpaceOnlineListener activityListener) {
        mActivityListener = activityListener;
    }

    private boolean checkIsLiveVideo() {
        // True while LiveProcessView reports a video push. Callers then show a toast and stop.
        if (liveProcessView.isLiveVideo()) {
            showToast(getString(R.string.space_is_live_video));
            return true;
        }
        return false;
    }

    /**
     * LiveProcessView drives pushing. A long press calls readyPush, a finished progress calls
     * startPush, isPushAudio or isPushVideo pick the stream, and endPushVideo and endPush undo it.
     */
    private LiveProcessView.ProcessListener liveProcessListener = new LiveProcessView.ProcessListener() {
        // Camera facing from the last isPushVideo, kept for readyPushVideo, which may run only
        // after the server answers.
        private boolean isFront;

        //长按屏幕开始倒计时
        @Override
        public void readyPush() {
            // With the live permissions granted, the countdown starts at once. Otherwise they are
            // requested; on denial the grant is checked again before the dialog offers the system
            // settings.
            if (PermissionUtils.isGranted(XConf.PREMISSIONS_LIVE)) {
                readyToPush();
            } else {
                AndPermission.with(mContext)
                        .runtime()
                        .permission(XConf.PREMISSIONS_LIVE)
                        .onGranted(permissions -> readyToPush())
                        .onDenied(permissions -> {
                            if (PermissionUtils.isGranted(XConf.PREMISSIONS_LIVE)) {
                                readyToPush();
                            } else {
                                new AlertDialog.Builder(mContext)
                                        .setMessage(getString(R.string.live_premission_title))
                                        .setNegativeButton(getString(R.string.live_premission_cancel), (dialog, which) -> {
                                            dialog.dismiss();
                                        })
                                        .setPositiveButton(getString(R.string.live_premission_setting), (dialog, which) -> AndPermission.with(ActivityManager.getInstance().getForwardActivity())
                                                .runtime()
                                                .setting()
                                                .start(0)).show();
                            }
                        }).start();
            }
        }

        private void readyToPush() {
            // Ignores callbacks that come once the view or context is gone. Starts the progress
            // and a short vibration of 20.
            if (liveProcessView != null && mContext != null) {
                liveProcessView.startPushProcess();
                VibratorUtils.vibrator(mContext, 20);
            }
        }

        //进度完成，开始推流
        @Override
        public void startPush() {

            // Adds the current user to the live list, intercepts danmu, swaps the masks, shows the
            // live time label, mutes the banner and freezes its turning and swiping until endPush.
            addLiveUser(String.valueOf(mUserInfo.getUid()));
            danmuView.setIntercept(true);
            viewMaskNormal.setVisibility(View.GONE);
            viewMaskLive.setVisibility(View.VISIBLE);
            tvSpaceLiveTime.setVisibility(View.VISIBLE);
            videoViewMute(true);
            //停止轮播
            bannerNote.stopTurning();
            bannerNote.setCanScroll(false);
        }

        @Override
        public void isPushAudio() {
            if (mLiveHelper != null) {
                mLiveHelper.startPushAudio();
                tvSpaceLiveTime.setText(getString(R.string.live_push_audio));
            }
        }

        @Override
        public void readyPushVideo() {
            // Pushes only while the finger is still down on the process view. The camera facing
            // follows isFront.
            if (mLiveHelper != null && liveProcessView.isTouchDown()) {
                mLiveHelper.switchCamera(isFront);
                mLiveHelper.startPushVideo();
                ivSpaceCamera.setVisibility(View.VISIBLE);
                rlVideoView.setVisibility(View.GONE);
                ivScreenEdit.setVisibility(View.GONE);
                tvSpaceLiveTime.setText(getString(R.string.live_push_video));
                ivVideoMore.setVisibility(View.GONE);
            }
        }

        @Override
        public void isPushVideo(boolean isFront) {
            this.isFront = isFront;
            // A first video push asks the server through loadLiveInfo. loadLiveInfoSuccess then
            // sets the flag and calls readyPushVideo, and later requests call it directly.
            if (isHandleVideoLive) {
                readyPushVideo();
            } else {
                getPresenter().loadLiveInfo(mSpaceId);
            }
        }

        @Override
        public void endPushVideo() {
            // Restores the video UI only when the server room was handled, and tells the server to
            // end the live. The "more" button returns when the banner is on its last page.
            if (isHandleVideoLive) {
                ivSpaceCamera.setVisibility(View.GONE);
                rlVideoView.setVisibility(View.VISIBLE);
                updateSpaceScreenView();
                getPresenter().endLive(mSpaceId);
                if (mCurrentVideoIndex == mNoteBeanList.size()) {
                    ivVideoMore.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void endPush() {
            // Removes the current user, restores danmu, banner turning and swiping, and stops the
            // push.
            removeLiveUser(String.valueOf(mUserInfo.getUid()));
            danmuView.setIntercept(false);
            bannerNote.startTurning();
            bannerNote.setCanScroll(true);
            if (mLiveHelper != null) {
                mLiveHelper.stopPush();
                viewMaskNormal.setVisibility(View.VISIBLE);
                tvSpaceLiveTime.setVisibility(View.GONE);
                viewMaskLive.setVisibility(View.GONE);
            }
        }
    };

    private LiveUserListener liveUserListener = new LiveUserListener() {
        @Override
        public void userEnterRoom(String userId) {
            // A new user triggers a full reload of details and the first page.
            if (getActivity() != null && isAdded()) {
                refreshData();
            }
        }

        @Override
        public void userExitRoom(String userId) {
            // The id is parsed as a long, and the current user's own exit is not removed from the
            // list.
            long uid = Long.parseLong(userId);
            if (mUserBeanList != null && mUserInfo != null && mUserInfo.getUid() != uid) {
                int pos = 0;
                for (UserBean userBean : mUserBeanList) {
                    if (userBean.uid == uid) {
                        // Removes by the counted position and breaks at once, so the for-each
                        // iterator is not advanced after the list has changed.
                        mUserBeanList.remove(pos);
                        mUserAdapter.notifyItemRemoved(pos);
                        mLiveUserAdapter.setUserBeanList(mUserBeanList);
                        break;
                    }
                    pos++;
                }
            }
            if (mActivityListener != null) {
                mActivityListener.peopleExitRoom();
            }
        }

        @Override
        public void startPlay(String userId) {
            if (danmuView != null) {
                danmuView.setIntercept(true);
            }
            addLiveUser(userId);
            videoViewMute(true);
            if (getActivity() != null) {
                // The screen stays on while someone streams. updateLivePlayState clears the flag
                // when the list is empty.
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }

        @Override
        public void isPlayVideo(String userId) {
            // A remote video hides the banner and its edit button and mutes the banner.
            rlVideoView.setVisibility(View.GONE);
            ivScreenEdit.setVisibility(View.GONE);
            videoViewMute(true);
        }

        @Override
        public void stopVideo() {
            // The banner comes back, with the edit button and indicator recomputed.
            rlVideoView.setVisibility(View.VISIBLE);
            updateSpaceScreenView();
        }

        @Override
        public void isPlayAudio(String userId) {
            videoViewMute(true);
        }

        @Override
        public void stopAudio() {

        }

        @Override
        public void stopPlay(String userId) {
            // Removing a user also updates the count label and the live area.
            removeLiveUser(userId);
        }
    };

    private void initVideoView() {
        // A single player is made for the fragment and moved between banner pages. It does not
        // request audio focus, and scale type 5 is set.
        mCurrentVideoView = new VideoView<>(getActivity());
        mController = new TikTokController(mContext);
        mController.addDefaultControlComponent("", false);
        mCurrentVideoView.setEnableAudioFocus(false);
        mCurrentVideoView.setScreenScaleType(5);
        mCurrentVideoView.setVideoController(mController);
    }

    /**
     * Plays the note at the index when its item type is 2; any other type releases the player.
     * Nothing happens while the banner is scrolling.
     */
    private void startPlayVideo(int index){
        if (mScrollState != RecyclerView.SCROLL_STATE_IDLE) return;
        NoteBean noteBean = mNoteBeanList.get(index);
        // 视频类型
        if (noteBean.getItemType() == 2){
            if (mCurrentVideoView != null) {
                // Released and detached from the old page before the new URL is set, since the
                // same player view is reused across pages.
                mCurrentVideoView.release();
                TiktokVideoUtils.removeViewFormParent(mCurrentVideoView);
                mCurrentVideoView.setUrl(Utils.swapUrl(noteBean.getVideoUrl()));
                mCurrentVideoView.start();
                // Turning stops while a video plays. Play state 5 either starts turning again or,
                // on the last page, shows "more".
                bannerNote.stopTurning();
                //设置播放状态监听，切换播放器在列表中的位置
                mCurrentVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                    @Override
                    public void onPlayerStateChanged(int playerState) {}
                    @Override
                    public void onPlayStateChanged(int playState) {
                        // On play state 2, the player is attached to the holder tagged on the
                        // first child of the banner's RecyclerView and takes muteState.
                        if (playState == 2) {
                            SpaceTopNoteViewHolder viewHolder = (SpaceTopNoteViewHolder) bannerNote.getRecyclerView().getChildAt(0).getTag();
                            viewHolder.showLayoutByType(noteBean.getItemType());
                            FrameLayout videoContent = viewHolder.getVideoContent();
                            mController.addControlComponent(viewHolder.getTikTokView(), true);
                            //将播放器添加到当前itemView
                            videoContent.addView(mCurrentVideoView);
                            mCurrentVideoView.setMute(muteState);
                        }
                        if (playState == 5){
                            if (mCurrentVideoIndex == mNoteBeanList.size()) {
                                ivVideoMore.setVisibility(View.VISIBLE);
                            }else {
                                // Turning starts again with 0 passed.
                                bannerNote.startTurning(0);
                            }
                        }
                    }
                });
            }
        }else {
            if (mCurrentVideoView != null) {
                mCurrentVideoView.release();
            }
        }
    }

    private void updateSpaceScreenView() {
        // The edit button shows only for the boss when there are no pinned notes. The indicator
        // shows only when notes exist.
        int visibility = View.GONE;
        if (mIsBoss && mNoteBeanList.isEmpty()) {
            visibility = View.VISIBLE;
        }
        ivScreenEdit.setVisibility(visibility);
        visibility = mNoteBeanList.isEmpty() ? View.GONE : View.VISIBLE;
        tvScreenIndicator.setVisibility(visibility);
    }

    private void updateScreenIndicator(){
        int size = mNoteBeanList.size();
        // With 3 notes on the third page, the text reads 3/3.
        tvScreenIndicator.setText(mCurrentVideoIndex+"/"+size);
        ivVideoMore.setVisibility(View.GONE);
        // The control button shows only when the current note is a video.
        if(mCurrentVideoIndex > 0 && size > 0){
            ivVideoControl.setVisibility(mNoteBeanList.get(mCurrentVideoIndex-1).getItemType() == 2?View.VISIBLE:View.GONE);
        }
        // Any pending "more" display is dropped, so leaving the last page within 3 seconds cancels
        // it.
        mHandler.removeCallbacksAndMessages(null);
        //到末尾且不是视频时延迟显示更多
        if(mCurrentVideoIndex == size && mNoteBeanList.get(mCurrentVideoIndex-1).getItemType() != 2){
            mHandler.postDelayed(()->{
                ivVideoMore.setVisibility(View.VISIBLE);
            },3000);
        }
    }
}
