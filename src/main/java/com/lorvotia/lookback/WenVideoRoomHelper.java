/*
 * Singleton that wraps the shared TRTCLiveRoom for video live rooms. It tracks the room id, role,
 * anchor id, own user id, mute and camera flags. Available rooms come from a list set by the
 * caller; getCurrentVideoRoomId picks the anchor and room from it when they are unknown. Preview,
 * publish and play are forwarded to the SDK. Seat control uses SDK join-anchor calls plus numbered
 * custom room messages. finishVoiceRoom tears down by role, stops preview and push, can notify the
 * server, and clears room data.
 */
package com.lorvotia.lookback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.ixrotec.common.http.HttpResponse;

import java.util.List;

public class WenVideoRoomHelper {

    private static final String TAG = "VideoRoomHelper";

    private static WenVideoRoomHelper mInstance;

    private String mSpaceId; //空间ID

    private int mCurrentRole; //身份
    private String mCurrentVideoRoomId; //房间ID

    private TRTCLiveRoom mLiveRoom;

    private List<VoiceBean> mVoiceRoomList; //可直播的房间

    /**
     * Starts false; passed to startCameraPreview and flipped by switchCamera.
     */
    private boolean mIsFrontCamera = false;

    private boolean mIsEnterRoom;

    private boolean isMute; //麦克风是否静音

    //播放还是回调需要主播ID
    private String mMainUserId;
    /**
     * Set from a long by setUserId; used by isAnchor and to build the stream id in startPush.
     */
    private String mUserId;


    public boolean isIsMute() {
        return isMute;
    }

    public boolean isVideoPreview() {
        return isVideoPreview;
    }

    private boolean isVideoPreview = false; //是否打开摄像头

    private WenVideoRoomHelper() {

        mLiveRoom = TRTCLiveRoom.sharedInstance(FApplication.getInstance().getApplicationContext());
    }


    public static WenVideoRoomHelper getInstance() {
        if (mInstance == null) {
            synchronized (VoiceRoomHelper.class) {
                if (mInstance == null) {
                    mInstance = new WenVideoRoomHelper();
                }
            }
        }

        return mInstance;
    }


    public boolean isEnterRoom() {
        return mIsEnterRoom;
    }

    public void setSpaceId(String spaceId) {
        mSpaceId = spaceId;
    }

