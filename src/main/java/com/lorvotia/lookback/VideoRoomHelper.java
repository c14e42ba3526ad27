package com.lorvotia.lookback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.ixrotec.common.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide state of a space's video room behind one shared TRTCLiveRoom: space, role, room ID,
 * anchor and own user IDs, seat index, camera, preview and mute flags, and MAX_VIDEO_SEAT seat
 * entries. Each seat shows its user's video in the TCVideoView its adapter gave it.
 */
public class VideoRoomHelper {

    private static final String TAG = "VideoRoomHelper";

    /**
     * The seat grid of the video room: one large seat and five small ones.
     */
    private static final int MAX_VIDEO_SEAT = 6;

    private static VideoRoomHelper mInstance;

    private String mSpaceId; //空间ID

    private int mCurrentRole; //身份
    private String mCurrentVideoRoomId; //房间ID

    private TRTCLiveRoom mLiveRoom;

    private List<VoiceBean> mVoiceRoomList; //可直播的房间

    private int mCurrentSeatIndex = -1; //当前所在座位索引

    private boolean mIsFrontCamera = false;

    private boolean mIsEnterRoom;

    private boolean isMute; //麦克风是否静音

    private boolean isVideoPreview = false; //是否打开摄像头

    //播放还是回调需要主播ID
    private String mMainUserId;
    private String mUserId;

    private List<SeatUserBean> mSeatUserInfoList = new ArrayList<>();

    /**
     * Seat list is prefilled so entry i always has seatIndex i, from 0 to MAX_VIDEO_SEAT - 1.
     */
    private VideoRoomHelper() {
        mLiveRoom = TRTCLiveRoom.sharedInstance(FApplication.getInstance().getApplicationContext());
        initSeats();
    }

    public static VideoRoomHelper getInstance() {
        if (mInstance == null) {
            synchronized (VideoRoomHelper.class) {
                if (mInstance == null) {
                    mInstance = new VideoRoomHelper();
                }
            }
        }

        return mInstance;
    }

    private void initSeats() {
        for (int i = 0; i < MAX_VIDEO_SEAT; i++) {
            SeatUserBean seatUserBean = new SeatUserBean();
            seatUserBean.seatIndex = i;
            mSeatUserInfoList.add(seatUserBean);
        }
    }

    public void setSpaceId(String spaceId) {
        mSpaceId = spaceId;
    }

    public void setUserId(long userId) {
        mUserId = String.valueOf(userId);
    }

    public void setVoiceRoomList(List<VoiceBean> voiceRoomList) {
        mVoiceRoomList = voiceRoomList;
    }

    public void setCurrentRole(int currentRole) {
        mCurrentRole = currentRole;
    }

    public boolean isEnterRoom() {
        return mIsEnterRoom;
    }

    public boolean isIsMute() {
        return isMute;
    }

    public boolean isVideoPreview() {
        return isVideoPreview;
    }

    public int getCurrentSeatIndex() {
        return mCurrentSeatIndex;
    }

    public void setCurrentSeatIndex(int currentSeatIndex) {
        mCurrentSeatIndex = currentSeatIndex;
    }

    public List<SeatUserBean> getSeatUserInfoList() {
        return mSeatUserInfoList;
    }

    public void setCurrentVideoRoomId(String currentVideoRoomId) {
        mCurrentVideoRoomId = currentVideoRoomId;
    }

    //主播id
    public void setMainUserId(String mainUserId) {
        mMainUserId = mainUserId;
    }

    public String getMainUserId() {
        return mMainUserId;
    }

    public void configDelegate(TRTCLiveRoomDelegate delegate) {
        mLiveRoom.setDelegate(delegate);
    }

    /**
     * As in the voice room, the space's boss (role 20) is the anchor; the page decides by this
     * before any user ID is set.
     */
    public boolean isAnchor() {
        return 20 == mCurrentRole;
    }

    /**
     * Refills when either the room ID or the anchor ID is empty, from the first entry with talkType
     * 1 and status 1.
     */
    public String getCurrentVideoRoomId() {
        if (TextUtils.isEmpty(mCurrentVideoRoomId) || TextUtils.isEmpty(mMainUserId)) {
            if (null != mVoiceRoomList) {
                for (VoiceBean voiceBean : mVoiceRoomList) {
                    //没有被禁/直播中/视频
                    if (voiceBean.talkType == 1 && voiceBean.status == 1) {
                        mMainUserId = String.valueOf(voiceBean.uid);
                        mCurrentVideoRoomId = voiceBean.id;
                        break;
                    }
                }
            }
        }

        return mCurrentVideoRoomId;
    }

    /**
     * The live URL of the listed room whose roomId matches, or null.
     */
    public String checkPlayType(String voiceRoomId) {
        if (null != mVoiceRoomList) {
            for (VoiceBean voiceBean : mVoiceRoomList) {
                if (TextUtils.equals(voiceRoomId, voiceBean.roomId)) {
                    return voiceBean.liveUrl;
                }
            }
        }

        return null;
    }

    public boolean isReadyPlayVideo() {
        if (null != mVoiceRoomList) {
            for (VoiceBean voiceBean : mVoiceRoomList) {
                //没有被禁/直播中/视频
                if (voiceBean.talkType == 1 && voiceBean.status == 1) {
                    return true;
                }
            }
        }

        return false;
    }

    public void finishVoiceRoom() {
        finishVoiceRoom(null);
    }

    /**
     * Leave or destroy by role, stop preview and publishing, then report the stop while
     * mCurrentVideoRoomId is still set, and clean up last.
     */
    public void finishVoiceRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (mCurrentRole == 20) {
            destroyRoom(callback);
        } else if (mCurrentRole == 21) {
            exitRoom(callback);
        }

