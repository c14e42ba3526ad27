/*
 * Runs the screen of a live talk room: seated speakers fill a three-column grid, up to two camera
 * feeds are laid out in a collapsible top area, and bottom panels let the user like, reward or
 * send red packets to listed users. Room events come in through the TRTCLiveRoomDelegate callbacks
 * that WenVideoRoomHelper delivers. Group custom messages come in through a TIMEventListener, and
 * server results through the WenLiveContract.View callbacks of WenLivePresenter. All three paths
 * read and edit the seat adapter's list, the camera count openCameraNum and the two video slots.
 * initData must run before any seat loads, because it builds the adapter and binds the helper.
 */
package com.lorvotia.lookback.ui.wenfragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.TRTCLiveRoomDef;
import com.lorvotia.lookback.TRTCLiveRoomDelegate;
import com.lorvotia.lookback.WenVideoRoomHelper;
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
import com.lorvotia.lookback.entity.GiftBean;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.PalTalkWenLyBean;
import com.lorvotia.lookback.entity.PayTypeEntity;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.event.FragmentBackEvent;
import com.lorvotia.lookback.entity.event.LocationEvent;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.entity.event.WenEndEvent;
import com.lorvotia.lookback.impl.video.TCVideoView;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.model.WenDetailShareBean;
import com.lorvotia.lookback.pay.IPayCallback;
import com.lorvotia.lookback.pay.PayHelper;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.adapter.WenVideoRoomSeatAdapter;
import com.lorvotia.lookback.ui.dialog.WenAudienceListDialog;
import com.lorvotia.lookback.ui.mvp.contract.WenLiveContract;
import com.lorvotia.lookback.ui.mvp.presenter.WenLivePresenter;
import com.lorvotia.lookback.ui.view.EmptyDataView;
import com.lorvotia.lookback.ui.view.GiftRootLayout;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.ui.view.VideoHeadView;
import com.lorvotia.lookback.ui.view.pop.WenMorePop;
import com.lorvotia.lookback.ui.wactivity.WenLiveActivity;
import com.lorvotia.lookback.ui.wenadapter.WenSelectUserAdapter;
import com.lorvotia.lookback.ui.wendialog.RedenvelopeDialog;
import com.lorvotia.lookback.ui.wendialog.WenUserInfoDialog;
import com.lorvotia.lookback.ui.wendialog.dialogfragment.VideoPlayMsgDialogFragment;
import com.lorvotia.lookback.ui.wendialog.dialogfragment.WenRedPacketPrepayDialogFragment;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.utils.ViewVisibilityOrGone;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.ixrotec.common.statistics.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：问问
 */
public class WenLiveBaseFragment extends BaseLazyFragment<WenLivePresenter> implements TRTCLiveRoomDelegate, WenLiveContract.View, WenRedPacketPrepayDialogFragment.OnHandleListener, IPayCallback, View.OnClickListener, WenUserInfoDialog.WenItemClickListener {
    /**
     * Log tag used by the room callbacks below.
     */
    public static final String TAG = "WenLiveBaseFragment";
    public static final int NOTE_LAYOUT_WIDTH = 328;
    //主播=上麦
    protected List<SeatUserBean> mAdapterEnteredUserList = new ArrayList<>();
    private boolean isOnRefresh;
    private boolean isVisible;
    @BindView(R.id.edView)
    EmptyDataView edViewAlluser;
    /**
     * Cached share data. It is null until talkShareMsgSuccess fills it, and the share click treats
     * null as the cue to fetch the data before showing the sheet.
     */
    WenDetailShareBean shareBean;
    @BindView(R.id.space_poster)
    SpacePosterView spacePosterView;
    /**
     * Talk details delivered by getWenEndMessageSuccess. Several click handlers return early while
     * this is still null.
     */
    PalTalkListResultBean.RecordsBean talkBean;
    /**
     * Queue of user ids waiting to become seats. onAnchorEnter and the seat-up paths append to it,
     * and each loadVoiceUserInfo call takes one id from the front.
     */
    protected List<String> mAnchorEnterList = new ArrayList<>();//主播进入房间的列表
    /**
     * Room id read from WenVideoRoomHelper in initData. It is the talk id sent with presenter
     * requests and the id that incoming IM messages are matched against.
     */
    protected String mVideoRoomId;
    /**
     * Raised or lowered by one in checkVideoView on each camera on or off. A value of 0 hides the
     * video area, 1 selects the single layout and 2 or more selects the split layout.
     */
    protected int openCameraNum = 0;//打开摄像头的人数
    /**
     * Counted up and down in onUserAudioAvailable as audio streams appear and disappear.
     */
    protected int openMixNum = 0;//打开麦克说话的人数
    @BindView(R.id.user_creditlevel)
    UserCreditLevelCommonView user_creditlevel;
    @BindView(R.id.rel_root)
    RelativeLayout rel_root;

