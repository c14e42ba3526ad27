package com.lorvotia.lookback.impl.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lorvotia.lookback.TRTCVoiceRoomCallback;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

/**
 * The audio side of the voice room over TRTC: enters and leaves the TRTC room, moves the local user
 * between listener and speaker, and hands TRTC's other events to the room's listener. Each action
 * answers its callback when TRTC reports the result.
 */
public class VoiceRoomTRTCService extends TRTCCloudListener {
    private static final int VOLUME_INTERVAL = 300;

    private static VoiceRoomTRTCService sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private TRTCCloudListener mRoomListener;
    private boolean mIsInRoom;
    private int mAudioQuality = 2;
    private TRTCVoiceRoomCallback.ActionCallback mEnterCallback;
    private TRTCVoiceRoomCallback.ActionCallback mExitCallback;
    private TRTCVoiceRoomCallback.ActionCallback mSwitchRoleCallback;

    private VoiceRoomTRTCService() {
    }

    public static synchronized VoiceRoomTRTCService getInstance() {
        if (sInstance == null) {
            sInstance = new VoiceRoomTRTCService();
        }
        return sInstance;
    }

    public void init(Context context, TRTCCloudListener roomListener) {
        mContext = context.getApplicationContext();
        mRoomListener = roomListener;
    }

    /**
     * TRTCCloud is looked up on each use: the live page releases the shared instance when it leaves.
     */
    private TRTCCloud trtc() {
        return TRTCCloud.sharedInstance(mContext);
    }

    /**
     * Enters as listener; enterSeat makes the user a speaker.
     */
    public void enterRoom(int sdkAppId, String roomId, String userId, String userSig,
                          TRTCVoiceRoomCallback.ActionCallback callback) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.strRoomId = roomId;
        params.userId = userId;
        params.userSig = userSig;
        params.role = TRTCCloudDef.TRTCRoleAudience;
        mEnterCallback = callback;
        trtc().setListener(this);
        trtc().enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
    }

    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!mIsInRoom) {
            answer(callback, 0, "not in a room");
            return;
        }
        mExitCallback = callback;
        trtc().exitRoom();
    }

    /**
     * A speaker sends audio; a listener stops sending it.
     */
    public void switchToAnchor(boolean anchor, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!mIsInRoom) {
            answer(callback, -1, "not in a room");
            return;
        }
        mSwitchRoleCallback = callback;
        trtc().switchRole(anchor ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience);
        if (anchor) {
            trtc().startLocalAudio(mAudioQuality);
        } else {
            trtc().stopLocalAudio();
        }
    }

    public void muteLocalAudio(boolean mute) {
        trtc().muteLocalAudio(mute);
    }

    /**
     * Takes effect from the next time the user starts speaking.
     */
    public void setAudioQuality(int quality) {
        mAudioQuality = quality;
    }

    public void enableAudioEvaluation(boolean enable) {
        trtc().enableAudioVolumeEvaluation(enable ? VOLUME_INTERVAL : 0);
    }

    @Override
    public void onEnterRoom(long result) {
        mIsInRoom = result > 0;
        TRTCVoiceRoomCallback.ActionCallback callback = mEnterCallback;
        mEnterCallback = null;
        if (callback != null) {
            callback.onCallback(result > 0 ? 0 : (int) result, result > 0 ? "enter room success" : "enter room failed");
        }
    }

    @Override
    public void onExitRoom(int reason) {
        mIsInRoom = false;
        TRTCVoiceRoomCallback.ActionCallback callback = mExitCallback;
        mExitCallback = null;
        if (callback != null) {
            callback.onCallback(0, "exit room success");
        }
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        TRTCVoiceRoomCallback.ActionCallback callback = mSwitchRoleCallback;
        mSwitchRoleCallback = null;
        if (callback != null) {
            callback.onCallback(errCode, errMsg);
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (mRoomListener != null) {
            mRoomListener.onUserAudioAvailable(userId, available);
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        if (mRoomListener != null) {
            mRoomListener.onError(errCode, errMsg, extraInfo);
        }
    }

    /**
     * Answers at once, but on the main thread after the current call returns, as TRTC's answers come.
     */
    private void answer(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            mMainHandler.post(() -> callback.onCallback(code, msg));
        }
    }
}
