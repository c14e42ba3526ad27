/*
 * Wraps one TRTCLiveRoom in a lazily created singleton that also holds the current user's room
 * state: entered flag, role, mute and preview flags, room and space ids, host id and a list of
 * voice rooms. Rooms are entered through createRoom or enterRoom, which record the room id and set
 * the entered flag. They are left through finishVoiceRoom, which picks destroy or exit by role,
 * stops preview and publishing, can tell the server with an HTTP PUT, and then clears room data.
 * Camera, mute, publish, play and seat-signalling calls go straight to the live room, and
 * startPush and isAnchor depend on the id given to setUserId.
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
import com.lzy.okgo.request.PutRequest;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.ixrotec.common.http.HttpResponse;

import java.util.List;

public class SalonVideoRoomHelper {
    private static final String TAG = "VideoRoomHelper";

    /**
     * Created on first getInstance call and then reused for the life of the process.
     */
    private static SalonVideoRoomHelper mInstance;

    private boolean mIsFrontCamera = false;
    private boolean isMute = false;

    //语音房间列表
    private List<VoiceBean> mVoiceRoomList;
    /**
     * Tracks whether a camera preview is running; switchCameraPreview uses it to decide between
     * starting and stopping.
     */
    private boolean isVideoPreview = false ;
    /**
     * finishVoiceRoom reads this: 20 destroys the room, 21 exits it, and any other value does
     * neither.
     */
    private int mCurrentRole;
    private boolean mIsEnterRoom;
    private String mUserId;
    //房间id
    private String mSpaceId;
    private TRTCLiveRoom mLiveRoom;
    //当前视频房间的id
    private String mCurrentVideoRoomId;
    /**
     * Host's user id; isAnchor compares it with mUserId, and getCurrentVideoRoomId fills it from
     * the room list when it is empty.
     */
    private String mMainUserId;

    private SalonVideoRoomHelper(){
        // Uses the application context, not a caller's context, so the live room is not tied to
        // one screen.
        mLiveRoom = TRTCLiveRoom.sharedInstance(FApplication.getInstance().getApplicationContext());
    }

    public static SalonVideoRoomHelper getInstance(){
        if (mInstance == null){
            synchronized (VoiceRoomHelper.class){
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (mInstance == null) mInstance = new SalonVideoRoomHelper();
            }
        }
        return mInstance;
    }

    public boolean isEnterRoom() {
        return mIsEnterRoom;
    }

    public void setSpaceId(String spaceId) {
        this.mSpaceId = spaceId;
    }

    public String getSpaceId() {
        return mSpaceId;
    }

    public void setUserId(long userId) {
        this.mUserId = String.valueOf(userId);
    }

    public boolean isIsMute() {
        return isMute;
    }


    public boolean isVideoPreview() {
        return isVideoPreview;
    }

    public void setVoiceRoomList(List<VoiceBean> voiceRoomList) {
        this.mVoiceRoomList = voiceRoomList;
    }

    public void setCurrentRole(int currentRole) {
        this.mCurrentRole = currentRole;
    }
    public int getmCurrentRole() {
        return mCurrentRole;
    }

    public void setCurrentVideoRoomId(String currentVideoRoomId) {
        this.mCurrentVideoRoomId = currentVideoRoomId;
    }

    public void setMainUserId(String mainUserId) {
        this.mMainUserId = mainUserId;
    }

    public String getMainUserId() {
        return mMainUserId;
    }

    //注册回调事件
    public void configDelegate(TRTCLiveRoomDelegate delegate){
        mLiveRoom.setDelegate(delegate);
    }

    public boolean isAnchor(){
        // StringUtils.equals treats two nulls as equal, so if neither id has been set this also
        // returns true.
        if (StringUtils.equals(mMainUserId,mUserId)) return true;
        return false;
    }

    public String getCurrentVideoRoomId() {
        //房间id或主播id缺失时，从房间列表中查找正在直播的主播
        if (TextUtils.isEmpty(mCurrentVideoRoomId) || TextUtils.isEmpty(mMainUserId)){
            if (mVoiceRoomList != null){
                for (VoiceBean voiceBean:mVoiceRoomList){
                    //拿到主播的直播ID
                    if (voiceBean.talkType == 1 && voiceBean.status == 1){
                        mMainUserId = String.valueOf(voiceBean.uid);
                        mCurrentVideoRoomId =voiceBean.id;
                        break;
                    }
                }
            }
        }
        return mCurrentVideoRoomId;
    }

    public String checkPlayType(String userId){
        if (mVoiceRoomList !=null){
            for (VoiceBean voiceBean : mVoiceRoomList){
                // Matches the given id against each entry's roomId field, not uid, and returns the
                // first match's liveUrl, or null when there is no list or no match.
                if (TextUtils.equals(userId, voiceBean.roomId)){
                    return voiceBean.liveUrl;
                }
            }
        }
        return null;
    }

    public boolean isReadyPlayVideo(){
        if (mVoiceRoomList !=null){
            for (VoiceBean voiceBean : mVoiceRoomList){
                // Uses the same talkType 1 / status 1 test as getCurrentVideoRoomId but changes no
                // state.
                if (voiceBean.talkType == 1 && voiceBean.status==1){
                    return true;
                }
            }
        }
        return false;
    }

    public void finishVoiceRoom(){
        // No callback, and the server is notified.
        finishVoiceRoom(null,true);
    }

    public void withOutFinishVoiceRoom() {
        // Does nothing unless a room was entered, and never notifies the server.
        if (!isEnterRoom()) return;
        finishVoiceRoom(null,false);
    }

    //退出房间之后使用这个函数
    public void finishVoiceRoom(TRTCLiveRoomCallback.ActionCallback callback,boolean exitService) {
        //群主结束房间（角色20），观众退出房间（角色21）
        if (mCurrentRole == 20){
            destroyRoom(callback);
        } else if (mCurrentRole == 21) {
            exitRoom(callback);
        }
        exitSeat();
        //通知server清理房间
        if (exitService) netWorkFinishVoiceRoom();
        cleanRoomData();
    }

    //需要退出房间时用这个函数
    public void netWorkFinishVoiceRoom(){
        // 当我退出直播间时,通知服务器,退出
        PutRequest request = OkGo.put(HttpApi.TALK_EXIT)
                .params("talkId", mCurrentVideoRoomId);
        // Errors are ignored and no success handling is done.
        request.execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onError(int errorCode, String errorMessage) { }
        });

    }


    public void cleanRoomData(){
        // Leaves the role, entered flag, host id and space id untouched.
        isMute = false;
        // An empty id makes the next getCurrentVideoRoomId call search the room list again.
        mCurrentVideoRoomId = "";
        // Clears the list object handed to setVoiceRoomList in place, so the caller's list is
        // emptied too.
        if (mVoiceRoomList != null) mVoiceRoomList.clear();
    }

    //创建房间
    public void createRoom(String roomId, String roomName, TRTCLiveRoomCallback.ActionCallback callback) {
        // The flag is set before the live room call and is not reset if the callback reports
        // failure.
        mIsEnterRoom = true;
        TRTCCloud.sharedInstance(FApplication.getInstance().getApplicationContext());
        TRTCLiveRoomDef.TRTCCreateRoomParam param = new TRTCLiveRoomDef.TRTCCreateRoomParam();
        param.roomName = roomName;
        // Stored so that a later finishVoiceRoom can send this id to the server.
        this.mCurrentVideoRoomId = roomId;
        mLiveRoom.createRoom(roomId, param, callback);
    }

    //销毁房间，需要房主操作
    public void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        mIsEnterRoom = false;
        mLiveRoom.destroyRoom(callback);
    }

    //进入房间
    public void enterRoom(String spaceId,String roomId, TRTCLiveRoomCallback.ActionCallback callback) {
        TRTCCloud.sharedInstance(FApplication.getInstance().getApplicationContext());
        this.mSpaceId = spaceId;
        this.mCurrentVideoRoomId = roomId;
        mIsEnterRoom = true;
        mLiveRoom.enterRoom(roomId, callback);
    }

    //设置清晰度
    public void setVideoResolution(int videoResolution){
        // Frame rate 15 and bitrate 1200 are applied whatever resolution is chosen.
        mLiveRoom.setVideoResolution(videoResolution);

        mLiveRoom.setVideoFps(15);

        mLiveRoom.setVideoBitrate(1200);
    }
    
    //设置高音质
    public void setAudioQuality(int audioQuality){
        mLiveRoom.setAudioQuality(audioQuality);
    }

    //开启混响音量监测
    public void enableAudioVolume(Context context){
        TRTCCloud trtcCloud = TRTCCloud.sharedInstance(context);
        // Volume evaluation results are reported every 300 ms.
        int interval = 300;
        trtcCloud.enableAudioVolumeEvaluation(interval);
    }

    //退出房间
    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        mLiveRoom.exitRoom(callback);
        // Clears the delegate set through configDelegate, so this instance passes on no more room
        // events; destroyRoom does not clear it.
        mLiveRoom.setDelegate(null);
        mIsEnterRoom = false;
    }

    //视频切换：前置和后置
    public void switchCamera() {
        // Flips the stored camera side, which startCameraPreview uses to pick the camera it opens.
        switchCamera(!mIsFrontCamera);
    }

    public void switchCamera(boolean isFront) {
        mIsFrontCamera = isFront;
        mLiveRoom.switchCamera();
    }

    // 切换本地静音
    public void muteAudio(){
        // Toggles: the live room gets the negation of the current flag, and the flag is then
        // flipped to match.
        mLiveRoom.muteLocalAudio(!isMute);
        isMute = !isMute;
    }

    public void muteRemoteAudio(String uid,boolean no){
        // Passed straight through; the local isMute flag is not touched.
        mLiveRoom.muteRemoteAudio(uid, no);
    }

    public void setMuteAudio(boolean isMute){
        mLiveRoom.muteLocalAudio(isMute);
        this.isMute = isMute;
    }

    //视频预览
    public void startCameraPreview(TXCloudVideoView view) {
        // A null view is ignored, and the preview flag stays unchanged.
        if (view != null) {
            isVideoPreview = true;
            // The result callback only logs the code and message.
            mLiveRoom.startCameraPreview(mIsFrontCamera, view, (code, msg) -> {
                Log.e(TAG, code + " - " + msg);
            });
        }
    }

    //停止预览
    public void stopCameraPreview(){
        isVideoPreview = false;
        mLiveRoom.stopCameraPreview();
    }

    public void switchCameraPreview(TXCloudVideoView view){
        if (isVideoPreview){
            stopCameraPreview();
        } else {
            startCameraPreview(view);
        }
    }

    //当前用户开始推流
    public void startPush(){
        // Stream id is the user id plus "_stream"; for example, user 42 publishes as "42_stream".
        mLiveRoom.startPublish(mUserId + "_stream", (code, msg) -> {
            Log.e(TAG, "startPush - " + code + " - " + msg);
        });
    }

    //当前用户停止推流
    public void stopPush(){
        // The result is ignored.
        mLiveRoom.stopPublish(((errorCode, errorMessage) -> {

        }));
    }

    //开始麦上主播拉流
    public void startPlay(String userId,TXCloudVideoView view){
        if (view != null) {
            mLiveRoom.startPlay(userId, view, (playCode, errorMessage) -> Log.e(TAG, playCode + errorMessage));
        }
    }

    //停止拉流
    public void stopPlay(String userId){
        recycleSeatVideoView(userId);
        mLiveRoom.stopPlay(userId, (code, msg) -> {
        });
    }

    private void recycleSeatVideoView(String userId) {
    }

    //视频镜像设置
    public void setVideoMirror(boolean mirror){
        mLiveRoom.setMirror(mirror);
    }

    //上麦
    //观众请求主播连麦
    public void requestSeat(TRTCLiveRoomCallback.ActionCallback callback){
        mLiveRoom.requestJoinAnchor("", 60, callback);
    }

    public void exitSeat(){
        //停止预览和推流
        stopCameraPreview();
        stopPush();

    }

    //响应学员或者观众连麦
    public void responseSeat(String userId){
        // Always accepts, with an empty reason.
        mLiveRoom.responseJoinAnchor(userId, true, "");
    }

    public void pickInSeat(){
        mLiveRoom.sendRoomCustomMsg(102, "", "", (code, message) -> Log.e(TAG,code + " - " + message));
    }

    //关麦
    public void kickOutSeat(String userID){
        // The seat commands in this block send a code from 500 to 504 both as the command and as
        // its decimal string, with the target user id as the third argument; results are only
        // logged.
        mLiveRoom.sendRoomCustomMsg(500, String.valueOf(500), userID, (code, message) -> Log.e(TAG,code + " - " + message));
    }

    //禁言
    public void customJinYanSeat(String userID){
        mLiveRoom.sendRoomCustomMsg(501, String.valueOf(501), userID, (code, message) -> Log.e(TAG,code + " - " + message));
    }

    //同意上麦
    public void customUserSeatUpAgree(String userID){
        mLiveRoom.sendRoomCustomMsg(502, String.valueOf(502), userID, (code, message) -> Log.e(TAG,code + " - " + message));
    }

    //拒绝上麦
    public void customUserSeatUpReject(String userID){
        mLiveRoom.sendRoomCustomMsg(504, String.valueOf(504), userID, (code, message) -> Log.e(TAG,code + " - " + message));
    }

    //下麦
    public void customUserSeatDown(String userID){
        mLiveRoom.sendRoomCustomMsg(503, String.valueOf(503), userID, (code, message) -> Log.e(TAG,code + " - " + message));
    }

    public void kickoutSeat(String userId) {
        // Unlike kickOutSeat, which sends custom message 500, this goes through the live room's
        // kickoutJoinAnchor call and ignores the result.
        mLiveRoom.kickoutJoinAnchor(userId, (code, msg) -> {

        });
    }
}
