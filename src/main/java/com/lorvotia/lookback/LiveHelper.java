/*
 * Keeps one process-wide helper that wraps the TRTC SDK for a space's video live room.
 * initLiveConfig stores the space, room, user credentials and preview view. enterRoom creates the
 * SDK instance on demand and joins, and exitRoom leaves, detaches the listener, drops the SDK and
 * clears per-session lists. The push methods turn the local camera and microphone on and off and
 * record flags read by the getters. The inner TRTC listener keeps a list of remote users with
 * video or audio, renders or stops them in the preview view and forwards changes to a single
 * LiveUserListener. A capped list of recently talked users and an IM listener for space-removed
 * messages are kept alongside.
 */
package com.lorvotia.lookback;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.RemoveSpaceElem;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.dialog.SpaceRemovedDialog;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.ixrotec.common.ActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频直播
 */
public class LiveHelper {

    public static final int LIVE_TIME_LIMIT = 600 * 1000;
    private static final int BEAUTY_LEVEL = 5;
    private static final int BEAUTY_STYLE = 1;
    private static final int WHITE_LEVEL = 3;
    /**
     * Stream type passed to startRemoteView for each remote user whose video becomes available.
     */
    private static final int VIDEO_TYPE = 1;
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static LiveHelper mInstance;
    private TXCloudVideoView mAnchorPreviewView;
    private TRTCCloudDef.TRTCParams mTrtcParams;
    private TRTCCloud mTrtcCloud;
    private String mUserId;
    private String mUserSig;
    private int mRoomId;
    private int mRoleType;
    /**
     * Passed to startLocalAudio; initLiveConfig raises it from 2 to 3 for VIP users and never
     * lowers it, so a raised value stays on this singleton for later non-VIP configs.
     */
    private int mAudioQuality = 2;
    private boolean mIsFrontCamera = true;
    private String mSpaceId;
    private String mSpaceCover;
    private String mSpaceName;
    private boolean isPushVideo;
    private boolean isPushAudio;
    private boolean isPlayVideo;
    private boolean isPlayAudio;
    private boolean isSpaceVideoMute;
    private boolean isAudioMute;
    private boolean isEnterRoom;
    private TXDeviceManager mDeviceManager;
    private LiveUserListener mLiveUserListener;
    /**
     * Remote user ids with available video or audio, without duplicates; getLiveUserIdList returns
     * this same list, so callers see later changes and the clearing done by exitRoom.
     */
    private List<String> mRemoteUidList = new ArrayList<>();
    /**
     * Most recent first and capped at 10 entries by addTalkedUser.
     */
    private List<UserBean> mTalkedUserList = new ArrayList<>();
    /**
     * Reacts to space-removed IM messages (type 20) by leaving the room and showing a dialog over
     * the front activity.
     */
    private TIMEventListener mImEventListener = new TIMEventListener() {
        @Override
        public void onNewMessages(V2TIMMessage timMessage) {
            MessageInfo msg = MessageInfoUtil.TIMMessage2MessageInfo(timMessage);
            if (msg == null) {
                return;
            }
            // space removed message
            if (msg.getMsgType() == 20) {
                RemoveSpaceElem removeSpaceElem = (RemoveSpaceElem) msg.getElemInfo().getMsg();
                String roomId = removeSpaceElem.getRoomId();
                String spaceId = LiveHelper.getInstance().getSpaceId();
                // With no space id set (null or empty), any space-removed message passes this
                // check.
                if (TextUtils.equals(roomId, spaceId) || TextUtils.isEmpty(spaceId)) {
                    Activity forwardActivity = ActivityManager.getInstance().getForwardActivity();
                    if (forwardActivity != null && !forwardActivity.isDestroyed()) {
                        // The room is left before the dialog appears; if no live front activity
                        // exists, nothing is left and no dialog is shown.
                        exitRoom();
                        new SpaceRemovedDialog(forwardActivity,
                                String.format(forwardActivity.getString(R.string.remove_user_dialog_content),
                                        removeSpaceElem.getRoomName()),
                                () -> {
                                    // Only a LocationSpaceActivity is finished by the callback;
                                    // any other front activity stays open.
                                    if (forwardActivity instanceof LocationSpaceActivity) {
                                        forwardActivity.finish();
                                    }
                                })
                                .show();
                    }
                }
            }
        }
    };


