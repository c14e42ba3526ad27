/*
 * Singleton that wraps the shared TRTCVoiceRoom for voice rooms. It also keeps the state of the
 * current session: space id, cover and name, role, room id, mute flag, current seat index, and a
 * per-seat list of SeatUserBean. Callers set the role and the list of available rooms, then go
 * through createRoom (role 20) or enterRoom. Seat calls are forwarded to the SDK. finishVoiceRoom
 * tears the room down by role, tells the server the talk stopped, and resets the session state so
 * the next room starts from empty seats.
 */
package com.lorvotia.lookback;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.statistics.StatisticsUtil;

import java.util.ArrayList;
import java.util.List;

public class VoiceRoomHelper {
    private static VoiceRoomHelper mInstance;

    private String mSpaceId; //空间ID
    private String mSpaceCover; //空间封面
    private String mSpaceName; //空间名字

    private int mCurrentRole; //身份
    private String mCurrentVoiceRoomId; //房间ID

    /**
     * Obtained once in the constructor; every room, seat and message call goes through this one
     * SDK object.
     */
    private TRTCVoiceRoom mTrtcVoiceRoom;

    /**
     * Holds the caller's list object itself, not a copy, so the clear() in cleanRoomData empties
     * the caller's list as well.
     */
    private List<VoiceBean> mVoiceRoomList; //可直播的房间

    public int getCurrentSeatIndex() {
        return mCurrentSeatIndex;
    }

    public void setCurrentSeatIndex(int currentSeatIndex) {
        mCurrentSeatIndex = currentSeatIndex;
    }

    /**
     * -1 means not seated; guestEnterSeat refuses to pick a seat unless it is -1, and micSwitch
     * passes it straight to muteSeat.
     */
    private int mCurrentSeatIndex = -1; //当前所在座位索引

    protected boolean mIsMute;//是否麦克风状态

    /**
     * Set to true when createRoom or enterRoom starts, before the SDK answers; reset by exitRoom,
     * destroyRoom and a failed createRoom.
     */
    private boolean mIsEnterRoom;

    /**
     * One bean per seat, with the bean for seat i at position i and MAX_AUDIO_OPEN beans in all;
     * guestEnterSeat reads isUsed from it.
     */
    protected List<SeatUserBean> mSeatUserInfoList = new ArrayList<>();


    private VoiceRoomHelper() {
        mTrtcVoiceRoom = TRTCVoiceRoom.sharedInstance(FApplication.getInstance().getApplicationContext());

        //初始化数据
        for (int i = 0; i < WenTCConstants.MAX_AUDIO_OPEN; i++) {
            // Fill the seats up front so index lookups by seat number never go out of range, even
            // before any room event arrives.
            SeatUserBean seatUserBean = new SeatUserBean();
            seatUserBean.seatIndex = i;
            mSeatUserInfoList.add(seatUserBean);
        }
    }

    /**
     * Creates the instance on the first call; later calls return the same object, so all screens
     * share one session state.
     */
    public static VoiceRoomHelper getInstance() {
        if (mInstance == null) {
            synchronized (VoiceRoomHelper.class) {
                if (mInstance == null) {
                    mInstance = new VoiceRoomHelper();
                }
            }
        }

        return mInstance;
    }

    public void setSpaceId(String spaceId) {
        mSpaceId = spaceId;
    }

    public String getSpaceId() {
        return mSpaceId;
    }

    public String getSpaceCover() {
        return mSpaceCover;
    }

    public void setSpaceCover(String spaceCover) {
        mSpaceCover = spaceCover;
    }

    public String getSpaceName() {
        return mSpaceName;
    }

    public void setSpaceName(String spaceName) {
        mSpaceName = spaceName;
    }

    public int getCurrentRole() {
        return mCurrentRole;
    }

    public void setCurrentRole(int currentRole) {
        mCurrentRole = currentRole;
    }

    public void setVoiceRoomList(List<VoiceBean> voiceRoomList) {
        mVoiceRoomList = voiceRoomList;
    }

    public boolean isEnterRoom() {
        return mIsEnterRoom;
    }

    public boolean isMute() {
        return mIsMute;
    }

    public void setIsMute(boolean isMute) {
        mIsMute = isMute;
    }


    public void setCurrentVoiceRoomId(String currentVoiceRoomId) {
        mCurrentVoiceRoomId = currentVoiceRoomId;
    }

    public String getCurrentVoiceRoomId() {

        //再次获取下课保证不为空
        if (TextUtils.isEmpty(mCurrentVoiceRoomId) && null != mVoiceRoomList) {
            for (VoiceBean voiceBean : mVoiceRoomList) {
                //没有被禁/直播中/语音
                if (voiceBean.talkType != 1 && voiceBean.status == 1) {
                    mCurrentVoiceRoomId = voiceBean.id;
                    break;
                }
            }
        }

        return mCurrentVoiceRoomId;
    }