        exitSeat();

        netWorkFinishVoiceRoom();

        cleanRoomData();
    }

    /**
     * Only the anchor reports the stop, as in the voice room.
     */
    private void netWorkFinishVoiceRoom() {
        if (isAnchor() && !TextUtils.isEmpty(mCurrentVideoRoomId)) {
            OkGo.<HttpResponse<Void>>get(HttpApi.TALK_STOP)
                    .params("id", mCurrentVideoRoomId)
                    .execute(new HttpCallback<HttpResponse<Void>>() {
                    });
        }
    }

    /**
     * Keeps mMainUserId, as the talk rooms do; the next getCurrentVideoRoomId refills it with the
     * room. Rebuilds the seat entries in the same list object. Clearing mVoiceRoomList also empties the
     * caller's list, since setVoiceRoomList stores that reference.
     */
    private void cleanRoomData() {
        isMute = false;
        mCurrentVideoRoomId = "";

        mSeatUserInfoList.clear();
        initSeats();

        if (null != mVoiceRoomList) {
            mVoiceRoomList.clear();
        }
    }

    public void createRoom(String voiceRoomId, String name, TRTCLiveRoomCallback.ActionCallback callback) {
        mIsEnterRoom = true;
        TRTCLiveRoomDef.TRTCCreateRoomParam roomParam = new TRTCLiveRoomDef.TRTCCreateRoomParam();
        roomParam.roomName = name;
        mCurrentVideoRoomId = voiceRoomId;

        mLiveRoom.createRoom(voiceRoomId, roomParam, callback);
    }

    private void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        mIsEnterRoom = false;
        mLiveRoom.destroyRoom(callback);
        mLiveRoom.setDelegate(null);
    }

    public void enterRoom(String spaceId, String voiceRoomId, TRTCLiveRoomCallback.ActionCallback callback) {
        mSpaceId = spaceId;
        mCurrentVideoRoomId = voiceRoomId;
        mIsEnterRoom = true;

        mLiveRoom.enterRoom(voiceRoomId, callback);
    }

    private void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        mLiveRoom.exitRoom(callback);
        mLiveRoom.setDelegate(null);
        mIsEnterRoom = false;
    }

    //开启音量回调
    public void enableAudioVolume(Context context) {
        TRTCCloud mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCCloud.enableAudioVolumeEvaluation(300);//设置音量评估回调的时间间隔，单位为 ms。
    }

    public void switchCamera() {
        mIsFrontCamera = !mIsFrontCamera;
        mLiveRoom.switchCamera();
    }

    /**
     * Requests the negated state, then flips the flag, so isMute follows the last request.
     */
    public void muteAudio() {
        mLiveRoom.muteLocalAudio(!isMute);
        isMute = !isMute;
    }

    /**
     * The own seat's video view, or null while no seat is held or the seat was never shown.
     */
    private TXCloudVideoView getSeatVideoView(int seatIndex) {
        if (seatIndex < 0 || seatIndex >= mSeatUserInfoList.size()) {
            return null;
        }
        SeatUserBean seatUserBean = mSeatUserInfoList.get(seatIndex);
        return seatUserBean.wenVideoView == null ? null : seatUserBean.wenVideoView.getPlayerVideo();
    }

    /**
     * Previews in the view of the seat held.
     */
    public void startCameraPreview() {
        TXCloudVideoView videoView = getSeatVideoView(mCurrentSeatIndex);
        if (videoView == null) {
            return;
        }
        isVideoPreview = true;
        mLiveRoom.startCameraPreview(mIsFrontCamera, videoView, (code, desc) -> {
            Log.e(TAG, code + " - " + desc);
        });
    }

    private void stopCameraPreview() {
        isVideoPreview = false;
        mLiveRoom.stopCameraPreview();
    }

    public void switchCameraPreview() {
        if (isVideoPreview()) {
            stopCameraPreview();
        } else {
            startCameraPreview();
        }
    }

    public void startPush() {
        mLiveRoom.startPublish(mUserId + "_stream", (code, desc) -> {
            Log.e(TAG, "startPush - " + code + " - " + desc);
        });
    }

    private void stopPush() {
        mLiveRoom.stopPublish((code, desc) -> {
            //do nothing
        });
    }

    /**
     * Plays the user's video in the view of the seat he is on.
     */
    public void startPlay(String userId) {
        for (SeatUserBean seatUserBean : mSeatUserInfoList) {
            if (TextUtils.equals(userId, String.valueOf(seatUserBean.uid))) {
                TXCloudVideoView videoView = getSeatVideoView(seatUserBean.seatIndex);
                if (videoView != null) {
                    mLiveRoom.startPlay(userId, videoView, (code, desc) -> {
                        Log.e(TAG, code + desc);
                    });
                }
                return;
            }
        }
    }

    public void stopPlay(String userId) {
        mLiveRoom.stopPlay(userId, (code, desc) -> {
        });
    }

    /**
     * Stops preview and publishing and gives up the seat index.
     */
    public void exitSeat() {
        stopCameraPreview();
        stopPush();
        mCurrentSeatIndex = -1;
    }

    /**
     * Invites to the seats: the room's audience receive the command through onRecvRoomCustomMsg.
     */
    public void pickInSeat() {
        mLiveRoom.sendRoomCustomMsg(102, "", "", (code, desc) -> {
            Log.e(TAG, code + " - " + desc);
        });
    }

    /**
     * Takes the user off his seat; he hears it through onKickoutJoinAnchor.
     */
    public void kickOutSeat(String userId) {
        mLiveRoom.kickoutJoinAnchor(userId, (code, desc) -> {
            Log.e(TAG, code + " - " + desc);
        });
    }
}