    public String getSpaceId() {
        return mSpaceId;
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


    public int getmCurrentRole(){
        return mCurrentRole;
    }

    public void setCurrentVideoRoomId(String currentVideoRoomId) {
        mCurrentVideoRoomId = currentVideoRoomId;
    }


    public void setAudioQuality(int audioQuality){
        mLiveRoom.setAudioQuality(audioQuality);
    }


    //主播id
    public void setMainUserId(String mainUserId) {
        mMainUserId = mainUserId;
    }

    public String getMainUserId() {
        return mMainUserId;
    }


    public void configDelegate(TRTCLiveRoomDelegate delegate){
        mLiveRoom.setDelegate(delegate);
    }


    public boolean isAnchor(){
        // Anchor status here comes from comparing ids, not from mCurrentRole, which
        // finishVoiceRoom uses instead.
        return StringUtils.equals( mMainUserId,  mUserId);
    }

    public String getCurrentVideoRoomId() {
        //再次获取下课保证不为空
        if (TextUtils.isEmpty(mCurrentVideoRoomId) || TextUtils.isEmpty(mMainUserId)) {
            if(null != mVoiceRoomList){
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

    public String checkPlayType(String voiceRoomId){
        if(null != mVoiceRoomList){
            for (VoiceBean voiceBean: mVoiceRoomList
            ) {
                // Matches on roomId, not id, and returns that entry's liveUrl; null when the list
                // is null or nothing matches.
                if(TextUtils.equals(voiceRoomId, voiceBean.roomId)){
                    return voiceBean.liveUrl;
                }
            }
        }

        return null;
    }


    public boolean isReadyPlayVideo(){
        if(null != mVoiceRoomList){
            for (VoiceBean voiceBean: mVoiceRoomList
            ) {
                //没有被禁/直播中/视频
                if(voiceBean.talkType == 1 && voiceBean.status == 1){
                    return true;
                }
            }
        }

        return false;
    }



    public void finishVoiceRoom() {
        finishVoiceRoom(null, true);
    }


    public void withOutFinishVoiceRoom(){
        // Runs only while in a room and skips the server notification.
        if(!isEnterRoom()){
            return;
        }
        finishVoiceRoom(null, false);
    }

    public void finishVoiceRoom(TRTCLiveRoomCallback.ActionCallback callback, boolean isNotify) {
        if (mCurrentRole == 20) {
            destroyRoom(callback);
        } else if (mCurrentRole == 21) {
            exitRoom(callback);
        }

        // Preview and push are stopped for every role, including roles that matched neither
        // branch.
        exitSeat();

        if(isNotify){
            // Must run before cleanRoomData, which empties mCurrentVideoRoomId, the talkId this
            // request sends.
            netWorkFinishVoiceRoom();
        }

        cleanRoomData();
    }


    public void netWorkFinishVoiceRoom() {
            // Unlike the voice helper there is no role check; any caller reports the exit, and the
            // empty onError discards failures.
            OkGo.<HttpResponse<Void>>put(HttpApi.TALK_EXIT)
                    .params("talkId", mCurrentVideoRoomId)
                    .execute(new HttpCallback<HttpResponse<Void>>() {
                        @Override
                        public void onError(int code, String msg) {
                            //do nothing
                        }
                    });
    }

    public void cleanRoomData() {
        isMute = false;
        // mMainUserId, mIsEnterRoom and the camera flags are kept, and the list cleared below is
        // the same object the caller set.
        mCurrentVideoRoomId = "";

        if (null != mVoiceRoomList) {
            mVoiceRoomList.clear();
        }
    }




    public void createRoom(String voiceRoomId, String name, TRTCLiveRoomCallback.ActionCallback callback) {

        // Set before the async create, so isEnterRoom is already true while creation is pending.
        mIsEnterRoom = true;
        //获取TRTCCloud实例
        TRTCCloud.sharedInstance(FApplication.getInstance().getApplicationContext());
        TRTCLiveRoomDef.TRTCCreateRoomParam roomParam = new TRTCLiveRoomDef.TRTCCreateRoomParam();
        roomParam.roomName = name;
        mCurrentVideoRoomId = voiceRoomId;

        mLiveRoom.createRoom(voiceRoomId, roomParam, callback);
    }



    public void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        mIsEnterRoom = false;
        mLiveRoom.destroyRoom(callback);
    }

    public void enterRoom(String spaceId, String voiceRoomId, TRTCLiveRoomCallback.ActionCallback callback) {

        //获取TRTCCloud实例
        TRTCCloud.sharedInstance(FApplication.getInstance().getApplicationContext());

        mSpaceId = spaceId;
        mCurrentVideoRoomId = voiceRoomId;
        mIsEnterRoom = true;

        mLiveRoom.enterRoom(voiceRoomId, callback);
    }


    public void setVideoResolution(int videoResolution){
        mLiveRoom.setVideoResolution(videoResolution);
        // Frame rate and bitrate stay fixed whatever resolution is passed.
        mLiveRoom.setVideoFps(15);//视频采集帧率
        mLiveRoom.setVideoBitrate(1200);//码率
    }


    //开启音量回调
    public void enableAudioVolume(Context context){
        TRTCCloud mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCCloud.enableAudioVolumeEvaluation(300);//设置音量评估回调的时间间隔，单位为 ms。
    }

    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        mLiveRoom.exitRoom(callback);
        mLiveRoom.setDelegate(null);
        mIsEnterRoom = false;
    }


    public void switchCamera() {
        // Only flips the stored flag; the live room's own switchCamera does the toggling on the
        // device.
        switchCamera(!mIsFrontCamera);
    }

    public void switchCamera(boolean isFront) {
        mIsFrontCamera = isFront;
        mLiveRoom.switchCamera();
    }

    public void muteAudio() {
        // Sends the inverted state, then flips the flag; for example, false sends mute true and
        // leaves isMute true.
        mLiveRoom.muteLocalAudio(!isMute);
        isMute = !isMute;
    }


    public void muteRemoteAudio(String userId, boolean isMute){
        mLiveRoom.muteRemoteAudio(userId, isMute);
    }


    public void setMuteAudio(boolean muted){
        mLiveRoom.muteLocalAudio(muted);
        isMute = muted;
    }


    public void startCameraPreview(TXCloudVideoView videoView){
        if(videoView == null){
            return;
        }
        // A null view returns early and leaves the flag untouched; otherwise the flag is set
        // before the SDK result, which is only logged.
        isVideoPreview = true;
        mLiveRoom.startCameraPreview(mIsFrontCamera, videoView, (code, desc) -> {
            Log.e(TAG, code+" - "+desc);
        });
    }


    public void stopCameraPreview(){
        isVideoPreview = false;
        mLiveRoom.stopCameraPreview();
    }


    public void switchCameraPreview(TXCloudVideoView videoView){
        // Chooses stop or start from the flag alone, so the flag must match the real preview
        // state.
        if(isVideoPreview()) {
            stopCameraPreview();
        }else {
            startCameraPreview(videoView);
        }
    }

    public void startPush(){
        // The stream id is the user id plus a suffix, for example 42 gives "42_stream"; without
        // setUserId it becomes "null_stream".
        mLiveRoom.startPublish(mUserId+"_stream", (code, desc) -> {
            Log.e(TAG, "startPush - "+code+" - "+desc);
        });
    }


    public void stopPush(){
        mLiveRoom.stopPublish((code, desc) -> {
            //do nothing
        });
    }


    public void startPlay(String userId, TXCloudVideoView videoView){
        if(videoView == null){
            return;
        }

        mLiveRoom.startPlay(userId, videoView, (code, desc) -> {
            Log.e(TAG, code+desc);
        });
    }


    public void stopPlay(String userId){
        recycleSeatVideoView(userId);
        mLiveRoom.stopPlay(userId, (code, desc) -> {

        });
    }

    public void setVideoMirror(boolean mirror){
        mLiveRoom.setMirror(mirror);
    }


    private void recycleSeatVideoView(String userId){
    }


    public void requestSeat(TRTCLiveRoomCallback.ActionCallback callback){
        // The caller's callback receives the outcome of the join request.
        mLiveRoom.requestJoinAnchor("", 60, callback);
    }

    public void exitSeat(){
        // Resets isVideoPreview and stops publishing; the stop result is ignored.
        stopCameraPreview();
        stopPush();
    }


    public void responseSeat(String userId){
        // Always accepts, with an empty reason.
        mLiveRoom.responseJoinAnchor(userId, true, "");
    }

    public void pickInSeat(){
        mLiveRoom.sendRoomCustomMsg(102, "", "", (code, desc) ->{
            Log.e(TAG, code+" - "+desc);
        });
    }

    public void kickOutSeat(String userId){
        // The code is sent both as the command and, as text, as the payload, with the target user
        // as the third argument; the result is only logged.
        mLiveRoom.sendRoomCustomMsg(500, String.valueOf(500), userId, (code, desc) -> {
            Log.e(TAG, code+" - "+desc);
        });
    }

    /**
     * 禁言
     * @param userId
     */
    public void customJinYanSeat(String userId){
        mLiveRoom.sendRoomCustomMsg(501, String.valueOf(501), userId, (code, desc) -> {
                    Log.e(TAG, code+" - "+desc);
        });
    }

    /**
     * 用户上麦同意
     * @param userId
     */
    public void customUserSeatUpAgree(String userId){
        mLiveRoom.sendRoomCustomMsg(502, String.valueOf(502), userId, (code, desc) -> {
            Log.e(TAG, code+" - "+desc);
        });
    }

    /**
     * 用户上麦拒绝
     * @param userId
     */
    public void customUserSeatUpReject(String userId){
        // The codes do not follow method order: reject sends 504, while seat down below sends 503.
        mLiveRoom.sendRoomCustomMsg(504, String.valueOf(504), userId, (code, desc) -> {
            Log.e(TAG, code+" - "+desc);
        });
    }

    /**
     * 用户下麦
     * @param userId
     */
    public void customUserSeatDown(String userId){
        mLiveRoom.sendRoomCustomMsg(503, String.valueOf(503), userId, (code, desc) -> {
            Log.e(TAG, code+" - "+desc);
        });
    }

    public void kickoutSeat(String userId){
        // Removes the user through the SDK's join-anchor kick and ignores the result, while
        // kickOutSeat only sends a custom message.
        mLiveRoom.kickoutJoinAnchor(userId, (code, desc) -> {

        });
    }

}