    public List<SeatUserBean> getSeatUserInfoList() {
        return mSeatUserInfoList;
    }


    /**
     * Only role 20 counts as anchor; finishVoiceRoom uses the same value to choose destroyRoom.
     */
    public boolean isAnchor() {
        return 20 == mCurrentRole;
    }


    public boolean isReadyPlayVoice(){
        // Uses the same test as getCurrentVoiceRoomId, so true here means that method can fall
        // back to a room id.
        if(null != mVoiceRoomList){
            for (VoiceBean voiceBean: mVoiceRoomList
            ) {
                //没有被禁/直播中/语音
                if(voiceBean.talkType != 1 && voiceBean.status == 1){
                    return true;
                }
            }
        }

        return false;
    }


    public void cleanRoomData() {
        cleanSeatData();
        mIsMute = false;
        mCurrentVoiceRoomId = "";

        // The same list object is cleared and refilled with new beans, so anyone holding the list
        // from getSeatUserInfoList sees all seats unused again.
        mSeatUserInfoList.clear();
        for (int i = 0; i < WenTCConstants.MAX_AUDIO_OPEN; i++) {
            SeatUserBean seatUserBean = new SeatUserBean();
            seatUserBean.seatIndex = i;
            mSeatUserInfoList.add(seatUserBean);
        }

        if (null != mVoiceRoomList) {
            mVoiceRoomList.clear();
        }
    }

    public void cleanSeatData() {
        mCurrentSeatIndex = -1;
    }


    public void netWorkFinishVoiceRoom() {
        // Only the anchor with a known room id reports the stop; the empty anonymous callback
        // ignores the server result.
        if (isAnchor() && !TextUtils.isEmpty(mCurrentVoiceRoomId)) {
            OkGo.<HttpResponse<Void>>get(HttpApi.TALK_STOP)
                    .params("id", mCurrentVoiceRoomId)
                    .execute(new HttpCallback<HttpResponse<Void>>() {
                    });
        }
    }


    public void configDelegate(TRTCVoiceRoomDelegate delegate) {
        mTrtcVoiceRoom.setDelegate(delegate);
    }


    public void finishVoiceRoom() {
        finishVoiceRoom(null);
    }