    private LiveHelper() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once an instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating one.
     */
    public static LiveHelper getInstance() {
        if (mInstance == null) {
            synchronized (LiveHelper.class) {
                if (mInstance == null) {
                    mInstance = new LiveHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Must run before enterRoom, which throws if the room id is 0, the user id or signature is
     * empty, or the preview view is null. The id and signature come from the locally stored user
     * info; when none is stored, earlier values are kept.
     */
    public void initLiveConfig(String spaceId, int roomId, String spaceName, String spaceCover,
                               boolean isVip, TXCloudVideoView anchorPreviewView){
        mSpaceId = spaceId;
        mSpaceName = spaceName;
        mSpaceCover = spaceCover;
        if (isVip) {
            mAudioQuality = 3;
        }

        UserInfo userInfo = UserInfoDbManager.getUserInfo();
        if (userInfo != null) {
            mUserId = String.valueOf(userInfo.getUid());
            mUserSig = userInfo.getImToken();
        }
        mRoomId = roomId;
        mAnchorPreviewView = anchorPreviewView;
    }

    public void enterRoom() {
        Log.e("video_live", "enter_room:" + mRoomId + "-" + mUserId);
        if (mRoomId == 0) {
            throw new RuntimeException("RoomId is not equals 0");
        }
        if (TextUtils.isEmpty(mUserId)) {
            throw new RuntimeException("UserId is not empty");
        }
        if (TextUtils.isEmpty(mUserSig)) {
            throw new RuntimeException("UserSig is not empty");
        }
        if (mAnchorPreviewView == null) {
            throw new RuntimeException("mAnchorPreviewView is not empty");
        }

        // exitRoom drops the SDK reference, so the SDK is set up again on the first entry after
        // every exit.
        if (mTrtcCloud == null) {
            initLiveSdk();
        }

        // initLiveSdk leaves mTrtcCloud null if the native library fails to load; in that case the
        // room is not joined and isEnterRoom stays false.
        if (mTrtcCloud != null) {
            mTrtcParams = new TRTCCloudDef.TRTCParams();
            mTrtcParams.sdkAppId = 0; // TRTC SDK app id placeholder
            mTrtcParams.userId = mUserId;
            mTrtcParams.roomId = mRoomId;
            mTrtcParams.strRoomId = String.valueOf(mRoomId);
            mTrtcParams.userSig = mUserSig;
            mTrtcParams.role = mRoleType;
            mTrtcCloud.enterRoom(mTrtcParams, 1);
            isEnterRoom = true;
        }
        // Mirror and beauty settings are applied after joining; both return without effect when
        // the SDK could not be created.
        setVideoMirror(false);
        setBeautyConfig();
    }

    private void initLiveSdk() {
        // An UnsatisfiedLinkError from loading the native SDK is caught and only printed, so
        // callers must check mTrtcCloud afterwards.
        try {
            mTrtcCloud = TRTCCloud.sharedInstance(FApplication.getInstance().getApplicationContext());
            if (mTrtcCloud != null) {
                // All remote-user callbacks in TrtcCloudImplListener depend on this listener;
                // exitRoom removes it again.
                mTrtcCloud.setListener(new TrtcCloudImplListener());
                mDeviceManager = mTrtcCloud.getDeviceManager();
            }
            if (mDeviceManager != null) {
                mDeviceManager.setCameraZoomRatio(1.0f);
            }
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops local audio and preview, leaves the room, clears both user lists, drops the user
     * listener and detaches and drops the SDK. Called with no SDK it still clears the lists and
     * listener. The push and play flags are not reset here.
     */
    public void exitRoom() {
        if (mTrtcCloud != null) {
            mTrtcCloud.stopLocalAudio();
            mTrtcCloud.stopLocalPreview();
            mTrtcCloud.exitRoom();
            isEnterRoom = false;
            isSpaceVideoMute = false;
        }
        if (mRemoteUidList != null) {
            mRemoteUidList.clear();
        }
        if (mTalkedUserList != null) {
            mTalkedUserList.clear();
        }
        if (mLiveUserListener != null) {
            mLiveUserListener = null;
        }
        if (mTrtcCloud != null) {
            mTrtcCloud.setListener(null);
        }
        mTrtcCloud = null;
    }

    private void setBeautyConfig() {
        if (mTrtcCloud != null) {
            TXBeautyManager beautyManager = mTrtcCloud.getBeautyManager();
            beautyManager.setBeautyStyle(BEAUTY_STYLE);
            beautyManager.setBeautyLevel(BEAUTY_LEVEL);
            beautyManager.setWhitenessLevel(WHITE_LEVEL);
        }
    }

    public void setLivePlayListener(LiveUserListener liveUserListener) {
        mLiveUserListener = liveUserListener;
    }

    /**
     * Mutes or unmutes all remote audio; the flag changes only when the SDK exists.
     */
    public void muteAudio(boolean mute) {
        if (mTrtcCloud != null) {
            isAudioMute = mute;
            mTrtcCloud.muteAllRemoteAudio(mute);
        }
    }

    public void switchCamera(){
        // Toggles between front and back camera based on the last stored choice.
        switchCamera(!mIsFrontCamera);
    }

    public void switchCamera(boolean isFrontCamera) {
        // The choice is stored even without a device manager, so a later startPushVideo opens the
        // chosen camera.
        mIsFrontCamera = isFrontCamera;
        if (mDeviceManager != null) {
            mDeviceManager.switchCamera(isFrontCamera);
        }
    }

    /**
     * Starts camera preview into mAnchorPreviewView and the microphone together, with the current
     * audio quality.
     */
    public void startPushVideo() {
        if (mTrtcCloud != null) {
            isPushVideo = true;
            mTrtcCloud.startLocalPreview(mIsFrontCamera, mAnchorPreviewView);
            mTrtcCloud.startLocalAudio(mAudioQuality);
        }
    }

    public void startPushAudio(){
        // Stops the camera first, so switching from video to audio-only keeps only the microphone
        // running.
        stopPushVideo();
        if (mTrtcCloud != null) {
            isPushAudio = true;
            mTrtcCloud.startLocalAudio(mAudioQuality);
        }
    }

    public void stopPush(){
        stopPushVideo();
        stopPushAudio();
    }

    private void stopPushVideo() {
        if (mTrtcCloud != null) {
            isPushVideo = false;
            mTrtcCloud.stopLocalPreview();
        }
    }

    private void stopPushAudio() {
        if (mTrtcCloud != null) {
            isPushAudio = false;
            mTrtcCloud.stopLocalAudio();
        }
    }

    public void setVideoMirror(boolean mirror) {
        if (mTrtcCloud != null) {
            mTrtcCloud.setVideoEncoderMirror(mirror);
        }
    }

    public boolean isPlayVideo() {
        return isPlayVideo;
    }

    public boolean isPlayAudio() {
        return isPlayAudio;
    }

    public boolean isPushVideo() {
        return isPushVideo;
    }

    public boolean isPushAudio() {
        return isPushAudio;
    }

    public boolean isEnterRoom() {
        return isEnterRoom;
    }

    public boolean isAudioMute() {
        return isAudioMute;
    }

    public String getSpaceId() {
        return mSpaceId;
    }

    public String getSpaceCover() {
        return mSpaceCover;
    }

    public String getSpaceName() {
        return mSpaceName;
    }

    public boolean isSpaceVideoMute() {
        return isSpaceVideoMute;
    }

    public TXCloudVideoView getCloudVideoView() {
        return mAnchorPreviewView;
    }

    public void setSpaceVideoMute(boolean spaceVideoMute) {
        isSpaceVideoMute = spaceVideoMute;
    }

    public List<String> getLiveUserIdList() {
        return mRemoteUidList;
    }

    public void addTalkedUser(UserBean userBean) {
        // Users with role 1 are never added.
        if (userBean.userRole == 1) {
            return;
        }
        // Duplicates are found with UserBean.equals, so a user already present keeps its place
        // instead of moving to the front. Example: with 10 entries, adding a new user makes 11,
        // and the last, oldest entry is removed to get back to 10.
        if (!mTalkedUserList.contains(userBean)) {
            mTalkedUserList.add(0, userBean);
            if (mTalkedUserList.size() > 10) {
                mTalkedUserList.remove(mTalkedUserList.size() - 1);
            }
        }
    }

    public void removeTalkUser(UserBean userBean) {
        mTalkedUserList.remove(userBean);
    }

    public List<UserBean> getTalkedUserList(int roomRole) {
        // Returns a new list, so callers can change it without touching the stored one.
        List<UserBean> userList = new ArrayList<>();
        for (UserBean userBean : mTalkedUserList) {
            // 角色为5时过滤同为5的用户
            if (roomRole == 5 && userBean.userRole == 5) {
                continue;
            }
            userList.add(userBean);
        }
        return userList;
    }

    /**
     * Turns TRTC remote-user events into updates of mRemoteUidList, the remote view and the
     * LiveUserListener; every handler checks the listener for null because exitRoom clears it.
     */
    private class TrtcCloudImplListener extends TRTCCloudListener {

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            if (mLiveUserListener != null) {
                mLiveUserListener.userEnterRoom(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            if (mLiveUserListener != null) {
                mLiveUserListener.userExitRoom(userId);
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            if (mTrtcCloud != null) {
                final int index = mRemoteUidList.indexOf(userId);
                // The flag holds the latest video state of whichever remote user reported last,
                // not a per-user state.
                isPlayVideo = available;
                if (available) {
                    if (index == -1) {
                        mRemoteUidList.add(userId);
                    }
                    if (mLiveUserListener != null) {
                        mLiveUserListener.startPlay(userId);
                        mLiveUserListener.isPlayVideo(userId);
                    }
                    // Remote video renders into mAnchorPreviewView, the same view used for local
                    // preview.
                    mTrtcCloud.startRemoteView(userId, VIDEO_TYPE, mAnchorPreviewView);
                } else {
                    if (mLiveUserListener != null) {
                        mLiveUserListener.stopVideo();
                        if (isPlayAudio){
                            mLiveUserListener.isPlayAudio(userId);
                        }
                    }
                    // The view is stopped and the id removed only when the user was listed, so a
                    // repeated unavailable event does nothing here.
                    if (index != -1) {
                        mTrtcCloud.stopRemoteView(userId);
                        mRemoteUidList.remove(index);
                    }
                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            if (mTrtcCloud != null) {
                final int index = mRemoteUidList.indexOf(userId);
                // Like isPlayVideo, this holds the latest audio state of any remote user.
                isPlayAudio = available;
                if (available) {
                    if (index == -1) {
                        mRemoteUidList.add(userId);
                    }
                    if (mLiveUserListener != null) {
                        mLiveUserListener.startPlay(userId);
                        mLiveUserListener.isPlayAudio(userId);
                    }
                } else {
                    if (mLiveUserListener != null) {
                        mLiveUserListener.stopAudio();
                        if (!available) mLiveUserListener.stopPlay(userId);
                    }
                    // A user is kept in the list while the latest video flag is true, so losing
                    // audio does not remove a user whose video is still shown.
                    if (index != -1 && !isPlayVideo) {
                        mTrtcCloud.stopRemoteView(userId);
                        mRemoteUidList.remove(index);
                    }
                }
            }
        }
    }

}
