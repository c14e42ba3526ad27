/*
 * Hosts one space screen that swaps an online live fragment, a voice room fragment and a video
 * room fragment inside the shared container R.id.ll_voice_room. startAction prepares the
 * LiveHelper, VoiceRoomHelper and VideoRoomHelper singletons and joins the IM group before
 * launching. initData reads the space id and asks the presenter for data, and initView picks the
 * first fragment from the helpers' state. Room start and end notices arrive as IM messages through
 * mImEventListener and as EventBus events, and both feed handleVoiceRoomEvent, which swaps
 * fragments after a countdown dialog. Leaving goes through exitSpace, which may first send the
 * user to the overlay permission screen.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.VideoRoomHelper;
import com.lorvotia.lookback.VoiceRoomHelper;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.RemoveSpaceElem;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomStatusElem;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.event.CollectionGuideEvent;
import com.lorvotia.lookback.entity.event.GuideEvent;
import com.lorvotia.lookback.entity.event.SpaceEvent;
import com.lorvotia.lookback.entity.event.SpaceLookEvent;
import com.lorvotia.lookback.entity.event.VideoEvent;
import com.lorvotia.lookback.entity.event.VoiceEvent;
import com.lorvotia.lookback.manager.LightTimeManager;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.dialog.SpaceRemovedDialog;
import com.lorvotia.lookback.ui.fragment.SpaceOnlineFragment;
import com.lorvotia.lookback.ui.fragment.VideoRoomAnchorFragment;
import com.lorvotia.lookback.ui.fragment.VideoRoomAudienceFragment;
import com.lorvotia.lookback.ui.fragment.VideoRoomBaseFragment;
import com.lorvotia.lookback.ui.fragment.VoiceRoomAnchorFragment;
import com.lorvotia.lookback.ui.fragment.VoiceRoomAudienceFragment;
import com.lorvotia.lookback.ui.fragment.VoiceRoomBaseFragment;
import com.lorvotia.lookback.ui.mvp.contract.SpaceContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpacePresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.weights.guide.ChildGuideView;
import com.lorvotia.lookback.weights.guide.ParentGuideView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.ixrotec.common.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 鸡场详情页
 */
public class LocationSpaceActivity extends BaseActivity<SpacePresenter> implements SpaceContract.View {

    /**
     * 鸡场id
     */
    public static final String SPACE_ID = "space_id";

    /**
     * 鸡场名称
     */
    public static final String SPACE_TITLE = "space_title";

    /**
     * Intent extra key for a boolean that initData reads into isFirstTime, which is then handed to
     * the online fragment when it is created.
     */
    public static final String SPACE_FIRST_TIME = "space_first_time";
    public static final String SPACE_FROM = "space_from"; // 跳转来源，0:默认 1:城市弹窗
    public static final String SPACE_TYPE = "space_type"; // 鸡场类型。1：在线鸡场  2：笔记鸡场  3：历史
    public static final int SPACE_FROM_DEFAULT = 0;
    public static final int SPACE_FROM_CITY_POP = 1;

    /** 沙龙被邀请来 */
    public static final String BEINVITEDVOICEID = "beInvitedVoiceId";

    /** 鸡场类型。1：在线鸡场  2：笔记鸡场  3：历史 */
    public static final int SPACE_TYPE_ONLINE = 1;
    public static final int SPACE_TYPE_NOTE = 2;
    public static final int SPACE_TYPE_HISTORY = 3;

    public static final String ADD_GOODS = "add_goods";
    /**
     * Request code for the overlay-permission settings screen; onActivityResult matches on it to
     * decide whether to run exitSpace again.
     */
    public static final int FLOAT_WINDOW = 1;