    /**
     * Roles other than 20 and 21 skip the SDK teardown but still run the server call and the
     * cleanup.
     */
    public void finishVoiceRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mCurrentRole == 20) {
            destroyRoom(callback);
        } else if (mCurrentRole == 21) {
            exitRoom(callback);
        }

        // Must run before cleanRoomData: the cleanup sets the room id to "", and
        // netWorkFinishVoiceRoom skips its request when the id is empty.
        netWorkFinishVoiceRoom();

        cleanRoomData();
    }

    public void micSwitch() {
        // Sends the inverted state first, then flips the flag; for example, unmuted (false) calls
        // muteSeat(seat, true) and leaves mIsMute true.
        mTrtcVoiceRoom.muteSeat(mCurrentSeatIndex, !mIsMute, null);
        mIsMute = !mIsMute;
    }


    public void sentTextMsg(String msg) {
        // The result is shown only as a toast; callers get no callback.
        mTrtcVoiceRoom.sendRoomTextMsg(msg, (code, desc) -> {
            if (code == WenTCConstants.ACTION_SUCCESS_CODE) {
                ToastUtils.showShort("发送成功");
            } else {
                ToastUtils.showShort("发送消息失败[" + code + "]" + desc);

            }
        });
    }


    public void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback) {
        mTrtcVoiceRoom.getUserInfoList(userIdList, callback);
    }


    /**
     * 座位管理
     */

    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        mTrtcVoiceRoom.enterSeat(seatIndex, callback);
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        mTrtcVoiceRoom.leaveSeat(callback);
    }


    /**
     * 房间管理
     */

    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        mTrtcVoiceRoom.exitRoom(callback);
        // Detaches the delegate given to configDelegate, so configDelegate must be called again
        // before entering another room.
        mTrtcVoiceRoom.setDelegate(null);
        mIsEnterRoom = false;
    }


    public void setAudioQuality() {
        mTrtcVoiceRoom.setAudioQuality(3);
    }


    /**
     * mIsEnterRoom is set before the room exists and is cleared again if creation fails, in which
     * case the caller's callback gets the failure. On success the creator takes seat 0. mStartTime feeds
     * the live duration reported in destroyRoom.
     */
    public void createRoom(String spaceId, String voiceRoomId, String name, boolean needRequest, TRTCVoiceRoomCallback.ActionCallback callback) {
        //统计
        mStartTime = System.currentTimeMillis();

        // Stored before the async create so that destroyRoom and the statistics use this space
        // even if the SDK answers later.
        mSpaceId = spaceId;

        mCurrentVoiceRoomId = voiceRoomId;

        //房间名字
        TRTCVoiceRoomDef.RoomParam roomParam = new TRTCVoiceRoomDef.RoomParam();
        mIsEnterRoom = true;
        roomParam.roomName = name;
        roomParam.needRequest = needRequest;
        // Matches the size of mSeatUserInfoList, so SDK seat indexes map one to one onto the local
        // beans.
        roomParam.seatCount = WenTCConstants.MAX_AUDIO_OPEN;

        mTrtcVoiceRoom.createRoom(voiceRoomId, roomParam, (code, desc) -> {
            if (code == WenTCConstants.ACTION_SUCCESS_CODE) {
                // On success the caller's callback receives the result of taking seat 0, not of
                // creating the room.
                enterSeat(0, callback);
            } else {
                mIsEnterRoom = false;
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }


    /**
     * Start of the live session in ms, set by createRoom; destroyRoom subtracts it to get the
     * duration.
     */
    private long mStartTime = 0;

    public void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        mIsEnterRoom = false;
        mTrtcVoiceRoom.destroyRoom(callback);
        mTrtcVoiceRoom.setDelegate(null);
        // Duration in ms, for example started at 1,000,000 and destroyed at 1,090,000 gives 90,000
        // reported for mSpaceId.
        StatisticsUtil.liveTime(FApplication.getInstance().getApplicationContext(), mSpaceId, System.currentTimeMillis() - mStartTime);
    }


    public void pickSeat(int seatIndex, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        mTrtcVoiceRoom.pickSeat(seatIndex, userId, callback);
    }

    public void muteSeat(int seatIndex, boolean mute) {
        mTrtcVoiceRoom.muteSeat(seatIndex, mute, null);
    }

    public void kickSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        mTrtcVoiceRoom.kickSeat(seatIndex, callback);
    }

    public void closeSeat(int seatIndex, boolean closed) {
        mTrtcVoiceRoom.closeSeat(seatIndex, closed, null);
    }

    public void enterRoom(String spaceId, String mCurrentVoiceRoomId, TRTCVoiceRoomCallback.ActionCallback callback) {

        mSpaceId = spaceId;
        // The parameter shadows the field, so this. is needed to store it.
        this.mCurrentVoiceRoomId = mCurrentVoiceRoomId;
        mIsEnterRoom = true;

        // The SDK result is forwarded only when a callback is given, so null is accepted.
        mTrtcVoiceRoom.enterRoom(mCurrentVoiceRoomId, (code, desc) -> {
            if (callback != null) {
                callback.onCallback(code, desc);
            }
        });
    }


    public String sendInvitation(String userId, int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Returns the invite id that cancelInvitation takes; the seat index travels as a string.
        return mTrtcVoiceRoom.sendInvitation("1", userId, String.valueOf(seatIndex), callback);
    }

    public void cancelInvitation(String inviteId, TRTCVoiceRoomCallback.ActionCallback callback) {
        mTrtcVoiceRoom.cancelInvitation(inviteId, callback);
    }

    public boolean checkIsGuest() {
        if(null != mVoiceRoomList){
            for (VoiceBean voiceBean:mVoiceRoomList
            ) {
                // True only when the current room id matches a list entry whose inviteType is 2;
                // false when the list is null or nothing matches.
                if(TextUtils.equals(voiceBean.id, mCurrentVoiceRoomId)){
                    if(voiceBean.inviteType == 2){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void guestEnterSeat(int startIndex){
        // Only guests who are not yet seated may pick a seat; the check runs again on every retry.
        if(!checkIsGuest() || mCurrentSeatIndex != -1){
            return;
        }

        int goodSeat = -1;
        // Example: startIndex 0 with seats 0 to 2 used picks 3; if entering 3 fails, the retry
        // scans from 4. Recursion stops once no free seat remains.
        for(int i= startIndex; i<mSeatUserInfoList.size(); i++){
            if(!mSeatUserInfoList.get(i).isUsed){
                goodSeat = i;
                break;
            }
        }

        if(goodSeat != -1){
            int finalGoodSeat = goodSeat;
            enterSeat(goodSeat, (code, desc) -> {
                if(code == 0){
                    //解麦
                    micSwitch();
                }else{

                    //重试
                    if(startIndex < WenTCConstants.MAX_AUDIO_OPEN){
                        guestEnterSeat(finalGoodSeat + 1);
                    }
                }
            });
        }
    }

}