    @Override
    public WenLivePresenter createPresenter() {
        return new WenLivePresenter();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keep-screen-on flag is set on the host activity's window, so it covers the whole
        // activity and not only this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams
                .FLAG_KEEP_SCREEN_ON);
        //注册
        EventBus.getDefault().register(this);
        TIMKit.addIMEventListener(mImEventListener);
        // Starts an asynchronous online-count query for the room's group; the answer only lands in
        // onlineNum.
        initOnlineNum();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_wen;
    }

    @Override
    public void initImmersionBar() {
        // Gives rel_wen_content a top margin equal to the status bar height, so the content sits
        // below the immersive status bar.
        ImmersionBar.with(this).titleBarMarginTop(R.id.rel_wen_content).init();
    }

    /**
     * Start of the user's stay in the room. onDestroy reports the current time minus this value as
     * the stay time.
     */
    private long userEnterTime = 0;

    /**
     * Order matters here: the helper receives this fragment as delegate and the user id before any
     * seat is loaded. initAdapter also creates mSeatAdapter before loadVoiceUserInfo and
     * updateViewMuteState read it. The method ends by fetching share data with false, so the share
     * sheet is not opened yet.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        userEnterTime = System.currentTimeMillis();
        TIMKit.addIMEventListener(mImEventListener);
        // Read from the local user store. Its uid is dereferenced just below and in many handlers
        // without a null check, so a stored user is a precondition.
        mUserInfo = UserInfoDbManager.getUserInfo();
        mVideoRoomId = WenVideoRoomHelper.getInstance().getCurrentVideoRoomId();
        // The helper is a shared instance. Binding this fragment as its delegate routes the room
        // callbacks (anchor enter and exit, audio, video, volume, seat events) to this class.
        mWenVideoRoomHelper = WenVideoRoomHelper.getInstance();
        mWenVideoRoomHelper.configDelegate(this);
        mWenVideoRoomHelper.setUserId(mUserInfo.getUid());
        mWenVideoRoomHelper.setVideoResolution(114);
        // The expand and collapse buttons drive this wrapper through setCurrentMove.
        viewShowAllUser = new ViewVisibilityOrGone(lin_selectuserall, 450);
        // This fragment is passed as IPayCallback, so payment results return to onPaySuccess,
        // onPayFail and onPayCancel.
        mPayHelper = new PayHelper(getActivity(), this);
        initAdapter();
        // Hands the app bar, the note header and the single-camera container to the presenter,
        // which attaches its layout listener to them.
        getPresenter().addVideoLayoutListener(appBarLayout, rlNoteTop, rel_camera_only1);
        // Requests the talk details; the result arrives in getWenEndMessageSuccess.
        getPresenter().getWenEndMessage(mVideoRoomId);
        // Turns one queued id into a seat if any arrived before this point. With an empty queue it
        // returns at once.
        loadVoiceUserInfo();
        updateViewMuteState();
        initLikeRv();
        //全屏视频区域拦截触摸事件
        fl_video_full.setOnTouchListener(new TouchUtils.OnTouchUtilsListener() {
            // Returning true from onDown claims the gesture for the full-screen video area, so
            // touches there do not reach the views beneath it. The move and stop callbacks return
            // false.
            @Override
            public boolean onDown(View v, int x, int y, MotionEvent event) {
                return true;
            }

            @Override
            public boolean onMove(View v, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onStop(View v, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent event) {
                return false;
            }
        });
        //获取分享的数据
        getPresenter().talkControlShare(mVideoRoomId, false);
    }

    /**
     * Seat grid adapter. Its data list is the record of who is seated and in what order, and the
     * adapterPosition values cached on seats refer to indexes in it.
     */
    protected WenVideoRoomSeatAdapter mSeatAdapter;
    /**
     * Kept so that tapping again while a user card is still showing does not open a second card.
     */
    private WenUserInfoDialog mWenUserInfoDialog;

    /**
     * Sets up a three-column grid. Tapping your own seat does nothing. Tapping another seat opens
     * that user's card, with owner rights when the current uid equals the helper's main user id
     * (string compare, case ignored).
     */
    private void initAdapter() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rvNormalSeat.setLayoutManager(manager);
        mSeatAdapter = new WenVideoRoomSeatAdapter(TextUtils.isEmpty("") ? 1 : 0);
        mSeatAdapter.setNewData(mAdapterEnteredUserList);
        mSeatAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSeatAdapter.getData().get(position).uid == mUserInfo.getUid().longValue()) {
                return;
            }
            boolean isMainUser = StringUtils.equalsIgnoreCase(String.valueOf(mUserInfo.getUid()), mWenVideoRoomHelper.getMainUserId());
            if (mWenUserInfoDialog == null || !mWenUserInfoDialog.isShowing()) {
                mWenUserInfoDialog = new WenUserInfoDialog(getActivity(), String.valueOf(mSeatAdapter.getData().get(position).uid), mVideoRoomId, isMainUser, true, this);
                mWenUserInfoDialog.show();
            }
        });
        rvNormalSeat.setAdapter(mSeatAdapter);
    }
    protected SeatUserBean mySeatUserBean;

    /**
     * Builds one seat from the front of the queue; any further ids stay queued for later calls.
     * The owner's seat goes to index 0 and other seats go to the end. For your own seat it starts
     * pushing and, if you are the owner, shows the owner-only panel. For another user it starts
     * playing their stream into the new seat's video view and hides the owner-only panel 300 ms
     * later.
     */
    public void loadVoiceUserInfo() {
        if (mAnchorEnterList.isEmpty()) {
            return;
        }
        String userId = mAnchorEnterList.remove(0);
        UserBean item = new UserBean();
        // Integer.parseInt throws NumberFormatException for a non-numeric id or one outside int
        // range, so queued ids must be decimal ints.
        item.uid = Integer.parseInt(userId);
        SeatUserBean seatUserBean = SeatUserBean.copyFromUserBean(item);
        seatUserBean.isUsed = true;
        // New seats start muted and without video. For your own seat the mute flag is corrected
        // just below from the helper's state.
        seatUserBean.isMute = true;
        seatUserBean.isPush = false;
        seatUserBean.wenVideoView = new TCVideoView(getActivity());
        //如果是房主，移动到首位
        int addIndex = 0;
        // addIndex stays 0 for the owner, who is inserted first, and is the last index for
        // everyone else. Example: with two seats already present, a non-owner lands at index 2.
        if (StringUtils.equalsIgnoreCase(userId, mWenVideoRoomHelper.getMainUserId())) {
            mSeatAdapter.addData(0, seatUserBean);
        } else {
            mSeatAdapter.addData(seatUserBean);
            addIndex = mSeatAdapter.getData().size() - 1;
        }
        if (addIndex != -1) {
            if (TextUtils.equals(String.valueOf(seatUserBean.uid), String.valueOf(mUserInfo.getUid()))) {
                seatUserBean.isMute = mWenVideoRoomHelper.isIsMute();
                mWenVideoRoomHelper.startPush();
                mSeatAdapter.notifyItemChanged(addIndex, 2);
                if (StringUtils.equalsIgnoreCase(mWenVideoRoomHelper.getMainUserId(), String.valueOf(mUserInfo.getUid()))) {
                    checkOnlyMaster(true);
                }
            } else {
                // The owner-only panel is hidden through a message posted on the grid view with a
                // 300 ms delay, not right away.
                rvNormalSeat.postDelayed(() -> {
                    checkOnlyMaster(false);
                }, 300);
                // Reads the seat at addIndex, which is the seat added just above, and plays the
                // remote stream into its video view.
                mWenVideoRoomHelper.startPlay(String.valueOf(seatUserBean.uid), mSeatAdapter.getData().get(addIndex).wenVideoView.getPlayerVideo());
            }
            // Redraws the new seat fully and with payload 1, refreshes the cached own seat, and
            // asks the presenter for this user's talk info.
            mSeatAdapter.notifyItemChanged(addIndex);
            mSeatAdapter.notifyItemChanged(addIndex, 1);
            getMySeatUserBean();
            getPresenter().getUserToTalkInfo(mVideoRoomId, userId);
        }
        // A mic statistics event is logged for every id taken from the queue, including the early
        // return case above this line.
        StatisticsUtil.uidTalkIdParams(getActivity(), StatisticsUtil.WenwenMic, mVideoRoomId, userId);
        //主播模式下麦位达到两人时，记录开始说话的时间戳
        if (mWenVideoRoomHelper.isAnchor()) {
            // Only the moment the grid holds exactly two seats is recorded. The wait time is that
            // moment minus the talk start time. Example: the talk started at 1000 ms and the
            // second seat arrived at 61000 ms, so 60000 ms is reported.
            if (mSeatAdapter.getData().size() == 2 && mUserInfo != null && WenLiveActivity.wenTalkEnterBean != null && WenLiveActivity.wenTalkEnterBean.talk != null) {
                startTalkSpeakTime = System.currentTimeMillis();
                StatisticsUtil.uidTalkIdTimeParams(FApplication.getInstance(), StatisticsUtil.WenwenWaitTime, mVideoRoomId, String.valueOf(mUserInfo.getUid()), startTalkSpeakTime - WenLiveActivity.wenTalkEnterBean.talk.startTime);
            }
        }
    }

    /**
     * Brings the mute icon, the camera icon and the camera label in line with the helper's current
     * mute and preview flags. It is called after role changes as well as from initData.
     */
    protected void updateViewMuteState() {
        iv_video_mute.setSelected(mWenVideoRoomHelper.isIsMute());
        iv_camera_menu_camera.setSelected(mWenVideoRoomHelper.isVideoPreview());
        tv_camera_menu_camera.setText(mWenVideoRoomHelper.isVideoPreview() ? "关闭摄像机" : "打开摄像机");
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is true only between onResume and onPause.
        isVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * Undoes the registrations made in onCreate and finishes the voice room through the helper. It
     * then reports the stay time as now minus userEnterTime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //消毁
        EventBus.getDefault().unregister(this);
        TIMKit.removeIMEventListener(mImEventListener);
        if (mWenVideoRoomHelper != null) {
            mWenVideoRoomHelper.finishVoiceRoom();
        }
        if (mUserInfo != null){
            StatisticsUtil.uidTalkIdTimeParams(FApplication.getInstance(), StatisticsUtil.WenwenStayTime, mVideoRoomId, String.valueOf(mUserInfo.getUid()), System.currentTimeMillis() - userEnterTime);
        }
    }

    /**
     * Single dispatch for every bound click. The open_notification_tv case has no break, so after
     * logging the invite it falls through into the share case. Most panel buttons also reset the
     * three small icons and set the camera preview icon through the presenter before toggling a
     * panel.
     */
    @Override
    @OnClick({2131298204, 2131298641, 2131298557, 2131297304, 2131297807, 2131296731, 2131296878, 2131296875,
            2131296876, 2131296877, 2131297681, 2131297037, 2131297536, 2131298525, 2131297308, 2131297309, 2131296920,
            2131297247, 2131297245, 2131297305, 2131297307, 2131297306, 2131298333, 2131298334, 2131298246, 2131297243,
            2131297246})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                endPage();
                break;
            case R.id.open_notification_tv:
                //邀请数
                if (mUserInfo != null) {
                    StatisticsUtil.uidTalkIdParams(mContext, StatisticsUtil.WenwenInvite, mVideoRoomId, String.valueOf(mUserInfo.getUid()));
                }
            // Share: with nothing cached it fetches with true, so talkShareMsgSuccess opens the
            // sheet once the data arrives. Otherwise it shows the sheet at once.
            case R.id.lin_bottom_share:
                if (shareBean == null) {
                    getPresenter().talkControlShare(mVideoRoomId, true);
                } else {
                    getPresenter().showShareView(getActivity(), mVideoRoomId, shareBean, spacePosterView);
                }
                break;
            case R.id.iv_more:
                WenMorePop wenMorePop = new WenMorePop(getActivity(), mVideoRoomId);
                wenMorePop.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                wenMorePop.showPopupWindow(iv_more);
                break;
            case R.id.tv_describe:
                FragmentManager supportFragmentManager = getChildFragmentManager();
                // The talk description dialog opens only after the talk details have loaded.
                if (supportFragmentManager != null && talkBean != null) {
                    VideoPlayMsgDialogFragment.newInstance().bindData(talkBean.talk).show(supportFragmentManager);
                }
                break;
            case R.id.tv_foucs:
                // Follows or unfollows the room owner, chosen by the button's current text. The
                // owner id goes through Long.parseLong, so it must be numeric.
                if (!StringUtils.isEmpty(mWenVideoRoomHelper.getMainUserId())) {
                    if (StringUtils.equalsIgnoreCase(tv_foucs.getText().toString().trim(), "关注")) {
                        getPresenter().follow(Long.parseLong(mWenVideoRoomHelper.getMainUserId()));
                    } else {
                        getPresenter().unfollow(Long.parseLong(mWenVideoRoomHelper.getMainUserId()));
                    }
                }
                break;
            case R.id.tv_talk_type:
                if (talkBean != null) {
                    getPresenter().showBubbles(getActivity(), tv_talk_type, talkBean.talk.title);
                }
                break;
            case R.id.tv_user_num:
                //查看在线观众
                new WenAudienceListDialog(mContext, mVideoRoomId, new WenAudienceListDialog.ItemAudienceClickListener() {
                    @Override
                    public void onUser(String uid) {
                        // Tapping yourself in the audience list does nothing. For anyone else,
                        // owner rights require that you are the room owner, and isCanMag is true
                        // only when the tapped user holds a seat.
                        if (Long.parseLong(uid) == mUserInfo.getUid().longValue()) {
                            return;
                        }

                        SeatUserBean itemUserBean = getItemUserBean(uid);
                        boolean isMainUser = StringUtils.equalsIgnoreCase(String.valueOf(mUserInfo.getUid()), mWenVideoRoomHelper.getMainUserId());
                        boolean isCanMag = itemUserBean != null;
                        if (mWenUserInfoDialog == null || !mWenUserInfoDialog.isShowing()) {
                            mWenUserInfoDialog = new WenUserInfoDialog(getActivity(), uid, mVideoRoomId, isMainUser, isCanMag, WenLiveBaseFragment.this);
                            mWenUserInfoDialog.show();
                        }
                    }
                }).show();
                break;
            case R.id.userAvatarView:
                if (talkBean == null) {
                    return;
                }
                // The creator's avatar is ignored until the details load and when the creator is
                // the current user. Otherwise the card opens without owner or management rights.
                if (talkBean.talk.uid == mUserInfo.getUid().longValue()) {
                    return;
                }
                SeatUserBean seatUserBean = SeatUserBean.copyFromUserBean(talkBean.user);
                if (mWenUserInfoDialog == null || !mWenUserInfoDialog.isShowing()) {
                    mWenUserInfoDialog = new WenUserInfoDialog(getActivity(), String.valueOf(seatUserBean.uid), mVideoRoomId, false, false, WenLiveBaseFragment.this);
                    mWenUserInfoDialog.show();
                }
                break;
            // Both full-screen buttons of the first slot target videoSeat1. mCurToFullUid records
            // who is full screen, so ivToSmall and the camera-off path know whom to put back.
            case R.id.ivToFull1:
            case R.id.ivToFull21:
                mCurToFullUid = videoSeat1.uid;
                getPresenter().videoSmallToFull(fl_video_full_content, fl_video_full, videoSeat1);
                break;
            case R.id.ivToFull22:
                mCurToFullUid = videoSeat2.uid;
                getPresenter().videoSmallToFull(fl_video_full_content, fl_video_full, videoSeat2);
                break;
            // Puts the full-screen user back into the layout that matches openCameraNum: the
            // single layout when one camera is on, or slot 21 or slot 22 when two are on. Any
            // other combination leaves the view unchanged.
            case R.id.ivToSmall:
                if (videoSeat1 != null && mCurToFullUid == videoSeat1.uid && openCameraNum == 1) {//一个人直播
                    getPresenter().videoFullToSmall(fl_video_full_content, fl_video_full, rel_camera_only1, videoSeat1);
                    getPresenter().setVideoView1(fl_camera1, fl_camera2, fl_camera_only1, rel_camera_only1, vhv_only_one, videoSeat1, true);
                } else if (videoSeat1 != null && mCurToFullUid == videoSeat1.uid && openCameraNum == 2) {//两个人直播
                    getPresenter().videoFullToSmall(fl_video_full_content, fl_video_full, rel_camera_only1, videoSeat1);
                    getPresenter().setVideoView21(fl_camera1, fl_camera2, fl_camera_only1, rel_camera_only1, vhv_head21, videoSeat1, true);
                } else if (videoSeat2 != null && mCurToFullUid == videoSeat2.uid && openCameraNum == 2) {//两个人直播
                    getPresenter().videoFullToSmall(fl_video_full_content, fl_video_full, rel_camera_only1, videoSeat2);
                    getPresenter().setVideoView22(fl_camera1, fl_camera2, fl_camera_only1, rel_camera_only1, vhv_head22, videoSeat2, true);
                }
                break;
            // Camera on or off: the handler sets the preview icon, toggles the camera menu, then
            // asks the server to flip the video state. Turning the camera on is refused with a
            // toast when two cameras are already open. The helper itself only switches in
            // talkControlVideoStateSuccess. A user without a seat stops after the menu toggle.
            case R.id.lin_camera_menu_state:
                if (mWenVideoRoomHelper.isVideoPreview()) {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 2);
                } else {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 0);
                }
                showBottomCustomView(rel_camera_menu);
                mySeatUserBean = getMySeatUserBean();
                if (mySeatUserBean == null) {
                    return;
                }
                if (!mWenVideoRoomHelper.isVideoPreview() && openCameraNum >= 2) {
                    ToastUtils.showShort(String.format("最多允许%d人同时开启摄像头", 2));
                } else {
                    // isMute holds the current preview state, so the request sends its opposite.
                    boolean isMute = mWenVideoRoomHelper.isVideoPreview();
                    getPresenter().talkControlVideoState(mVideoRoomId, !isMute);
                }
                break;
            case R.id.lin_camera_menu_share:
                //分享
                getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 1);
                showBottomCustomView(rel_camera_menu);
                break;
            // Flipping the camera requires the preview to be on. The menu is toggled before that
            // check in either case.
            case R.id.lin_camera_menu_direction:
                if (mWenVideoRoomHelper.isVideoPreview()) {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 2);
                } else {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 0);
                }
                showBottomCustomView(rel_camera_menu);
                if (!mWenVideoRoomHelper.isVideoPreview()) {
                    ToastUtils.showShort("请先打开摄像机");
                    return;
                }
                mWenVideoRoomHelper.switchCamera();
                getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 2);
                break;
            // Tapping the grey backdrop clears the three small icons and closes whichever bottom
            // panel is open. showBottomCustomView toggles, so it is only called for a panel that
            // is currently visible.
            case R.id.fl_content_diss:
                fl_content_diss.setVisibility(View.GONE);
                iv_small_like.setSelected(false);
                iv_small_hb.setSelected(false);
                iv_small_cj.setSelected(false);
                if (mWenVideoRoomHelper.isVideoPreview()) {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 2);
                } else {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 0);
                }

                if (rel_camera_menu.getVisibility() == View.VISIBLE) {
                    showBottomCustomView(rel_camera_menu);
                }

                if (lin_selectuser.getVisibility() == View.VISIBLE) {
                    showBottomCustomView(lin_selectuser);
                }

                break;
            // Raises or lowers the hand based on mIsApplySeat. The flag only changes when the
            // presenter reports success.
            case R.id.lin_video_apply:
                if (mIsApplySeat) {
                    getPresenter().voiceCancleApplySeat(mVideoRoomId);
                } else {
                    getPresenter().voiceApplySeat(mVideoRoomId);
                }
                break;

            // The camera menu button sets the preview icon to 2 while previewing. Otherwise it
            // sets 0 when the menu is already visible and about to close, or 1 when it is about to
            // open. The icon is left alone while the user panel is visible.
            case R.id.lin_video_camera_preview:
                iv_small_like.setSelected(false);
                iv_small_hb.setSelected(false);
                iv_small_cj.setSelected(false);
                if (lin_selectuser.getVisibility() != View.VISIBLE) {
                    if (mWenVideoRoomHelper.isVideoPreview()) {
                        getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 2);
                    } else {
                        getPresenter().setIvCameraPreviewSelected(iv_camera_preview, rel_camera_menu.getVisibility() == View.VISIBLE ? 0 : 1);
                    }
                }
                // The backdrop is shown only when the menu is not yet visible;
                // showBottomCustomView then decides whether to open or close the menu.
                if (rel_camera_menu.getVisibility() != View.VISIBLE) {
                    fl_content_diss.setVisibility(View.VISIBLE);
                }
                showBottomCustomView(rel_camera_menu);
                break;
            case R.id.tv_look_all:
                //展开
                viewShowAllUser.setCurrentMove(true);
                break;
            case R.id.tv_look_packup:
                //收起
                viewShowAllUser.setCurrentMove(false);
                break;
            // Asks the server to flip mute; the local audio changes only in
            // talkControlMuteSuccess. The statistics event depends on the state before the flip:
            // currently muted logs the mic event, currently open logs the mic-mute event.
            case R.id.lin_video_mute:
                getPresenter().talkControlMute(mVideoRoomId, !mWenVideoRoomHelper.isIsMute());
                if (mUserInfo != null) {
                    if (mWenVideoRoomHelper.isIsMute()) {
                        StatisticsUtil.uidTalkIdParams(getActivity(), StatisticsUtil.WenwenMic, mVideoRoomId, String.valueOf(mUserInfo.getUid()));
                    } else {
                        StatisticsUtil.uidTalkIdParams(getActivity(), StatisticsUtil.WenwenMicMute, mVideoRoomId, String.valueOf(mUserInfo.getUid()));
                    }
                }

                break;
            // Like panel. The small like icon is lit only when the camera menu is closed and the
            // user panel is about to open. An open user panel is closed. Otherwise the adapter
            // switches to item type 2 and the active user list is requested, and getLyListSuccess
            // opens the panel.
            case R.id.lin_video_bottom_like:
                if (rel_camera_menu.getVisibility() != View.VISIBLE) {
                    iv_small_like.setSelected(lin_selectuser.getVisibility() != View.VISIBLE);
                }
                if (mWenVideoRoomHelper.isVideoPreview()) {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 2);
                } else {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 0);
                }
                iv_small_hb.setSelected(false);
                iv_small_cj.setSelected(false);
                if (lin_selectuser.getVisibility() == View.VISIBLE) {
                    showBottomCustomView(lin_selectuser);
                } else {
                    fl_content_diss.setVisibility(View.VISIBLE);
                    selectUserdapter.setAdapterItemType(2);
                    getPresenter().getLivelyList(null, mVideoRoomId);
                    if (mUserInfo != null) {
                        StatisticsUtil.uidTalkIdParams(getActivity(), StatisticsUtil.WenwenLikedList, mVideoRoomId, String.valueOf(mUserInfo.getUid()));
                    }
                }
                tv_select_type.setText("点赞给TA");
                tv_select_type_all.setText("点赞给TA");
                break;
            // Red packet panel. It follows the same flow as the like button, with adapter item
            // type 0 and no statistics event.
            case R.id.lin_video_bottom_redpackrt:
                if (rel_camera_menu.getVisibility() != View.VISIBLE) {
                    iv_small_hb.setSelected(lin_selectuser.getVisibility() != View.VISIBLE);
                }
                if (mWenVideoRoomHelper.isVideoPreview()) {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 2);
                } else {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 0);
                }
                iv_small_cj.setSelected(false);
                iv_small_like.setSelected(false);
                if (lin_selectuser.getVisibility() == View.VISIBLE) {
                    fl_content_diss.setVisibility(View.VISIBLE);
                    showBottomCustomView(lin_selectuser);
                } else {
                    fl_content_diss.setVisibility(View.VISIBLE);
                    selectUserdapter.setAdapterItemType(0);
                    getPresenter().getLivelyList(null, mVideoRoomId);
                }
                tv_select_type.setText("发红包给TA");
                tv_select_type_all.setText("发红包给TA");
                break;

            // Reward panel. It follows the same flow with adapter item type 1, whose item clicks
            // toggle a user's win flag.
            case R.id.lin_video_bottom_reward:
                if (rel_camera_menu.getVisibility() != View.VISIBLE) {
                    iv_small_cj.setSelected(lin_selectuser.getVisibility() != View.VISIBLE);
                }
                if (mWenVideoRoomHelper.isVideoPreview()) {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 2);
                } else {
                    getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 0);
                }
                iv_small_hb.setSelected(false);
                iv_small_like.setSelected(false);

                if (lin_selectuser.getVisibility() == View.VISIBLE) {
                    showBottomCustomView(lin_selectuser);
                } else {
                    fl_content_diss.setVisibility(View.VISIBLE);
                    selectUserdapter.setAdapterItemType(1);
                    getPresenter().getLivelyList(null, mVideoRoomId);
                }

                tv_select_type.setText(" 酬金给TA");
                tv_select_type_all.setText("酬金给TA");
                break;
        }
    }
    /**
     * The owner is asked to end the talk for everyone; endTalk then reports back through
     * endTalkSuccess. Anyone else is asked to leave. On confirm, talkExit is sent and the activity
     * finishes without waiting for a reply.
     */
    private void endPage(){
        if (StringUtils.equalsIgnoreCase(String.valueOf(mUserInfo.getUid()), mWenVideoRoomHelper.getMainUserId())) {
            DialogUtils.generalDialogCommon(getActivity(), "结束后，所有成员将不能继续精彩讨论哦～", "结束问问？", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                @Override
                public void onOkClick() {
                    getPresenter().endTalk(mVideoRoomId);
                }
            });
        } else {
            DialogUtils.generalDialogCommon(getActivity(), "退出后将不能及时听到精彩的讨论哦~", "退出问问？", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                @Override
                public void onOkClick() {
                    getPresenter().talkExit(mVideoRoomId);
                    getActivity().finish();
                }
            });
        }
    }
    /**
     * True while a raise-hand request is pending. It is changed only through
     * updateViewApplySeatState.
     */
    protected boolean mIsApplySeat;

    /**
     * Keeps the flag, the icon selection and the label text in step.
     */
    protected void updateViewApplySeatState(boolean isApplySeat) {
        mIsApplySeat = isApplySeat;
        iv_video_apply.setSelected(mIsApplySeat);
        tv_video_apply.setText(mIsApplySeat ? "取消举手" : "举手");
    }

    /**
     * Shows a gift banner for a red packet sent to someone else. The sender's avatar and name
     * become the banner's user, the recipient's name goes into giftName, the amount into money and
     * the message text into content.
     */
    private void userRedGif(String pic_name, String nick_name, String to_name, String money, String gift_name) {
        GiftBean msg = new GiftBean();
        Random random = new Random();
        msg.setGroup(1);
        msg.setSortNum(11L);
        msg.userAvatarUrl=pic_name;
        msg.userName=nick_name;
        msg.giftName=to_name;
        msg.money=money;
        msg.content=gift_name;
        giftRoot.loadGift(msg);
    }

    /**
     * Created in initData; it runs the client-side payment step after payThirdpaySuccess.
     */
    private PayHelper mPayHelper;

    // 视频
    @BindView(R.id.rel_usercontent)
    RelativeLayout rel_usercontent;//上麦人数
    /**
     * Counts up from zero while the owner is alone. checkOnlyMaster(true) resets and starts it,
     * and checkOnlyMaster(false) stops it.
     */
    @BindView(R.id.timer)
    Chronometer onlyMasterTimer;
    @BindView(R.id.rel_content_toproot)
    RelativeLayout rel_content_toproot;//端内直播容器
    @BindView(R.id.lin_only_master)
    LinearLayout lin_only_master;//只有房主存在的时候展示的房主头像
    @BindView(R.id.master_view_video_anim)
    View master_view_video_anim;//只有房主存在的时候展示的房主头像下面的动画条
    @BindView(R.id.iv_video_apply)
    ImageView iv_video_apply;//举手图标
    @BindView(R.id.tv_video_apply)
    TextView tv_video_apply;//举手文案
    @BindView(R.id.lin_video_apply)
    LinearLayout lin_video_apply;//举手
    @BindView(R.id.lin_video_mute)
    LinearLayout lin_video_mute;//静言
    @BindView(R.id.iv_video_mute)
    ImageView iv_video_mute;//静言图标
    @BindView(R.id.lin_video_camera_preview)
    LinearLayout lin_video_camera_preview;//摄像头

    @BindView(R.id.open_notification_tv)
    TextView open_notification_tv;//通知
    @BindView(R.id.lin_bottom_share)
    LinearLayout lin_bottom_share;//分享
    @BindView(R.id.fl_content_diss)
    FrameLayout fl_content_diss;//灰色背景
    @BindView(R.id.rel_camera_menu)
    RelativeLayout rel_camera_menu;//摄像机设置
    @BindView(R.id.lin_camera_menu_direction)
    LinearLayout lin_camera_menu_direction;
    @BindView(R.id.lin_camera_menu_share)
    LinearLayout lin_camera_menu_share;
    @BindView(R.id.lin_camera_menu_state)
    LinearLayout lin_camera_menu_state;
    @BindView(R.id.tv_look_all)
    TextView tv_look_all;
    @BindView(R.id.tv_select_type)
    TextView tv_select_type;//点赞给TA
    @BindView(R.id.tv_select_type_all)
    TextView tv_select_type_all;//点赞给TA
    @BindView(R.id.lin_selectuser)
    LinearLayout lin_selectuser;//选择人弹框
    @BindView(R.id.lin_selectuserall)
    LinearLayout lin_selectuserall;//选择人弹框
    @BindView(R.id.tv_look_packup)
    TextView tv_look_packup;
    @BindView(R.id.iv_camera_menu_camera)
    ImageView iv_camera_menu_camera;//摄像机打开
    @BindView(R.id.tv_camera_menu_camera)
    TextView tv_camera_menu_camera;//关闭摄像机
    // END 视频
    //视频
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.rl_note_top)
    public RelativeLayout rlNoteTop;
    /**
     * Seat grid; it also serves as the message queue for the delayed hiding of the owner-only
     * panel.
     */
    @BindView(R.id.rvNormalSeat)
    RecyclerView rvNormalSeat;
    /**
     * Bottom camera icon. The presenter's setIvCameraPreviewSelected puts it in state 0, 1 or 2,
     * and the click code uses 2 whenever the camera preview is on.
     */
    @BindView(R.id.iv_camera_preview)
    ImageView iv_camera_preview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * checkVideoView switches its height between WRAP_CONTENT and 1 to show or collapse the video
     * area.
     */
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.iv_close)
    ImageView iv_close;//关闭
    @BindView(R.id.iv_more)
    ImageView iv_more;//更多
    @BindView(R.id.tv_talk_type)
    TextView tv_talk_type;//问问/沙龙
    @BindView(R.id.lin_camera_2)
    LinearLayout lin_camera_2;//沙龙
    @BindView(R.id.tv_reward)
    TextView tv_reward;//酬金
    @BindView(R.id.tv_user_num)
    TextView tv_user_num;//在线人数
    @BindView(R.id.tv_describe)
    TextView tv_describe;//描述
    @BindView(R.id.userAvatarView)
    UserAvatarView userAvatarView;//头像
    @BindView(R.id.tv_foucs)
    TextView tv_foucs;//关注
    @BindView(R.id.tv_address)
    TextView tv_address;//地址
    @BindView(R.id.tv_master_name)
    TextView tv_master_name;//房主昵称
    @BindView(R.id.userAvatarViewMaster)
    UserAvatarView userAvatarViewMaster;//房主头像
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;//房主昵称
    // 点赞相关
    @BindView(R.id.lin_video_bottom_redpackrt)
    LinearLayout lin_video_bottom_redpackrt;//红包
    @BindView(R.id.lin_video_bottom_reward)
    LinearLayout lin_video_bottom_reward;//赏金
    @BindView(R.id.lin_video_bottom_like)
    LinearLayout lin_video_bottom_like;//点赞
    @BindView(R.id.iv_small_like)
    ImageView iv_small_like;
    @BindView(R.id.iv_small_hb)
    ImageView iv_small_hb;
    @BindView(R.id.iv_small_cj)
    ImageView iv_small_cj;

    // END 点赞相关
    //全屏head
    @BindView(R.id.fl_video_full_content)
    FrameLayout fl_video_full_content;//全屏显示的包裹view
    @BindView(R.id.fl_video_full)
    FrameLayout fl_video_full;//全屏显示
    @BindView(R.id.ivToSmall)
    ImageView ivToSmall;//Item全被缩小
    @BindView(R.id.fl_camera1)
    FrameLayout fl_camera1;//所有用户说话的view包裹view
    @BindView(R.id.fl_camera2)
    FrameLayout fl_camera2;//所有用户说话的view包裹view
    @BindView(R.id.fl_camera_only1)
    FrameLayout fl_camera_only1;//所有用户说话的view包裹view
    @BindView(R.id.rel_camera_only1)
    RelativeLayout rel_camera_only1;//1人
    /**
     * This strip and the grid below share one WenSelectUserAdapter, set up in initLikeRv.
     */
    @BindView(R.id.rvSelectUser)
    RecyclerView rvSelectUser;//与会者操作
    @BindView(R.id.rvSelectUserAll)
    RecyclerView rvSelectUserAll;//与会者操作
    @BindView(R.id.lin_empty_alluser)
    LinearLayout lin_empty_alluser;//与会者操作空页面

    @BindView(R.id.vhv_only_one)
    VideoHeadView vhv_only_one;//1人
    @BindView(R.id.vhv_head21)
    VideoHeadView vhv_head21;//两人里面的一人
    @BindView(R.id.vhv_head22)
    VideoHeadView vhv_head22;//两人里面的一人
    @BindView(R.id.ivToFull1)
    ImageView ivToFull1;//点击item全屏
    @BindView(R.id.ivToFull21)
    ImageView ivToFull21;//点击item全屏
    @BindView(R.id.ivToFull22)
    ImageView ivToFull22;//点击item全屏
    //END 全屏head
    private ViewVisibilityOrGone viewShowAllUser;
    //待展示的我收到的红包特效
    protected List<TalkRedbagElem> mRedPacketMyEffectList = new ArrayList<>();
    /**
     * Views bound for the raise-hand request badge.
     */
    @BindView(R.id.v_voice_room_apply_new)
    View vApplyNew;
    @BindView(R.id.rl_voice_room_apply_num)
    RelativeLayout rl_voice_room_apply_num;
    /**
     * Banner area where red packets sent to other users are shown through loadGift.
     */
    @BindView(R.id.giftRoot)
    GiftRootLayout giftRoot;
    //当前用户信息
    protected UserInfo mUserInfo;
    //视频
    protected WenVideoRoomHelper mWenVideoRoomHelper;
    /**
     * Single adapter shared by rvSelectUser and rvSelectUserAll. Its item type (0, 1 or 2) decides
     * what an item click does.
     */
    private WenSelectUserAdapter selectUserdapter;

    /**
     * The server accepted the camera toggle. The helper switches the preview into your seat's
     * video view. The new preview flag then drives the seat (payload 2), the menu icon and label,
     * the camera count via checkVideoView, and the preview icon. It relies on mySeatUserBean,
     * which the camera click refreshed just before sending the request.
     */
    @Override
    public void talkControlVideoStateSuccess(boolean isSuccess) {
        mWenVideoRoomHelper.switchCameraPreview(mySeatUserBean.wenVideoView.getPlayerVideo());
        boolean isVideoPreview = mWenVideoRoomHelper.isVideoPreview();
        mySeatUserBean.isPush = isVideoPreview;
        mSeatAdapter.notifyItemChanged(mySeatUserBean.adapterPosition, 2);
        iv_camera_menu_camera.setSelected(isVideoPreview);
        tv_camera_menu_camera.setText(isVideoPreview ? "关闭摄像机" : "打开摄像机");
        checkVideoView(String.valueOf(mySeatUserBean.uid), isVideoPreview);
        if (isVideoPreview) {
            getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 2);
        } else {
            getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 0);
        }
        if (mUserInfo!=null && isVideoPreview){
            StatisticsUtil.uidTalkIdParams(getActivity(), StatisticsUtil.WenwenCameraOpen, mVideoRoomId, String.valueOf(mUserInfo.getUid()));
        }
    }

    /**
     * Local mute follows only after the server accepts the change.
     */
    @Override
    public void talkControlMuteSuccess(boolean isSuccess) {
        myMuteLogic();
    }


    /**
     * Flips the local audio mute in the helper, then copies the helper's new mute flag onto your
     * seat and the bottom icon. Without a seat, only the helper's state changes.
     */
    private void myMuteLogic() {
        mWenVideoRoomHelper.muteAudio();
        SeatUserBean itemUserBean = getMySeatUserBean();
        if (itemUserBean == null) {
            return;
        }
        boolean isMute = mWenVideoRoomHelper.isIsMute();
        itemUserBean.isMute = isMute;
        mSeatAdapter.notifyItemChanged(itemUserBean.adapterPosition, 2);
        iv_video_mute.setSelected(isMute);
    }

    /**
     * Turns a seated user back into a listener locally: it mutes, stops pushing, removes your seat
     * from the grid and stops any camera preview.
     */
    private void audienceMuteOut() {
        mWenVideoRoomHelper.setMuteAudio(true);
        mWenVideoRoomHelper.stopPush();//停止推流
        List<SeatUserBean> userModelList = mSeatAdapter.getData();
        for (int i = 0; i < userModelList.size(); i++) {
            if (TextUtils.equals(String.valueOf(mUserInfo.getUid()), String.valueOf(userModelList.get(i).uid))) {
                mSeatAdapter.remove(i);
                break;
            }
        }
        iv_video_mute.setSelected(true);
        //判断摄像机是否打开
        myStopPreview();
    }

    /**
     * Acts only while previewing. It stops the camera, records one camera off through
     * checkVideoView using the cached own seat's uid, and resets the preview icon to 0.
     */
    private void myStopPreview() {
        if (mWenVideoRoomHelper.isVideoPreview()) {
            mWenVideoRoomHelper.stopCameraPreview();//关闭摄像头（前提是打开摄像头）
            checkVideoView(String.valueOf(mySeatUserBean.uid), false);
            getPresenter().setIvCameraPreviewSelected(iv_camera_preview, 0);
        }
    }

    /**
     * Unmutes and queues your own uid, so loadVoiceUserInfo builds your seat and starts pushing.
     */
    private void audienceMuteOn() {
        mWenVideoRoomHelper.setMuteAudio(false);
        String uid = String.valueOf(mUserInfo.getUid());
        mAnchorEnterList.add(uid);
        loadVoiceUserInfo();
        iv_video_mute.setSelected(false);
    }

    /**
     * Same steps as myMuteLogic: flip the helper's mute, then mirror it on your seat and the icon.
     */
    private void masterMuteLogic() {
        mWenVideoRoomHelper.muteAudio();
        SeatUserBean itemUserBean = getMySeatUserBean();
        if (itemUserBean == null) {
            return;
        }
        boolean isMute = mWenVideoRoomHelper.isIsMute();
        itemUserBean.isMute = isMute;
        mSeatAdapter.notifyItemChanged(itemUserBean.adapterPosition, 2);
        iv_video_mute.setSelected(isMute);
    }

    /**
     * Linear search of seats by uid, compared as strings. On a hit it also stores the current
     * index in adapterPosition; the notify calls that follow depend on this, because removals
     * shift positions. It returns null when the user has no seat.
     */
    protected SeatUserBean getItemUserBean(String userId) {
        List<SeatUserBean> userModelList = mSeatAdapter.getData();
        for (int i = 0; i < userModelList.size(); i++) {
            if (TextUtils.equals(userId, String.valueOf(userModelList.get(i).uid))) {
                userModelList.get(i).adapterPosition = i;
                return userModelList.get(i);
            }
        }
        return null;
    }

    /**
     * Toggles one of two bottom panels so that at most one is open. For the camera menu, an open
     * user panel is closed instead; otherwise the menu opens or closes together with the backdrop.
     * For the user panel, an open camera menu is closed and the call stops; otherwise the user
     * panel toggles. The presenter's openVideoOpt receives 132 for the menu and 162 for the panel.
     */
    private void showBottomCustomView(View view) {
        switch (view.getId()) {
            case R.id.rel_camera_menu:
                if (lin_selectuser.getVisibility() == View.VISIBLE) {
                    fl_content_diss.setVisibility(View.GONE);
                    getPresenter().openVideoOpt(false, lin_selectuser, 162);
                } else {
                    if (rel_camera_menu.getVisibility() == View.VISIBLE) {
                        fl_content_diss.setVisibility(View.GONE);
                        getPresenter().openVideoOpt(false, rel_camera_menu, 132);
                    } else {
                        fl_content_diss.setVisibility(View.VISIBLE);
                        getPresenter().openVideoOpt(true, rel_camera_menu, 132);
                    }
                }
                break;
            case R.id.lin_selectuser:
                if (rel_camera_menu.getVisibility() == View.VISIBLE) {
                    fl_content_diss.setVisibility(View.GONE);
                    getPresenter().openVideoOpt(false, rel_camera_menu, 132);
                    return;
                }
                if (lin_selectuser.getVisibility() == View.VISIBLE) {
                    fl_content_diss.setVisibility(View.GONE);
                    getPresenter().openVideoOpt(false, lin_selectuser, 162);
                } else {
                    fl_content_diss.setVisibility(View.VISIBLE);
                    getPresenter().openVideoOpt(true, lin_selectuser, 162);
                }
                break;
        }
    }

    /**
     * The list form does nothing in this class.
     */
    @Override
    public void loadUsersInfo(List<SeatUserBean> seatList) {
    }

    /**
     * Merges fresh profile data into the matching seat and redraws it with payload 1. Users
     * without a seat are ignored.
     */
    @Override
    public void loadUsersInfo(SeatUserBean userInfoModel) {
        //刷新麦位用户信息
        if (mSeatAdapter != null) {
            // getItemUserBean also refreshes adapterPosition, which the redraw below uses.
            SeatUserBean seatUserBean = getItemUserBean(String.valueOf(userInfoModel.uid));
            if (seatUserBean != null) {
                seatUserBean.updateSeatUserBean(userInfoModel);
                mSeatAdapter.notifyItemChanged(seatUserBean.adapterPosition, 1);
            }
        }

    }

    //显示遮盖红包
    private void showBigRedEffect() {
        // Plays the full-screen red packet effects one at a time. It shows the head of the queue,
        // and when that dialog's timer ends it removes the head and calls itself for the next one.
        // The IM handler starts the chain only when the queue was empty before adding, so only one
        // chain runs at a time.
        if (!mRedPacketMyEffectList.isEmpty()) {
            TalkRedbagElem talkRedbagElem = mRedPacketMyEffectList.get(0);
            DialogUtils.redBigDialog(ActivityUtils.getTopActivity(), talkRedbagElem.getUser().getAvatar(), talkRedbagElem.getToName(), new DialogUtils.OnTimeEndListener() {
                @Override
                public void onEnd() {
                    TalkRedbagElem talkRedbagElem = mRedPacketMyEffectList.remove(0);
                    showBigRedEffect();
                }
            });
        }
    }

    @Subscribe
    public void handleEvent(LocationEvent locationEvent) {
        LocationEvent mLocation = LocationEvent.LOCATION_SUCCESS;
    }

    /**
     * Handles group custom messages. Each converted message first goes to onNewMessage, then is
     * dispatched by type. Every handled type checks that the message's talk id matches
     * mVideoRoomId, so messages for other rooms are ignored.
     */
    private TIMEventListener mImEventListener = new TIMEventListener() {

        @Override
        public void onNewMessages(V2TIMMessage timMessage) {
            // A message that cannot be converted returns null and is dropped here.
            MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(timMessage);
            if (messageInfo == null) {
                return;
            }
            WenLiveBaseFragment.this.onNewMessage(messageInfo);
            switch (messageInfo.getMsgType()) {
                case 301://点赞
                    TalkLikeElem likeElem = (TalkLikeElem) messageInfo.getElemInfo().getMsg();
                    if (StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(likeElem.getTalkId()))) {
                        SeatUserBean itemUserBean = getItemUserBean(String.valueOf(likeElem.getToUid()));
                        if (itemUserBean != null) {
                            if (likeElem.isValue()) {
                                itemUserBean.agreeCount = itemUserBean.agreeCount + 1;
                            } else {
                                // A like adds 1. An unlike subtracts 1 but never goes below 0; for
                                // example, a count of 0 stays 0 after an unlike.
                                itemUserBean.agreeCount = itemUserBean.agreeCount > 0 ? itemUserBean.agreeCount - 1 : itemUserBean.agreeCount;
                            }
                            if (mSeatAdapter != null) {
                                mSeatAdapter.notifyItemChanged(itemUserBean.adapterPosition, 1);
                            }
                        }
                    }
                    break;
                // Sets the seat's win flag from the message and redraws it with payload 1.
                case 303://是否中奖
                    TalkCoinElem msMoneyElem = (TalkCoinElem) messageInfo.getElemInfo().getMsg();
                    if (StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(msMoneyElem.getTalkId()))) {
                        SeatUserBean itemUserBean = getItemUserBean(String.valueOf(msMoneyElem.getUid()));
                        if (itemUserBean != null) {
                            itemUserBean.isWinMoney = msMoneyElem.isValue();
                            if (mSeatAdapter != null) {
                                mSeatAdapter.notifyItemChanged(itemUserBean.adapterPosition, 1);
                            }
                        }
                    }
                    break;
                // Any status message for this room counts as the room ending: a WenEndEvent of
                // type 1 is posted on EventBus.
                case 302://状态
                    TalkStatusElem statusElem = (TalkStatusElem) messageInfo.getElemInfo().getMsg();
                    if (!StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(statusElem.getTalkId()))) {
                        return;
                    }
                    if (!StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(statusElem.getTalkId()))) {
                        return;
                    }
                    EventBus.getDefault().post(new WenEndEvent(1, mVideoRoomId));
                    break;
                // Packets addressed to you join the full-screen effect queue and start the chain
                // if it was idle. Packets for anyone else appear as a banner in giftRoot.
                case 300://红包
                    TalkRedbagElem redbagElem = (TalkRedbagElem) messageInfo.getElemInfo().getMsg();
                    if (!StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(redbagElem.getTalkId()))) {
                        return;
                    }
                    if (redbagElem.getToUid() == mUserInfo.getUid().longValue()) {
                        if(mRedPacketMyEffectList.isEmpty()){
                            mRedPacketMyEffectList.add(redbagElem);
                            showBigRedEffect();
                        }else{
                            mRedPacketMyEffectList.add(redbagElem);
                        }
                    } else {
                        userRedGif(redbagElem.getUser().getAvatar(), redbagElem.getUser().getName(), redbagElem.getToName(), String.valueOf(redbagElem.getMoney()), redbagElem.getContent());
                    }
                    break;
                // Shows the pushed count as is, replacing the count taken from the talk details.
                case 304://在线人数
                    TalkOnlineCountElem onlineCountElem = (TalkOnlineCountElem) messageInfo.getElemInfo().getMsg();
                    if (!StringUtils.equalsIgnoreCase(mVideoRoomId, String.valueOf(onlineCountElem.talkId))) {
                        return;
                    }
                    tv_user_num.setText("" + onlineCountElem.userCount);
                    break;
            }
        }
    };
    //点赞相关
    //TRTC视频
    protected boolean mIsOwner;


    /**
     * Queues the anchor's id and loads one seat. The id taken is the front of the queue, so an
     * earlier queued id is served before this one.
     */
    @Override
    public void onAnchorEnter(String userId) {
        LogUtils.eTag(TAG, "onAnchorEnter==" + userId);
        mAnchorEnterList.add(userId);
        loadVoiceUserInfo();
    }

    /**
     * Stops playing the leaving user's stream, then removes the first seat with that uid. A user
     * without a seat only has playback stopped.
     */
    @Override
    public void onAnchorExit(String userId) {
        LogUtils.eTag(TAG, "onAnchorExit==" + userId);
        mWenVideoRoomHelper.stopPlay(userId);
        List<SeatUserBean> userModelList = mSeatAdapter.getData();
        for (int i = 0; i < userModelList.size(); i++) {
            if (TextUtils.equals(userId, String.valueOf(userModelList.get(i).uid))) {
                mSeatAdapter.remove(i);
                break;
            }
        }
    }

    @Override
    public void onAnchorRequestRoomPKTimeout(String anchorUid) {

    }

    /**
     * Audience joins and leaves are only logged.
     */
    @Override
    public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo user) {
        LogUtils.eTag(TAG, "onAudienceEnter==" + user.userId);
    }

    @Override
    public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo user) {
        LogUtils.eTag(TAG, "onAudienceExit==" + user.userId);
    }

    @Override
    public void onAudienceRequestJoinAnchorTimeout(String userId) {

    }

    /**
     * Forwards camera on and off for other users to the shared layout code; your own camera goes
     * through talkControlVideoStateSuccess.
     */
    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        LogUtils.eTag(TAG, "onUserAudioAvailable");
        checkVideoView(userId, available);
    }

    /**
     * Updates the camera count, then lays out the video area. The first camera on shows the top
     * container and toolbar and lets the collapsing layout wrap its content. Back at 0, both hide
     * and the height becomes 1. A count of 1 shows the single layout and 2 or more the split
     * layout; at 0 neither is switched. Example: A on gives 1 (single), B on gives 2 (split), A
     * off gives 1 (single again).
     */
    private void checkVideoView(String userId, boolean available) {
        if (available) {
            openCameraNum = openCameraNum + 1;
        } else {
            openCameraNum = openCameraNum - 1;
        }
        if (rel_content_toproot.getVisibility() == View.GONE && openCameraNum > 0) {
            if (available) {
                rel_content_toproot.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                AppBarLayout.LayoutParams params2 = (AppBarLayout.LayoutParams) toolbar_layout.getLayoutParams();
                params2.height = toolbar_layout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                toolbar_layout.setLayoutParams(params2);
            }
        } else if (rel_content_toproot.getVisibility() == View.VISIBLE && openCameraNum == 0) {
            //隐藏直播容器
            rel_content_toproot.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            AppBarLayout.LayoutParams params2 = (AppBarLayout.LayoutParams) toolbar_layout.getLayoutParams();
            params2.height = toolbar_layout.getLayoutParams().height = 1;
            toolbar_layout.setLayoutParams(params2);
        }

        if (openCameraNum == 1) {
            rel_camera_only1.setVisibility(View.VISIBLE);
            lin_camera_2.setVisibility(View.GONE);
        } else if (openCameraNum > 1) {
            rel_camera_only1.setVisibility(View.GONE);
            lin_camera_2.setVisibility(View.VISIBLE);
        }
        //刷新
        setUpdateVideoView(userId, available);
    }

    //全屏用户Uid
    private int mCurToFullUid;

    /**
     * When a camera turns on and the count is 1, the user becomes videoSeat1 and fills the single
     * layout. With a higher count they become videoSeat2 and the split layout is drawn; slot 21 is
     * redrawn only when no full-screen view is open. Only two feeds are tracked, so a later
     * camera-on replaces videoSeat2.
     */
    private void setUpdateVideoView(String userId, boolean available) {
        if (available) {
            //展示视频直播,只记录显示的两个人
            if (openCameraNum == 1) {
                SeatUserBean itemUserBean = getItemUserBean(userId);
                if (itemUserBean != null) {
                    itemUserBean.isPush = available;
                    videoSeat1 = itemUserBean;
                    getPresenter().setVideoView1(fl_camera1, fl_camera2, fl_camera_only1, rel_camera_only1, vhv_only_one, videoSeat1, true);
                    if (mSeatAdapter != null) {
                        mSeatAdapter.notifyItemChanged(itemUserBean.adapterPosition, 2);
                    }
                }
            }
            if (openCameraNum > 1) {
                SeatUserBean itemUserBean = getItemUserBean(userId);
                if (itemUserBean != null) {
                    itemUserBean.isPush = available;
                    videoSeat2 = itemUserBean;
                    if (fl_video_full_content.getVisibility() != View.VISIBLE) {
                        getPresenter().setVideoView21(fl_camera1, fl_camera2, fl_camera_only1, rel_camera_only1, vhv_head21, videoSeat1, true);
                    }
                    getPresenter().setVideoView22(fl_camera1, fl_camera2, fl_camera_only1, rel_camera_only1, vhv_head22, videoSeat2, true);
                    if (mSeatAdapter != null) {
                        mSeatAdapter.notifyItemChanged(itemUserBean.adapterPosition, 2);
                    }
                }
            }
        } else {
            // When a camera turns off and one remains, a departing videoSeat1 is replaced by
            // videoSeat2, and the remaining feed returns to the single layout. An open full-screen
            // view is closed only when it showed the user who stopped. At 0 cameras the
            // full-screen view is folded back.
            SeatUserBean itemUserBean = getItemUserBean(userId);
            //关闭摄像头后只剩一人
            if (openCameraNum == 1) {
                if (StringUtils.equalsIgnoreCase(userId, String.valueOf(videoSeat1.uid))) {
                    if (videoSeat2 != null) {
                        videoSeat1 = videoSeat2;
                    }
                }
                if (StringUtils.equalsIgnoreCase(userId, String.valueOf(videoSeat2.uid))) {
                    if (videoSeat1 != null) {
                        videoSeat1 = videoSeat1;
                    }
                }
                if (fl_video_full_content.getVisibility() == View.VISIBLE) {
                    if (StringUtils.equalsIgnoreCase(String.valueOf(mCurToFullUid), userId)) {
                        fl_video_full_content.setVisibility(View.GONE);
                        getPresenter().setVideoView1(fl_camera1, fl_camera2, fl_camera_only1, rel_camera_only1, vhv_only_one, videoSeat1, true);
                    }
                } else {
                    getPresenter().setVideoView1(fl_camera1, fl_camera2, fl_camera_only1, rel_camera_only1, vhv_only_one, videoSeat1, true);
                }
            }
            if (openCameraNum == 0) {
                getPresenter().videoFullToSmall(fl_video_full_content, fl_video_full, rel_camera_only1, videoSeat1);
            }
            if (itemUserBean != null) {
                itemUserBean.isPush = available;
                if (mSeatAdapter != null) {
                    mSeatAdapter.notifyItemChanged(itemUserBean.adapterPosition, 2);
                }
            }
        }
    }

    //视频
    SeatUserBean videoSeat1;
    SeatUserBean videoSeat2;

    /**
     * Sets the seat's mute flag to the opposite of audio availability and redraws it with payload
     * 2.
     */
    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        LogUtils.eTag(TAG, "onUserAudioAvailable");
        if (available) {
            openMixNum = openMixNum + 1;
        } else {
            openMixNum = openMixNum - 1;
        }
        List<SeatUserBean> userModelList = mSeatAdapter.getData();
        for (int i = 0; i < userModelList.size(); i++) {
            if (TextUtils.equals(userId, String.valueOf(userModelList.get(i).uid))) {
                SeatUserBean userModel = userModelList.get(i);
                userModel.isMute = !available;
                mSeatAdapter.notifyItemChanged(i, 2);
                break;
            }
        }
    }

    /**
     * A volume of 35 or more counts as talking. A seat's talk flag changes only for seats that are
     * not pushing video and only when the value differs, so repeated reports of the same state
     * cause no redraw. For the owner, while the owner-only panel is shown, the volume animation
     * under the avatar starts or stops.
     */
    @Override
    public void onUserVolumeUpdate(String userId, int volume) {
        boolean isTalk = false;
        if (volume >= 35) {
            if (volume >= 35) {
                isTalk = true;
            }
        }
        List<SeatUserBean> userModelList = mSeatAdapter.getData();
        for (int i = 0; i < userModelList.size(); i++) {
            SeatUserBean itemBean = userModelList.get(i);
            if (TextUtils.equals(userId, String.valueOf(itemBean.uid))
                    && !itemBean.isPush && itemBean.isTalk != isTalk) {
                userModelList.get(i).isTalk = isTalk;
                mSeatAdapter.notifyItemChanged(i, 3);
                break;
            }
        }
        if (StringUtils.equalsIgnoreCase(userId, mWenVideoRoomHelper.getMainUserId()) && lin_only_master.getVisibility() == View.VISIBLE) {
            Utils.runVolumeAnim(master_view_video_anim, isTalk);
        }
    }

    @Override
    public void onQuitRoomPK() {

    }

    @Override
    public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo anchor, String reason, int timeOut) {

    }

    @Override
    public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo anchor, int timeOut) {

    }

    @Override
    public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {

    }

    /**
     * Set asynchronously by initOnlineNum when the group query succeeds; failures leave it
     * unchanged.
     */
    private int onlineNum;

    /**
     * Reacts to the owner removing you from the room.
     */
    @Override
    public void onKickoutJoinAnchor() {//房主踢人了
        kickOutStopPush();
    }

    /**
     * Reacts only when the banned user is the current user.
     */
    @Override
    public void onNoSpeakingAnchor(String userId) {//被禁言了
        if (mUserInfo != null && StringUtils.equalsIgnoreCase(userId, String.valueOf(mUserInfo.getUid().longValue()))) {
            noSpekingStopPush(userId);
        }
    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo fromUser) {

    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo fromUser) {
        //禁言
        if (StringUtils.equalsIgnoreCase(cmd, String.valueOf(501)) && StringUtils.equalsIgnoreCase(message, String.valueOf(mUserInfo.getUid()))) {
            // Command 501 carries the banned uid in its message text. When that is you, the same
            // stop path as onNoSpeakingAnchor runs.
            noSpekingStopPush(message);
        }
    }

    /**
     * Called for every converted IM message before the type switch; empty here.
     */
    public void onNewMessage(MessageInfo message) {

    }

    /**
     * Stores the group's online member count on success; errors are ignored.
     */
    private void initOnlineNum() {
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(mVideoRoomId, new V2TIMValueCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                onlineNum = integer;
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Removes your seat and leaves the seat through the helper, if you had a seat. It then shows a
     * warning whose confirm and cancel buttons both finish the activity.
     */
    protected void kickOutStopPush() {
        SeatUserBean seatUserBean = getMySeatUserBean();
        if (seatUserBean != null) {
            mSeatAdapter.remove(seatUserBean.adapterPosition);
            mWenVideoRoomHelper.exitSeat();
        }
        DialogUtils.generalDialogCommonOne(getActivity(), "您由于言语不当，已被踢出房间！", "警告", "确认", new DialogUtils.OnCancleAndOkClickListener() {
            @Override
            public void onOkClick() {
                getActivity().finish();
            }

            @Override
            public void onCancelClick() {
                getActivity().finish();
            }
        });
    }

    /**
     * The server accepted the raise-hand request.
     */
    @Override
    public void voiceApplySeatSuccess() {
        ToastUtils.showShort("已向房主发送申请！");
        updateViewApplySeatState(true);
    }

    @Override
    public void voiceCancelApplySuccess() {
        updateViewApplySeatState(false);
    }

    /**
     * Seat approval takes effect only when it names you and you are still audience (role 21) with
     * a pending request. You then switch to role 20 and unmute. Your uid is queued so
     * loadVoiceUserInfo creates your seat and starts pushing. Finally the raise-hand button is
     * swapped for the mute and camera buttons.
     */
    @Override
    public void onRoomAgreeSeatUpUser(String userId) {
        if (mUserInfo != null && StringUtils.equalsIgnoreCase(userId, String.valueOf(mUserInfo.getUid()))) {
            //21：观众，20：主播
            if (mWenVideoRoomHelper.getmCurrentRole() == 21 && mIsApplySeat) {
                mWenVideoRoomHelper.setCurrentRole(20);
                mWenVideoRoomHelper.setMuteAudio(false);
                mAnchorEnterList.add(userId);
                loadVoiceUserInfo();
                lin_video_apply.setVisibility(View.GONE);
                lin_video_mute.setVisibility(View.VISIBLE);
                lin_video_camera_preview.setVisibility(View.VISIBLE);
                updateViewMuteState();
            }
        }
    }

    @Override
    public void onRoomRejectSeatUpUser(String userId) {
        //拒绝
        if (mUserInfo != null && StringUtils.equalsIgnoreCase(userId, String.valueOf(mUserInfo.getUid()))) {
            // A rejection only matters while you are audience. The raise-hand button returns and
            // the pending flag is cleared.
            if (mWenVideoRoomHelper.getmCurrentRole() == 21) {
                lin_video_apply.setVisibility(View.VISIBLE);
                lin_video_mute.setVisibility(View.GONE);
                lin_video_camera_preview.setVisibility(View.GONE);
                //刷新UI状态
                updateViewMuteState();
                updateViewApplySeatState(false);
                ToastUtils.showShort("您的上麦申请被拒绝");
            }
        }
    }

    /**
     * Moves you back to audience role 21. It stops pushing, removes your seat, stops any camera
     * preview and shows the raise-hand button again. Events about other users are ignored.
     */
    @Override
    public void onRoomSettingSeatDownUser(String userId) {
        if (mUserInfo != null && StringUtils.equalsIgnoreCase(userId, String.valueOf(mUserInfo.getUid()))) {
            mWenVideoRoomHelper.setCurrentRole(21);
            mWenVideoRoomHelper.stopPush();
            List<SeatUserBean> userModelList = mSeatAdapter.getData();
            for (int i = 0; i < userModelList.size(); i++) {
                if (TextUtils.equals(String.valueOf(mUserInfo.getUid()), String.valueOf(userModelList.get(i).uid))) {
                    mSeatAdapter.remove(i);
                    break;
                }
            }
            myStopPreview();
            lin_video_apply.setVisibility(View.VISIBLE);
            lin_video_mute.setVisibility(View.GONE);
            lin_video_camera_preview.setVisibility(View.GONE);
            updateViewApplySeatState(false);
        }
    }

    /**
     * Shows the ban warning, which has no click listener, then applies the same steps as being
     * moved off the seat.
     */
    protected void noSpekingStopPush(String userId) {
        DialogUtils.generalDialogCommonOne(getActivity(), "您已被房主禁言，请注意言论", "警告", "确认", null);
        onRoomSettingSeatDownUser(userId);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {

    }

    @Override
    public void onDebugLog(String log) {

    }

    @Override
    public void onRoomDestroy(String roomId) {

    }

    /**
     * Scans the seats for your own uid. The loop keeps going after a match, so the last match wins
     * and its index is cached. When nothing matches, it returns whatever mySeatUserBean held
     * before, which is null if no seat was ever found.
     */
    public SeatUserBean getMySeatUserBean() {
        List<SeatUserBean> userModelList = mSeatAdapter.getData();
        if (!CollectionUtils.isEmpty(userModelList)) {
            for (int i = 0; i < userModelList.size(); i++) {
                if (mUserInfo != null && mUserInfo.getUid().longValue() == userModelList.get(i).uid) {
                    mySeatUserBean = userModelList.get(i);
                    mySeatUserBean.adapterPosition = i;
                }
            }
        }
        return mySeatUserBean;
    }
    /**
     * true shows the owner-only panel and restarts the timer from zero by setting its base to
     * elapsedRealtime, the clock Chronometer counts against. false hides the panel and stops the
     * timer.
     */
    private void checkOnlyMaster(boolean isMaster) {
        if (isMaster) {
            lin_only_master.setVisibility(View.VISIBLE);
            rel_usercontent.setVisibility(View.GONE);
            onlyMasterTimer.setBase(SystemClock.elapsedRealtime());//计时器清零
            onlyMasterTimer.start();
        } else {
            lin_only_master.setVisibility(View.GONE);
            rel_usercontent.setVisibility(View.VISIBLE);
            onlyMasterTimer.stop();
        }
    }

    /**
     * Fills the header from the talk details and caches them in talkBean. The follow button is
     * hidden for your own talk and when followStatus is not "0". The owner's name and avatar are
     * filled only when you are the room owner.
     */
    @Override
    public void getWenEndMessageSuccess(PalTalkListResultBean.RecordsBean talkBean,String toUserId) {
        if (talkBean == null) {
            return;
        }
        this.talkBean = talkBean;
        if (talkBean.user != null) {
            userAvatarView.bindData(talkBean.user.toUserInfoBean());
            tv_nickname.setText("" + talkBean.user.name);
            if (talkBean.user.uid == mUserInfo.getUid().longValue()) {
                tv_foucs.setVisibility(View.GONE);
            } else if (StringUtils.equalsIgnoreCase(talkBean.user.followStatus, "0")) {
                tv_foucs.setVisibility(View.VISIBLE);
            } else {
                tv_foucs.setVisibility(View.GONE);
            }
            // The label follows followStatus even when the button is hidden: "0" reads as follow,
            // anything else as followed.
            tv_foucs.setText(StringUtils.equalsIgnoreCase(talkBean.user.followStatus, "0") ? "关注" : "已关注");
            //创作人等级
            user_creditlevel.setCreditLevel(talkBean.user.creditLevel);
            //房间
            if (StringUtils.equalsIgnoreCase(mWenVideoRoomHelper.getMainUserId(), String.valueOf(mUserInfo.getUid()))) {
                tv_master_name.setText("" + talkBean.user.name);
                userAvatarViewMaster.bindData(talkBean.user.toUserInfoBean());
            }
        }
        if (talkBean.talk != null) {
            tv_address.setVisibility(StringUtils.isEmpty(talkBean.talk.poiName) ? View.GONE : View.VISIBLE);
            tv_address.setText("" + talkBean.talk.poiName);
            // talkType "0" shows one label and any other value the second. contentType "1" picks
            // the video icon, any other value the image icon.
            tv_talk_type.setText(StringUtils.equalsIgnoreCase(talkBean.talk.talkType, "0") ? "问问" : "沙龙");
            tv_describe.setText("" + talkBean.talk.title);
            if (StringUtils.equalsIgnoreCase(talkBean.talk.contentType, "1")) {
                Utils.setTextViewDrawable(tv_describe, R.drawable.ic_wen_detail_video, 2, 2);
            } else {
                Utils.setTextViewDrawable(tv_describe, R.drawable.live_headline_ic_img, 2, 2);
            }
            // The reward tag appears only when money is above 0.
            tv_reward.setVisibility(talkBean.talk.money>0?View.VISIBLE:View.GONE);
            tv_reward.setText("酬金" + talkBean.talk.money);
            //根据是否有酬金展示下面是红包还是点赞
            if (mWenVideoRoomHelper.isAnchor()) {
                // For anchors, money above 0 shows the reward button instead of the red packet
                // button; 0 or less shows the red packet button.
                if (talkBean.talk.money > 0) {
                    lin_video_bottom_redpackrt.setVisibility(View.GONE);
                    lin_video_bottom_reward.setVisibility(View.VISIBLE);
                } else if (talkBean.talk.money <= 0) {
                    lin_video_bottom_redpackrt.setVisibility(View.VISIBLE);
                    lin_video_bottom_reward.setVisibility(View.GONE);
                }
            }
            tv_user_num.setText("" + talkBean.talk.userCount);
        }
    }

    /**
     * With data, the shared adapter gets the list and the user panel opens. With null or empty
     * data the empty view is shown and the panel is not opened.
     */
    @Override
    public void getLyListSuccess(List<PalTalkWenLyBean.RecordsBean> recordsBeanList) {
        if (selectUserdapter != null && !CollectionUtils.isEmpty(recordsBeanList)) {
            rvSelectUserAll.setVisibility(View.VISIBLE);
            lin_empty_alluser.setVisibility(View.GONE);
            selectUserdapter.setNewData(recordsBeanList);
            showBottomCustomView(lin_selectuser);
        }else{
            rvSelectUserAll.setVisibility(View.GONE);
            lin_empty_alluser.setVisibility(View.VISIBLE);
            edViewAlluser.setIsVisibleBtn(false);
            edViewAlluser.setNodataImageResource(R.drawable.ic_alluser_bg);
            edViewAlluser.setNodataTextMsg("暂无用户，快去邀请吧！");
        }
    }
    //点赞成功回调
    @Override
    public void agreeUserSuccess(String toUid, String MainUserId, boolean isAgree, int position) {
        // The position comes from the earlier click, so it is checked against the current list
        // size before the like flag is set; a list refreshed in between could be shorter.
        if (selectUserdapter != null && !CollectionUtils.isEmpty(selectUserdapter.getData()) && selectUserdapter.getData().size() - 1 >= position) {
            selectUserdapter.getData().get(position).agree = isAgree;
            selectUserdapter.notifyItemChanged(position);
        }
    }
    @Override
    public void setWinflagSuccess(String roomId, String userId, boolean isWinMoney, int position)  {
        // Same bounds check as agreeUserSuccess, then sets the win flag on that item.
        if (selectUserdapter != null && !CollectionUtils.isEmpty(selectUserdapter.getData()) && selectUserdapter.getData().size() - 1 >= position) {
            selectUserdapter.getData().get(position).isWinMoney = isWinMoney;
            selectUserdapter.notifyItemChanged(position);
        }
    }

    /**
     * One WenSelectUserAdapter serves both the horizontal strip and the five-column grid, so both
     * show the same data and item type. Clicks act by item type: 2 toggles a like, 1 toggles the
     * win flag and 0 opens the red packet dialog. Acting on yourself only shows a toast.
     */
    private void initLikeRv() {
        rvSelectUser.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvSelectUser.setNestedScrollingEnabled(false);
        rvSelectUser.setHasFixedSize(true);
        rvSelectUser.setFocusable(false);

        rvSelectUserAll.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvSelectUserAll.setNestedScrollingEnabled(false);
        rvSelectUserAll.setHasFixedSize(true);
        rvSelectUserAll.setFocusable(false);

        selectUserdapter = new WenSelectUserAdapter();
        rvSelectUser.setAdapter(selectUserdapter);
        // The empty view is inflated without a parent and attached to the adapter.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_textempty, null);
        selectUserdapter.setEmptyView(contentView);
        selectUserdapter.setCustomItemClick((view, position) -> {
            PalTalkWenLyBean.RecordsBean recordsBean = selectUserdapter.getData().get(position);
            if (selectUserdapter.getAdapterItemType() == 2) {
                //点赞
                if (mUserInfo != null && mUserInfo.getUid() == recordsBean.uid.intValue()) {
                    ToastUtils.showShort("不可对自己做此操作");
                    return;
                }
                // Sends the opposite of the item's current like flag; the item is redrawn in
                // agreeUserSuccess.
                getPresenter().agreeUser(mVideoRoomId, String.valueOf(recordsBean.uid), !recordsBean.agree, position);
                if (mUserInfo != null) {
                    StatisticsUtil.uidTalkIdParams(getActivity(), StatisticsUtil.WenwenLiked, mVideoRoomId, String.valueOf(mUserInfo.getUid()));
                }
            } else if (selectUserdapter.getAdapterItemType() == 1) {
                //中奖
                if (mUserInfo != null && mUserInfo.getUid() == recordsBean.uid.intValue()) {
                    ToastUtils.showShort("不可对自己做此操作");
                    return;
                }
                getPresenter().setWinflag(mVideoRoomId, String.valueOf(recordsBean.uid), !recordsBean.isWinMoney, position);
            } else if (selectUserdapter.getAdapterItemType() == 0) {
                //红包
                if (mUserInfo != null && mUserInfo.getUid() == recordsBean.uid.intValue()) {
                    ToastUtils.showShort("不可对自己做此操作");
                    return;
                }
                sendRedPacket(String.valueOf(recordsBean.uid), recordsBean.avatar);
            }
        });
        rvSelectUserAll.setAdapter(selectUserdapter);
    }

    //发红包相关
    @Override
    public void luckyMoneyAddSuccess(String luckyMoneyId) {
        // Once the server has created the red packet, the prepay dialog opens with this fragment
        // as handler, which leads to onPrepay.
        WenRedPacketPrepayDialogFragment.newInstance().bindData(luckyMoneyId).loadList(0).bindHandle(this).show(getChildFragmentManager());
    }

    @Override
    public void onPrepay(String luckyMoneyId, PayTypeEntity payType) {
        // With no payment type chosen, only a toast is shown; otherwise the presenter requests
        // payment parameters for that type.
        if (payType == null) {
            ToastUtils.showShort("请选择支付方式");
        } else {
            getPresenter().payThirdpay(payType.getTypeName(), luckyMoneyId);
        }
    }

    /**
     * Calls the PayHelper method that matches the type name; any other name is ignored. Results
     * return through onPaySuccess, onPayFail or onPayCancel.
     */
    @Override
    public void payThirdpaySuccess(PayInfoEntity PayInfoEntity, String payType, String luckyMoneyId) {
        switch (payType) {
            case "WX_APP":
                mPayHelper.wxPay(PayInfoEntity.getCallPayInfo());
                break;
            case "ALIPAYCASH":
                mPayHelper.aliPay(PayInfoEntity.getCallPayInfo());
                break;
        }
    }

    @Override
    public void followSuccess(long followUid, int status) {
        // Marks the creator as followed and hides the button.
        talkBean.user.followStatus = "1";
        tv_foucs.setVisibility(View.GONE);
        tv_foucs.setText("取消关注");
    }

    @Override
    public void unfollowSuccess(long followUid) {
        tv_foucs.setText("关注");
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

    /**
     * Stays 0 until loadVoiceUserInfo records, for an anchor, the moment the seat list reached
     * two. 0 means no talk time is reported.
     */
    private long startTalkSpeakTime = 0;

    /**
     * Announces the end and posts a WenEndEvent of type 1. It then reports the room time since the
     * talk start and, if startTalkSpeakTime was set, the talk time since then.
     */
    @Override
    public void endTalkSuccess() {
        ToastUtils.showShort("问问已经结束");
        EventBus.getDefault().post(new WenEndEvent(1, mVideoRoomId));
        if (mUserInfo != null && talkBean != null && talkBean.talk != null) {
            StatisticsUtil.uidTalkIdTimeParams(FApplication.getInstance(), StatisticsUtil.WenwenRoomTime, mVideoRoomId, String.valueOf(mUserInfo.getUid()), System.currentTimeMillis() - talkBean.talk.startTime);
            if (startTalkSpeakTime!=0){
                StatisticsUtil.uidTalkIdTimeParams(FApplication.getInstance(), StatisticsUtil.WenwenTalkTime, mVideoRoomId, String.valueOf(mUserInfo.getUid()), System.currentTimeMillis() - startTalkSpeakTime);
            }
        }
    }

    /**
     * Called from the user card. It marks the seat as to be removed and asks the server;
     * removeUserSuccess then kicks the user through the helper. Users without a seat are not sent.
     */
    @Override
    public void onKickOutSeat(String userId) {
        SeatUserBean itemUserBean = getItemUserBean(String.valueOf(userId));
        if (itemUserBean != null) {
            itemUserBean.userStatus = SeatUserBean.userStatus_to_remove;
            getPresenter().removeUser(mVideoRoomId, String.valueOf(userId));
        }
    }

    /**
     * Asks the server to move that user off the seat.
     */
    @Override
    public void onSeatDown(String userId) {
        getPresenter().talkControlSeatDown(mVideoRoomId, userId);
    }

    /**
     * Sets the seat's status as a local marker when the user is seated. The ban or unban request
     * is sent in every case, even without a seat.
     */
    @Override
    public void onBannedSeat(String userId, boolean isNoSpeaking) {
        SeatUserBean itemUserBean = getItemUserBean(String.valueOf(userId));
        if (itemUserBean != null) {
            if (isNoSpeaking) {
                itemUserBean.userStatus = SeatUserBean.userStatus_to_nospeak;
            } else {
                itemUserBean.userStatus = SeatUserBean.userStatus_default;
            }
        }
        getPresenter().talkNoSpeaking(mVideoRoomId, userId, isNoSpeaking);
    }

    @Override
    public void onRedPacketSeat(String userId, String avatar) {
        sendRedPacket(userId, avatar);
    }

    //关注取消关注
    @Override
    public void followStatusUser(long userId, int status) {
        //关注状态改变
        if (talkBean != null && talkBean.user != null && StringUtils.equalsIgnoreCase(String.valueOf(talkBean.user.uid), String.valueOf(userId))) {
            // Only the talk creator's status is tracked. The button is hidden for your own talk or
            // when you already follow.
            talkBean.user.followStatus = String.valueOf(status);
            tv_foucs.setText(StringUtils.equalsIgnoreCase(talkBean.user.followStatus, "0") ? "关注" : "已关注");
            if (talkBean.user.uid == mUserInfo.getUid().longValue()){
                tv_foucs.setVisibility(View.GONE);
            }else if (StringUtils.equalsIgnoreCase(talkBean.user.followStatus, "0")) {
                tv_foucs.setVisibility(View.VISIBLE);
            } else {
                tv_foucs.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Kept so that a second request while the dialog is showing does nothing.
     */
    private RedenvelopeDialog redenvelopeDialog;

    /**
     * Opens the red packet dialog for one recipient. On send, the presenter creates the packet,
     * and luckyMoneyAddSuccess continues with payment.
     */
    private void sendRedPacket(String toUid, String toUidAvatar) {
        if (redenvelopeDialog == null || !redenvelopeDialog.isShowing()) {
            redenvelopeDialog = new RedenvelopeDialog(getActivity(), mVideoRoomId, toUid, toUidAvatar, new RedenvelopeDialog.SendRedenvelopeListener() {
                @Override
                public void onUser(String toUid, String type, String giftId, String money) {
                    getPresenter().luckyMoneyAdd(type, money, toUid, giftId);
                }

            });
            redenvelopeDialog.show();
        }
    }

    /**
     * The server accepted the kick; the helper then removes the user from the room.
     */
    @Override
    public void removeUserSuccess(String roomId, String userId) {
        ToastUtils.showShort("踢人成功");
        mWenVideoRoomHelper.kickOutSeat(userId);
    }

    /**
     * The helper is told about the ban only after the server accepts it.
     */
    @Override
    public void talkNoSpeakingSuccess(String roomId, String userId) {
        ToastUtils.showShort("禁言成功");
        mWenVideoRoomHelper.customJinYanSeat(userId);
    }

    @Override
    public void talkShareMsgSuccess(WenDetailShareBean shareBean, boolean isShowNextView) {
        // Caches the share data. The sheet opens only for requests started by a share click.
        this.shareBean = shareBean;
        //请求完成之后
        if (isShowNextView) {
            getPresenter().showShareView(getActivity(), mVideoRoomId, shareBean, spacePosterView);
        }
    }

    //返回事件，弹出结束或退出确认
    @Subscribe
    public void handleWenEnd(FragmentBackEvent fragmentBackEvent) {
        // A back event of type 1 opens the same end or leave confirmation as the close button;
        // other types are ignored.
        switch (fragmentBackEvent.getType()) {
            case 1:
                endPage();
                break;
        }
    }

}
