// Stand-in for Tencent TRTC (LiteAVSDK, not usable here: native library). Rooms are entered, left and
// switched for the local user, with the callbacks answered in order on the main thread; no other user is in
// a room here, and no audio or video is captured, sent or played.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    /** enterRoom's error when the room, user or signature is missing */
    private static final int ERR_ENTER_ROOM_PARAM = -3316;
    /** switchRole's error outside a room */
    private static final int ERR_NOT_IN_ROOM = -1;

    private static TRTCCloud instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private int role;
    private boolean localAudio;
    private boolean localAudioMuted;
    private TXCloudVideoView localView;
    private boolean frontCamera;
    private boolean encoderMirror;
    private boolean allRemoteAudioMuted;
    private final Map<String, Boolean> remoteAudioMuted = new HashMap<>();
    private int volumeInterval;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Leaves the room it is in first; answers onEnterRoom (and onError on failure). */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        if (params == null || params.roomId == 0 && TextUtils.isEmpty(params.strRoomId)
                || TextUtils.isEmpty(params.userId) || TextUtils.isEmpty(params.userSig)) {
            post(l -> {
                l.onError(ERR_ENTER_ROOM_PARAM, "room, user or signature missing", null);
                l.onEnterRoom(ERR_ENTER_ROOM_PARAM);
            });
            return;
        }
        if (room != null) {
            exitRoom();
        }
        room = params;
        role = params.role == TRTCCloudDef.TRTCRoleAudience ? TRTCCloudDef.TRTCRoleAudience
                : TRTCCloudDef.TRTCRoleAnchor;
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        if (room == null) {
            return;
        }
        stopLocalAudio();
        stopLocalPreview();
        remoteViews.clear();
        room = null;
        post(l -> l.onExitRoom(0));
    }

    /** An audience member stops sending audio and video. */
    public void switchRole(int role) {
        if (room == null) {
            post(l -> l.onSwitchRole(ERR_NOT_IN_ROOM, "not in a room"));
            return;
        }
        this.role = role;
        if (role == TRTCCloudDef.TRTCRoleAudience) {
            stopLocalAudio();
            stopLocalPreview();
        }
        post(l -> l.onSwitchRole(0, ""));
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void setVideoEncoderMirror(boolean mirror) {
        encoderMirror = mirror;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        videoEncParam = param;
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        remoteAudioMuted.put(userId, mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    /** No audio is heard here, so no volume is reported. */
    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeInterval = intervalMs;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /** Answers the listener set when the callback runs, as the SDK does. */
    private void post(Callback callback) {
        handler.post(() -> {
            if (listener != null) {
                callback.call(listener);
            }
        });
    }

    private interface Callback {
        void call(TRTCCloudListener listener);
    }
}