    /**
     * Id of the shown space, taken from the SPACE_ID extra or, when that is empty, from whichever
     * of LiveHelper or VoiceRoomHelper is already in a room. It keys IM message matching,
     * presenter calls and the IM group quit.
     */
    private String mSpaceId;
    private boolean isFirstTime;
    /**
     * Current user loaded in initData; handleCollection compares its uid with the space's boss
     * uid.
     */
    private UserInfo mUserInfo;
    /** 在线直播鸡场 */
    private SpaceOnlineFragment mSpaceOnlineFragment;
    /** 沙龙直播间 */
    private VoiceRoomBaseFragment voiceRoomFragment;
    /** 视频直播间 */
    private VideoRoomBaseFragment videoRoomFragment;
    /** 是否在分享直播 */
    public static boolean isSharoning;
    /**
     * Space details set only through initLocationSpaceData; stays null until then, and
     * handleCollection reads it for the boss and favorite checks.
     */
    private SpaceDetailsBean data;
    /**
     * Voice room id from the BEINVITEDVOICEID extra; when present, initData asks the presenter for
     * that room's status so loadBeInvitedVoiceSuccess can report an ended room.
     */
    private String beInvitedVoiceId;
    /**
     * Guide overlay filled in by LocationSpaceActivity_ViewBinding; handleCollection makes it
     * visible and steps through its guides.
     */
    @BindView(R.id.guide_view_space)
    ParentGuideView guideViewSpace;
    /**
     * Child guide that the station GuideEvent repositions below the reported station offset.
     */
    @BindView(R.id.cgv_station)
    ChildGuideView cgvStation;

    /**
     * 处理im消息事件
     */
    private final TIMEventListener mImEventListener = new TIMEventListener() {
        // Converts each incoming IM message and acts on only two message types, and only when the
        // element's room id equals mSpaceId, so notices for other spaces are ignored.
        @Override
        public void onNewMessages(V2TIMMessage msg) {
            // A null result means the message could not be converted, and it is dropped.
            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(msg);
            if (info == null) {
                return;
            }
            switch (info.getMsgType()) {
                case 17:
                    // 沙龙开播or沙龙结束
                    VoiceRoomStatusElem elem = (VoiceRoomStatusElem) info.getElemInfo().getMsg();
                    String roomId = elem.getRoomId();
                    int talkType =  elem.getTalkType();
                    // The talk type picks the event family: talkType 1 maps to the video codes -11
                    // and 11, any other value to the voice codes -1 and 1. For example status 1
                    // with talkType 1 becomes handleVoiceRoomEvent(11, talkId), which opens the
                    // video room.
                    if (TextUtils.equals(roomId, mSpaceId)) {
                        switch (elem.getStatus()) {
                            // Status -1 is passed on as an end event and 1 as a start event; any
                            // other status does nothing.
                            case -1:
                                if(talkType == 1){
                                    handleVoiceRoomEvent(-11, elem.getTalkId());
                                } else {
                                    handleVoiceRoomEvent(-1, elem.getTalkId());
                                }
                                break;
                            case 1:
                                if(talkType == 1){
                                    handleVoiceRoomEvent(11, elem.getTalkId());
                                } else {
                                    handleVoiceRoomEvent(1, elem.getTalkId());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case 20:
                    // 被鸡场管理移出
                    RemoveSpaceElem removeSpaceElem = (RemoveSpaceElem) info.getElemInfo().getMsg();
                    if (TextUtils.equals(removeSpaceElem.getRoomId(), mSpaceId)) {
                        // The live room is left before the dialog is shown, so the stream stops
                        // whether or not the user confirms.
                        LiveHelper.getInstance().exitRoom();
                        new SpaceRemovedDialog(LocationSpaceActivity.this, String.format(getString(R.string.remove_user_dialog_content), removeSpaceElem.getRoomName()), () -> {
                            // Walks a copy of the activity list from the last entry toward the
                            // front, finishing each live activity and stopping after the first
                            // LocationSpaceActivity it finishes.
                            List<Activity> mActivities = new ArrayList<>(ActivityManager.getInstance().getmActivities());
                            for (int i=mActivities.size()-1;i>0;i--) {
                                Activity activity = mActivities.get(i);
                                if (activity != null && !activity.isDestroyed()) {
                                    if (activity instanceof LocationSpaceActivity) {
                                        activity.finish(); // 关闭鸡场
                                        break;
                                    } else {
                                        // 一直关闭到跳转鸡场
                                        activity.finish();
                                    }
                                }
                            }
                        }).show();
                    }
                    break;
                default:
                    break;
            }
        }

        // On IM reconnect, signs the user back into the current space through the presenter;
        // skipped while no space id is known.
        @Override
        public void onConnected() {
            super.onConnected();
            if (!StringUtils.isEmpty(mSpaceId)) {
                getPresenter().roomUserSignin(mSpaceId);
            }
        }
    };

    /**
     * Opens a space from sign-in data. It joins the space's IM group, leaves any live or voice
     * room that belongs to a different space, and records the previous sign-in space id. It also
     * seeds both room helpers with the space id, talk list and role before starting the activity,
     * so initView finds that state when it runs.
     */
    public static void startAction(Context context, SigninData signinData) {

        V2TIMManager.getInstance().joinGroup(signinData.roomId, signinData.name, null);

        // 首先结束其他鸡场的回调处理
        if (LiveHelper.getInstance().isEnterRoom() && !LiveHelper.getInstance().getSpaceId().equals(signinData.roomId)) {
            LiveHelper.getInstance().exitRoom();
        }
        if (VoiceRoomHelper.getInstance().isEnterRoom() && !VoiceRoomHelper.getInstance().getSpaceId().equals(signinData.roomId)) {
            VoiceRoomHelper.getInstance().finishVoiceRoom();
        }
        // Moves the stored sign_space_id into record_space_id before navigating.
        String signinRoomId = SPUtils.getInstance().getString("sign_space_id");
        SPUtils.getInstance().put("record_space_id", signinRoomId);
        Intent intent = new Intent(context, LocationSpaceActivity.class);
        intent.putExtra(SPACE_ID, signinData.roomId);
        intent.putExtra(SPACE_FIRST_TIME, signinData.firstTime);
        if (!StringUtils.isEmpty(signinData.beInvitedVoiceId)) {
            intent.putExtra(BEINVITEDVOICEID, signinData.beInvitedVoiceId);
        }

        VoiceRoomHelper voiceRoomHelper = VoiceRoomHelper.getInstance();
        voiceRoomHelper.setSpaceId(signinData.roomId);
        voiceRoomHelper.setVoiceRoomList(signinData.talkList);
        UserInfo userInfo = UserInfoDbManager.getUserInfo();
        // 21：观众  20：主播
        int currentRole = 21;
        // The role falls back to the audience code when no user is stored or the uid differs from
        // bossUid; the same role is then given to the video helper.
        if (userInfo != null && userInfo.getUid() == signinData.bossUid) {
            currentRole = 20;
        }
        voiceRoomHelper.setCurrentRole(currentRole);

        VideoRoomHelper videoRoomHelper = VideoRoomHelper.getInstance();
        videoRoomHelper.setSpaceId(signinData.roomId);
        videoRoomHelper.setVoiceRoomList(signinData.talkList);
        if (userInfo != null && userInfo.getUid() == signinData.bossUid) {
            currentRole = 20;
        }
        videoRoomHelper.setCurrentRole(currentRole);

        context.startActivity(intent);
    }

    /**
     * Registers for EventBus and IM events, both undone in onDestroy. It also resets the space
     * detail guide flag, so handleCollection can show that guide once per screen instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        TIMKit.addIMEventListener(mImEventListener);
        SPUtils.getInstance().put("p_spacedetail_guide", false);
    }

    @Override
    public SpacePresenter createPresenter() {
        return new SpacePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_space;
    }

    /**
     * 初始状态栏
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * Unregisters both listeners, ends the LightTimeManager timing and posts a SpaceLookEvent
     * carrying mSpaceId.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImEventListener != null) {
            TIMKit.removeIMEventListener(mImEventListener);
        }
        EventBus.getDefault().unregister(this);
        LightTimeManager.getInstance().endTime();
        EventBus.getDefault().post(new SpaceLookEvent(mSpaceId));
    }

    /**
     * Back is refused with a toast while LiveHelper reports video being pushed; otherwise it runs
     * the exitSpace flow.
     */
    @Override
    public void onBackPressed() {
        // 视频；分享；连麦(防止 camera打开);
        if (LiveHelper.getInstance().isPushVideo()) {
            this.showToast(this.getString(R.string.space_is_live_video));
            return;
        }
        exitSpace();
    }

    /**
     * Reads the extras, falls back to an already entered room's space id when none was passed,
     * then asks the presenter for the invited voice room status and the space details. The results
     * return through the SpaceContract.View callbacks.
     */
    @Override
    public void initData(Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            mSpaceId = intent.getStringExtra(SPACE_ID);
            isFirstTime = intent.getBooleanExtra(SPACE_FIRST_TIME, false);
            beInvitedVoiceId = intent.getStringExtra(BEINVITEDVOICEID);
        }

        // LiveHelper is checked first, so its space id wins when both helpers report an entered
        // room; if neither does, mSpaceId stays empty.
        if (TextUtils.isEmpty(mSpaceId)) {
            if (LiveHelper.getInstance().isEnterRoom()) {
                mSpaceId = LiveHelper.getInstance().getSpaceId();
            } else if (VoiceRoomHelper.getInstance().isEnterRoom()) {
                mSpaceId = VoiceRoomHelper.getInstance().getSpaceId();
            }
        }
        mUserInfo = UserInfoDbManager.getUserInfo();
        if (!StringUtils.isEmpty(beInvitedVoiceId)) {
            getPresenter().getVoiceStatus(beInvitedVoiceId);
        }
        getPresenter().loadSpaceDetailsByNote(mSpaceId);
    }

    /**
     * Chooses the first fragment. The voice room wins if the voice helper is in or ready to play a
     * room, then the video room under the same test on the video helper, else the online fragment.
     * Only one is added here; later swaps go through handleVoiceRoomEvent.
     */
    @Override
    public void initView() {
        super.initView();
        boolean isAlreadyIn = VoiceRoomHelper.getInstance().isEnterRoom()
                || VoiceRoomHelper.getInstance().isReadyPlayVoice();
        if (isAlreadyIn) { // 是否存在语音在线。在线就显示语音;
            showVoiceRoomFragment();
            return;
        }
        boolean isVideoing = VideoRoomHelper.getInstance().isEnterRoom()
                || VideoRoomHelper.getInstance().isReadyPlayVideo();
        if (isVideoing) {
            showVideoRoomFragment();
            return;
        }
        showTalkRoomFragment();
    }

    /**
     * Decides how to leave. With a video room entered, a confirm dialog ends it, quits the IM
     * group and finishes. Otherwise, on API 23 and above without overlay permission, the user may
     * open the permission screen or close; with permission, or below API 23, it leaves at once
     * through exitTrtcRoom.
     */
    public void exitSpace() {
        if (VideoRoomHelper.getInstance().isEnterRoom()) {
            DialogUtils.generalConfirmDialog(this,
                    getString(R.string.video_out_content),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    new DialogUtils.OnCancleAndOkClickListener() {
                @Override
                public void onOkClick() {
                    // Ends the video room, quits the group and finishes, without calling the
                    // presenter's spaceLeave as exitTrtcRoom does.
                    VideoRoomHelper.getInstance().finishVoiceRoom(null);
                    V2TIMManager.getInstance().quitGroup(mSpaceId, null);
                    LocationSpaceActivity.this.finish();
                }

                @Override
                public void onCancelClick() {
                    // nothing to do
                }
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings.canDrawOverlays exists only from API 23, which is why the branch first
            // tests the SDK level.
            if (!Settings.canDrawOverlays(this)) {
                DialogUtils.generalConfirmDialog(this, getString(R.string.float_dialog_title),
                        getString(R.string.float_dialog_close),
                        getString(R.string.float_dialog_open),
                        new DialogUtils.OnCancleAndOkClickListener() {
                            @Override
                            public void onCancelClick() {
                                exitTrtcRoom();
                            }

                            @Override
                            public void onOkClick() {
                                // 引导用户开启悬浮窗
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + getPackageName()));
                                // The result returns to onActivityResult under FLOAT_WINDOW.
                                startActivityForResult(intent, FLOAT_WINDOW);
                            }
                        });
            } else {
                // 已开启悬浮窗权限，直接关闭窗口
                exitTrtcRoom();
            }
        } else {
            // < 23则直接关闭窗口
            exitTrtcRoom();
        }
    }

    /**
     * 退出trtc鸡场
     */
    private void exitTrtcRoom() {
        // exitLocationSpace finishes at once and exitVoiceRoom finishes from its completion
        // callback, each only if its helper reports an entered room. Then the presenter is told of
        // the leave and the IM group is quit.
        exitLocationSpace();
        exitVoiceRoom();
        getPresenter().spaceLeave(mSpaceId);
        V2TIMManager.getInstance().quitGroup(mSpaceId, null);
    }

    /**
     * trtc退出鸡场
     */
    private void exitLocationSpace() {
        if (LiveHelper.getInstance().isEnterRoom()) {
            LiveHelper.getInstance().exitRoom();
            finish();
        }
    }

    /**
     * 退出语音房
     */
    private void exitVoiceRoom() {
        if (VoiceRoomHelper.getInstance().isEnterRoom()) {
            // finish runs inside the completion callback whatever code and error it reports.
            VoiceRoomHelper.getInstance().finishVoiceRoom((code, error) -> finish());
        }
    }

    /**
     * 处理悬浮窗口引导回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the overlay settings screen. If permission is still missing, exitSpace runs
        // again and shows the same dialog; if it was granted, nothing happens here and the user
        // stays on the screen.
        if (requestCode == FLOAT_WINDOW) {
            if (!Settings.canDrawOverlays(this)) {
                exitSpace();
            }
        }
    }

    /**
     * Must run before a CollectionGuideEvent arrives, since handleCollection reads data.
     */
    public void initLocationSpaceData(SpaceDetailsBean data){
        this.data = data;
    }

    @Override
    public void loadBeInvitedVoiceSuccess(VoiceBean voiceBean){
        // Only a finished room, status -1, is reported to the user; a null bean or any other
        // status is ignored.
        if(voiceBean != null){
            if(voiceBean.status == -1){
                showToast("沙龙已经结束了，你来晚了哦～");
            }
        }
    }

    @Override
    public void loadSpaceSuccess(SpaceDetailsBean spaceDetailsBean){

    }

    /**
     * VoiceEvent and VideoEvent carry the same eventType codes as the IM path, so EventBus posts
     * and IM notices share one handler.
     */
    @Subscribe
    public void handleEvent(VoiceEvent event) {
        handleVoiceRoomEvent(event.eventType, event.talkId);
    }

    @Subscribe
    public void handleEvent(VideoEvent event) {
        handleVoiceRoomEvent(event.eventType, event.talkId);
    }

    @Subscribe
    public void handleEvent(SpaceEvent event) {
        // Only SPACE_JUMP closes the screen; other values are ignored.
        if(event == SpaceEvent.SPACE_JUMP){
            finish();
        }
    }

    /**
     * 处理沙龙直播
     * @param eventType 事件类型
     * @param talkId  当前直播间id (视频和语音)
     */
    private void handleVoiceRoomEvent(int eventType, String talkId) {
        KeyboardUtils.hideSoftInput(LocationSpaceActivity.this);
        // Codes: -1 and 1 end and start a voice room, and -11 and 11 end and start a video room.
        // Each branch acts only when the helper's entered state differs from the target, so a
        // repeated start or end notice does nothing. The fragment swap waits for a 5000 ms
        // countdown dialog.
        switch (eventType) {
            case -1: { //鸡场收到--沙龙结束
                // 退出语音沙龙
                if (VoiceRoomHelper.getInstance().isEnterRoom()) {
                    // The voice room is finished immediately; only the UI swap back to the online
                    // fragment waits for the countdown.
                    VoiceRoomHelper.getInstance().finishVoiceRoom();
                    DialogUtils.countDownDialog(LocationSpaceActivity.this, 5000L, getString(R.string.voice_finish_time_down), () -> {
                        hideVoiceRoomFragment();
                        showTalkRoomFragment();
                        // Clearing the field makes the next showVoiceRoomFragment build a new
                        // fragment, choosing anchor or audience from the helper's role at that
                        // moment.
                        voiceRoomFragment = null;
                        // 进入在线鸡场
                        if (mSpaceOnlineFragment.getActivity() != null) {
                            mSpaceOnlineFragment.refreshData();
                        }
                    });
                }
                break;
            }
            case 1:
                if (!VoiceRoomHelper.getInstance().isEnterRoom()) {
                    // Before the switch, the online video is paused, the talk id is stored on the
                    // voice helper and the live room is left.
                    pauseVideoOnlineFragment();
                    VoiceRoomHelper.getInstance().setCurrentVoiceRoomId(talkId);
                    LiveHelper.getInstance().exitRoom();
                    DialogUtils.countDownDialog(LocationSpaceActivity.this, 5000L, getString(R.string.voice_start_time_down), () -> {
                        hideTalkRoomFragment();
                        showVoiceRoomFragment();
                    });
                    // Muting happens at once, while the fragment swap waits for the countdown.
                    if (mSpaceOnlineFragment != null && mSpaceOnlineFragment.getActivity() != null) {
                        mSpaceOnlineFragment.videoViewMute(true);
                    }
                }
                break;
            case -11: { //鸡场收到--沙龙结束
                // 退出视频沙龙
                if (VideoRoomHelper.getInstance().isEnterRoom()) {
                    VideoRoomHelper.getInstance().finishVoiceRoom();
                    DialogUtils.countDownDialog(LocationSpaceActivity.this, 5000L, getString(R.string.voice_finish_time_down), () -> {
                        hideVideoRoomFragment();
                        showTalkRoomFragment();
                        voiceRoomFragment = null;
                        // 进入在线鸡场
                        if (mSpaceOnlineFragment.getActivity() != null) {
                            mSpaceOnlineFragment.refreshData();
                        }
                    });
                }
                break;
            }
            case 11:
                if (!VideoRoomHelper.getInstance().isEnterRoom()) {
                    pauseVideoOnlineFragment();
                    VideoRoomHelper.getInstance().setCurrentVideoRoomId(talkId);
                    LiveHelper.getInstance().exitRoom();
                    DialogUtils.countDownDialog(LocationSpaceActivity.this, 5000L, getString(R.string.voice_start_time_down), () -> {
                        hideTalkRoomFragment();
                        showVideoRoomFragment();
                    });
                    if (mSpaceOnlineFragment != null && mSpaceOnlineFragment.getActivity() != null) {
                        mSpaceOnlineFragment.videoViewMute(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Skips a fragment that was never created or is no longer attached to an activity.
     */
    private void pauseVideoOnlineFragment() {
        if (mSpaceOnlineFragment != null && mSpaceOnlineFragment.getActivity() != null) {
            mSpaceOnlineFragment.pauseVideo();
        }
    }

    /**
     * 显示语音沙龙
     */
    private void showVoiceRoomFragment() {
        // Reuses the cached fragment when present; otherwise creates the anchor or audience
        // variant from the helper's role. An added fragment is shown and a new one is added to the
        // shared container. commitAllowingStateLoss lets this run from countdown callbacks even
        // after state was saved.
        if (voiceRoomFragment == null) {
            if (VoiceRoomHelper.getInstance().isAnchor()) {
                voiceRoomFragment = VoiceRoomAnchorFragment.getInstance(mSpaceId);
            } else {
                voiceRoomFragment = VoiceRoomAudienceFragment.getInstance(mSpaceId);
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (voiceRoomFragment.isAdded()) {
            transaction.show(voiceRoomFragment);
        } else {
            transaction.add(R.id.ll_voice_room, voiceRoomFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏语音沙龙
     */
    private void hideVoiceRoomFragment() {
        if (voiceRoomFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment stays added and cached; only its visibility changes, so a later show
            // reuses it.
            if (voiceRoomFragment.isAdded()) {
                transaction.hide(voiceRoomFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 显示视频沙龙
     */
    private void showVideoRoomFragment() {
        // Static flag set here and cleared in hideVideoRoomFragment, so it reads true while the
        // video fragment is shown.
        isSharoning = true;
        if (videoRoomFragment == null) {
            if (VideoRoomHelper.getInstance().isAnchor()) {
                videoRoomFragment = VideoRoomAnchorFragment.getInstance(mSpaceId);
            } else {
                videoRoomFragment = VideoRoomAudienceFragment.getInstance(mSpaceId);
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (videoRoomFragment.isAdded()) {
            transaction.show(videoRoomFragment);
        } else {
            transaction.add(R.id.ll_voice_room, videoRoomFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏视频沙龙
     */
    private void hideVideoRoomFragment() {
        isSharoning = false;
        if (videoRoomFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (videoRoomFragment.isAdded()) {
                transaction.hide(videoRoomFragment);
            }
            // Unlike the voice fragment, the video reference is dropped on hide, so the next show
            // builds a new one; the hidden instance remains in the fragment manager.
            videoRoomFragment = null;
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 显示在线直播
     */
    private void showTalkRoomFragment() {
        // Created once per activity with SPACE_TYPE_ONLINE and isFirstTime, then only shown or
        // hidden.
        if (mSpaceOnlineFragment == null) {
            mSpaceOnlineFragment = SpaceOnlineFragment.getInstance(mSpaceId, SPACE_TYPE_ONLINE, 0, isFirstTime);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mSpaceOnlineFragment.isAdded()) {
            transaction.show(mSpaceOnlineFragment);
        } else {
            transaction.add(R.id.ll_voice_room, mSpaceOnlineFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏在线直播
     */
    private void hideTalkRoomFragment() {
        if (mSpaceOnlineFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (mSpaceOnlineFragment.isAdded()) {
                transaction.hide(mSpaceOnlineFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Shows the space detail guide at most once per screen instance. It is skipped for the space
     * boss and for a favorited space, and the flag reset in onCreate is set to true after the
     * first showing.
     */
    @Subscribe
    public void handleCollection(CollectionGuideEvent event){
        // 如果是BOSS直接return 不显示新手引导
        boolean isBoss = mUserInfo != null && data != null
                && mUserInfo.getUid() == data.getBossUid();
        if (isBoss) {
            return;
        }

        if (data.isFavorite()) {
            return;
        }
        if (!SPUtils.getInstance().getBoolean("p_spacedetail_guide", false)) {
            guideViewSpace.setVisibility(View.VISIBLE);
            guideViewSpace.showNextGuide();
            SPUtils.getInstance().put("p_spacedetail_guide", true);
        }
    }

    /**
     * Places the station child guide below the station's reported top and 16 dp from the right
     * edge. It then starts guide step 1 only if at least five notes were loaded and p_station was
     * never set. That flag is kept in SharedPreferences and not reset in onCreate, so this guide
     * shows once across launches.
     */
    @Subscribe
    public void handleCollection(GuideEvent event){
        if(event == null) return;
        if (event.guideType == GuideEvent.guide_station) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // For example, stationTop 300 px on a density-3 screen gives 300 + 126 = 426 px.
            layoutParams.topMargin = event.stationTop + SizeUtils.dp2px(42f);
            layoutParams.rightMargin = SizeUtils.dp2px(16f);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            cgvStation.setLayoutParams(layoutParams);

            // 显示站内信
            if (noteBeans == null || noteBeans.size() < 5) {
                return;
            }
            if (!SPUtils.getInstance().getBoolean("p_station", false)) {
                SPUtils.getInstance().put("p_station", true);
                guideViewSpace.showNextGuide(1);
            }
        }
    }

    /**
     * Notes delivered by loadNoteListSuccess; it stays null until then, which keeps the station
     * guide from showing.
     */
    List<NoteBean> noteBeans;
    @Override
    public void loadNoteListSuccess(List<NoteBean> list) {
        noteBeans = list;
    }

}
