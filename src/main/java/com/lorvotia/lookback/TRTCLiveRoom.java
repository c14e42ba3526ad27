/*
 * Keeps one process-wide room session: the IM group carries signalling and the room info, and
 * TRTCCloud carries the media. mRoomId, mRoomInfo, mIsAnchor and mIsInTRTCRoom record where the
 * session stands. A room is entered in steps: login, then createRoom or enterRoom, both ending in
 * enter(), which TRTC's onEnterRoom answers; exitRoom and destroyRoom end in leave(), which
 * onExitRoom answers. Each pending action keeps its callback in a field that the matching TRTC
 * event takes and clears, so it is answered once. Signals travel as JSON Signal objects in custom
 * group messages and are dispatched by onSignal.
 */
package com.lorvotia.lookback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频直播间. The room is an IM group whose "room" attribute holds the room info; video and audio go
 * through TRTC, where the owner and the audience who joined him publish (anchors) and the others
 * watch. Join requests, kicks and the rooms' seat commands are custom group messages: the seat
 * commands 500 (踢人), 501 (禁言), 502 (同意上麦), 503 (下麦) and 504 (拒绝上麦) reach their own
 * delegate calls, any other command onRecvRoomCustomMsg. Callbacks and delegate calls come on the
 * main thread.
 */
public class TRTCLiveRoom {
    /**
     * Group attribute key whose value is the room info as JSON.
     */
    private static final String KEY_ROOM = "room";
    /**
     * Marker carried in every Signal's room field; onSignal drops custom messages without it.
     */
    private static final String SIGNAL_ROOM = "live";
    private static final String ACTION_CUSTOM = "custom";
    private static final String ACTION_REQUEST_JOIN = "requestJoinAnchor";
    private static final String ACTION_RESPONSE_JOIN = "responseJoinAnchor";
    private static final String ACTION_KICKOUT = "kickoutJoinAnchor";
    private static final int CMD_KICK_OUT = 500;
    private static final int CMD_NO_SPEAKING = 501;
    private static final int CMD_SEAT_UP_AGREE = 502;
    private static final int CMD_SEAT_DOWN = 503;
    private static final int CMD_SEAT_UP_REJECT = 504;
    /**
     * Local codes: -1 when a call comes in the wrong state, -2 when the owner refuses a join
     * request, -3 when he gives no answer in time.
     */
    private static final int CODE_FAILED = -1;
    private static final int CODE_REJECTED = -2;
    private static final int CODE_TIMEOUT = -3;
    /**
     * Join timeouts are given in seconds; e.g. 15 becomes a 15000 ms delay.
     */
    private static final int TIMEOUT_UNIT_MS = 1000;

    private static TRTCLiveRoom sInstance;

    private final Gson mGson = new Gson();
    /**
     * Timeouts and answer() posts run here, so they reach callers on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private TRTCLiveRoomDelegate mDelegate;
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;
    private String mUserName;
    private String mUserAvatar;
    private String mRoomId;
    private TRTCLiveRoomDef.TRTCLiveRoomInfo mRoomInfo;
    private boolean mIsInTRTCRoom;
    private boolean mIsAnchor;
    private boolean mIsFrontCamera = true;
    private int mAudioQuality = 2;
    /**
     * Filled by the setVideo setters and applied at each startPublish, so changes take effect from
     * the next publish.
     */
    private final TRTCCloudDef.TRTCVideoEncParam mVideoEncParam = new TRTCCloudDef.TRTCVideoEncParam();
    private TRTCLiveRoomCallback.ActionCallback mEnterCallback;
    private TRTCLiveRoomCallback.ActionCallback mExitCallback;
    private TRTCLiveRoomCallback.ActionCallback mSwitchRoleCallback;
    private TRTCLiveRoomCallback.ActionCallback mJoinAnchorCallback;
    private Runnable mJoinAnchorTimeout;
    /** audience waiting for this anchor's answer, with their timeout */
    private final Map<String, Runnable> mJoinRequests = new HashMap<>();

    private final TRTCCloudListener mTRTCListener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long result) {
            // TRTC reports a positive elapsed time on success and a negative error code on
            // failure; the failure code is passed on to the callback.
            mIsInTRTCRoom = result > 0;
            TRTCLiveRoomCallback.ActionCallback callback = mEnterCallback;
            // Taken and cleared before calling, so it answers once and a callback that enters
            // again can store a new one.
            mEnterCallback = null;
            if (callback != null) {
                callback.onCallback(result > 0 ? 0 : (int) result, result > 0 ? "enter room success" : "enter room failed");
            }
        }

        @Override
        public void onExitRoom(int reason) {
            mIsInTRTCRoom = false;
            TRTCLiveRoomCallback.ActionCallback callback = mExitCallback;
            mExitCallback = null;
            if (callback != null) {
                callback.onCallback(0, "exit room success");
            }
        }

        @Override
        public void onSwitchRole(int errCode, String errMsg) {
            TRTCLiveRoomCallback.ActionCallback callback = mSwitchRoleCallback;
            mSwitchRoleCallback = null;
            if (callback != null) {
                callback.onCallback(errCode, errMsg);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            if (mDelegate != null) {
                mDelegate.onAnchorEnter(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            if (mDelegate != null) {
                mDelegate.onAnchorExit(userId);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            if (mDelegate != null) {
                mDelegate.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            if (mDelegate != null) {
                mDelegate.onUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            if (mDelegate != null) {
                mDelegate.onError(errCode, errMsg);
            }
        }
    };

    private TRTCLiveRoom(Context context) {
        // The application context keeps this long-lived singleton from holding on to an activity.
        mContext = context.getApplicationContext();
        // Added once, since there is one instance; it passes on only custom messages of the group
        // currently entered, so nothing arrives while mRoomId is null.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (mRoomId != null && TextUtils.equals(msg.getGroupID(), mRoomId) && msg.getCustomElem() != null) {
                    onSignal(msg);
                }
            }
        });
    }

    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoom(context);
        }
        return sInstance;
    }

    /**
     * TRTCCloud is looked up on each use: the live page releases the shared instance when it leaves.
     */
    private TRTCCloud trtc() {
        return TRTCCloud.sharedInstance(mContext);
    }

    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Logs in to IM unless this user already is; the signature also enters TRTC rooms. Playing goes
     * through TRTC, whatever the config says of CDN.
     */
    public void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                      TRTCLiveRoomCallback.ActionCallback callback) {
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        // A user who is already logged in to IM gets the answer at once, posted to the main
        // thread, with no second login.
        if (TextUtils.equals(userId, V2TIMManager.getInstance().getLoginUser())) {
            answer(callback, 0, "login success");
        } else {
            V2TIMManager.getInstance().login(userId, userSig, imCallback(callback));
        }
    }

    public void setSelfProfile(String userName, String avatarURL, TRTCLiveRoomCallback.ActionCallback callback) {
        mUserName = userName;
        mUserAvatar = avatarURL;
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarURL);
        // Name and avatar are also kept to stamp every signal sent, so receivers can show who sent
        // it.
        V2TIMManager.getInstance().setSelfInfo(info, imCallback(callback));
    }

    /**
     * Creates the group, then enters the TRTC room as anchor; the delegate hears the room info
     * before the callback answers.
     */
    public void createRoom(String roomId, TRTCLiveRoomDef.TRTCCreateRoomParam roomParam,
                           TRTCLiveRoomCallback.ActionCallback callback) {
        // mUserId is set only by login, so this catches calls made before it.
        if (mUserId == null) {
            answer(callback, CODE_FAILED, "not logged in");
            return;
        }
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, roomParam.roomName,
                new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String groupId) {
                        TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo = new TRTCLiveRoomDef.TRTCLiveRoomInfo();
                        roomInfo.roomId = roomId;
                        roomInfo.roomName = roomParam.roomName;
                        roomInfo.ownerId = mUserId;
                        HashMap<String, String> attributes = new HashMap<>();
                        // Stored as JSON so that enterRoom on other devices can read the owner
                        // from it.
                        attributes.put(KEY_ROOM, mGson.toJson(roomInfo));
                        // Only after the attributes are written does the owner enter TRTC; a
                        // failure here ends the call with that code.
                        V2TIMManager.getGroupManager().initGroupAttributes(roomId, attributes, imCallback((code, msg) -> {
                            if (code != 0) {
                                answer(callback, code, msg);
                                return;
                            }
                            enter(roomId, roomInfo, true, callback);
                        }));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        answer(callback, code, desc);
                    }
                });
    }

    /**
     * Only the owner destroys the room.
     */
    public void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        // The group is dismissed before the TRTC room is left; if dismissing fails, the session
        // stays as it was.
        V2TIMManager.getInstance().dismissGroup(mRoomId, imCallback((code, msg) -> {
            if (code != 0) {
                answer(callback, code, msg);
                return;
            }
            leave(callback);
        }));
    }

    /**
     * Joins the group and reads the room info (an unknown room has no owner), then enters the TRTC
     * room as audience.
     */
    public void enterRoom(String roomId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            answer(callback, CODE_FAILED, "not logged in");
            return;
        }
        // Joining the group comes first so the room's signals reach the listener; the attributes
        // then give the owner.
        V2TIMManager.getInstance().joinGroup(roomId, "", imCallback((code, msg) -> {
            if (code != 0) {
                answer(callback, code, msg);
                return;
            }
            V2TIMManager.getGroupManager().getGroupAttributes(roomId, null, new V2TIMValueCallback<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> attributes) {
                    TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo = parse(attributes.get(KEY_ROOM), TRTCLiveRoomDef.TRTCLiveRoomInfo.class);
                    // Missing or unreadable info still enters, with an empty owner: join requests
                    // are then refused locally, and kick and seat commands are ignored.
                    if (roomInfo == null) {
                        roomInfo = new TRTCLiveRoomDef.TRTCLiveRoomInfo();
                        roomInfo.roomId = roomId;
                        roomInfo.ownerId = "";
                    }
                    enter(roomId, roomInfo, false, callback);
                }

                @Override
                public void onError(int code, String desc) {
                    answer(callback, code, desc);
                }
            });
        }));
    }

    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (mRoomId == null) {
            answer(callback, CODE_FAILED, "not in a room");
            return;
        }
        // The quit result is not awaited; the TRTC room is left right away.
        V2TIMManager.getInstance().quitGroup(mRoomId, null);
        leave(callback);
    }

    private void enter(String roomId, TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo, boolean anchor,
                       TRTCLiveRoomCallback.ActionCallback callback) {
        // Set before TRTC answers, so signals for this group are handled from now on even if
        // entering fails.
        mRoomId = roomId;
        mRoomInfo = roomInfo;
        mIsAnchor = anchor;
        if (mDelegate != null) {
            // The delegate hears the room info before TRTC is entered.
            mDelegate.onRoomInfoChange(roomInfo);
        }
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = mSdkAppId;
        params.strRoomId = roomId;
        params.userId = mUserId;
        params.userSig = mUserSig;
        params.role = anchor ? TRTCCloudDef.TRTCRoleAnchor : TRTCCloudDef.TRTCRoleAudience;
        mEnterCallback = callback;
        // Set on every entry because trtc() may return a new instance after the old one was
        // released.
        trtc().setListener(mTRTCListener);
        trtc().enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    private void leave(TRTCLiveRoomCallback.ActionCallback callback) {
        // Clearing mRoomId first stops the IM listener and send() from acting on this room.
        mRoomId = null;
        mRoomInfo = null;
        mIsAnchor = false;
        // A join request of our own that is still waiting is dropped, and its callback gets no
        // answer.
        cancelJoinAnchor();
        // Queued audience timeouts are removed so that no onAudienceRequestJoinAnchorTimeout fires
        // after leaving.
        for (Runnable timeout : mJoinRequests.values()) {
            mMainHandler.removeCallbacks(timeout);
        }
        mJoinRequests.clear();
        // Without a TRTC room no onExitRoom would come, so the callback is answered here.
        if (!mIsInTRTCRoom) {
            answer(callback, 0, "exit room success");
            return;
        }
        mExitCallback = callback;
        trtc().exitRoom();
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        mIsFrontCamera = isFront;
        // Answered at once; the preview call gives no result back.
        trtc().startLocalPreview(isFront, view);
        answer(callback, 0, "success");
    }

    public void stopCameraPreview() {
        trtc().stopLocalPreview();
    }

    public void switchCamera() {
        // The flag records the camera last chosen; each call flips it and asks for the other
        // camera.
        mIsFrontCamera = !mIsFrontCamera;
        trtc().getDeviceManager().switchCamera(mIsFrontCamera);
    }

    public void setMirror(boolean isMirror) {
        trtc().setVideoEncoderMirror(isMirror);
    }

    /**
     * Publishes the local camera and microphone; an audience member becomes an anchor first.
     */
    public void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!mIsInTRTCRoom) {
            answer(callback, CODE_FAILED, "not in a room");
            return;
        }
        // Encoder settings are applied again on every publish.
        trtc().setVideoEncoderParam(mVideoEncParam);
        if (mIsAnchor) {
            // An anchor already has the role, so only the microphone needs starting.
            trtc().startLocalAudio(mAudioQuality);
            answer(callback, 0, "success");
            return;
        }
        mIsAnchor = true;
        // onSwitchRole answers the callback; mIsAnchor is set before it does, and the microphone
        // starts without waiting for the switch.
        mSwitchRoleCallback = callback;
        trtc().switchRole(TRTCCloudDef.TRTCRoleAnchor);
        trtc().startLocalAudio(mAudioQuality);
    }

    /**
     * Stops the camera and microphone; anyone but the owner becomes audience again.
     */
    public void stopPublish(TRTCLiveRoomCallback.ActionCallback callback) {
        trtc().stopLocalPreview();
        trtc().stopLocalAudio();
        // An audience member who became anchor goes back to audience, answered by onSwitchRole; in
        // every other case, such as the owner or no TRTC room, the callback is answered at once.
        if (mIsAnchor && mIsInTRTCRoom && !isOwner()) {
            mIsAnchor = false;
            mSwitchRoleCallback = callback;
            trtc().switchRole(TRTCCloudDef.TRTCRoleAudience);
            return;
        }
        answer(callback, 0, "success");
    }

    public void startPlay(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        trtc().startRemoteView(userId, 0, view);
        answer(callback, 0, "success");
    }

    public void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        trtc().stopRemoteView(userId);
        answer(callback, 0, "success");
    }

    public void muteLocalAudio(boolean mute) {
        trtc().muteLocalAudio(mute);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        trtc().muteRemoteAudio(userId, mute);
    }

    /**
     * Used by the next startLocalAudio call in startPublish.
     */
    public void setAudioQuality(int quality) {
        mAudioQuality = quality;
    }

    public void setVideoResolution(int resolution) {
        mVideoEncParam.videoResolution = resolution;
    }

    public void setVideoFps(int fps) {
        mVideoEncParam.videoFps = fps;
    }

    public void setVideoBitrate(int bitrate) {
        mVideoEncParam.videoBitrate = bitrate;
    }

    /**
     * 观众请求连麦: asks the room's owner, who answers with responseJoinAnchor. The callback answers
     * 0 when he agrees, and fails when he refuses or gives no answer within timeout seconds.
     */
    public void requestJoinAnchor(String reason, int timeout, TRTCLiveRoomCallback.ActionCallback callback) {
        // A room entered with an empty owner refuses here without sending anything.
        if (mRoomInfo == null || TextUtils.isEmpty(mRoomInfo.ownerId)) {
            answer(callback, CODE_FAILED, "the room has no anchor");
            return;
        }
        // A request still waiting is dropped first, with its callback unanswered, so only one
        // request waits at a time.
        cancelJoinAnchor();
        Signal signal = new Signal(ACTION_REQUEST_JOIN);
        signal.to = mRoomInfo.ownerId;
        signal.message = reason;
        // Sent along so that the owner's side holds the request for the same number of seconds.
        signal.timeout = timeout;
        mJoinAnchorCallback = callback;
        mJoinAnchorTimeout = () -> answerJoinAnchor(CODE_TIMEOUT, "the anchor did not answer");
        // Armed before sending; whichever comes first of the owner's answer, this timer or a send
        // failure goes through answerJoinAnchor, which answers once and disarms the rest.
        mMainHandler.postDelayed(mJoinAnchorTimeout, (long) timeout * TIMEOUT_UNIT_MS);
        // A successful send answers nothing; the answer comes from the owner's response or the
        // timeout.
        send(signal, (code, msg) -> {
            if (code != 0) {
                answerJoinAnchor(code, msg);
            }
        });
    }

    /**
     * 主播答复连麦请求
     */
    public void responseJoinAnchor(String userId, boolean agree, String reason) {
        // Removing the entry stops its timeout from reporting this user to the delegate after the
        // answer.
        Runnable timeout = mJoinRequests.remove(userId);
        if (timeout != null) {
            mMainHandler.removeCallbacks(timeout);
        }
        Signal signal = new Signal(ACTION_RESPONSE_JOIN);
        signal.to = userId;
        signal.agree = agree;
        signal.message = reason;
        // Goes to the whole group; only the user named in to acts on it. Its send result is not
        // reported.
        send(signal, null);
    }

    /**
     * 主播踢人下麦
     */
    public void kickoutJoinAnchor(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        Signal signal = new Signal(ACTION_KICKOUT);
        signal.to = userId;
        // Receivers act on it only when it names them and comes from the room's owner.
        send(signal, callback);
    }

    /**
     * Sends a command to the room; userId names the user a seat command is meant for, empty for all.
     */
    public void sendRoomCustomMsg(int cmd, String message, String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        Signal signal = new Signal(ACTION_CUSTOM);
        // Sent as text, e.g. 501 becomes "501", and compared as text on receipt.
        signal.cmd = String.valueOf(cmd);
        signal.message = message;
        // Gson leaves null fields out of the JSON, so a null userId arrives as no target and the
        // message reaches every member.
        signal.to = userId;
        send(signal, callback);
    }

    private void onSignal(V2TIMMessage msg) {
        // The payload is the UTF-8 JSON of a Signal; an unreadable payload parses to null and is
        // dropped.
        Signal signal = parse(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8), Signal.class);
        TRTCLiveRoomDelegate delegate = mDelegate;
        // Messages without the live marker, or sent by this same user, are ignored.
        if (signal == null || !SIGNAL_ROOM.equals(signal.room) || TextUtils.equals(msg.getSender(), mUserId)) {
            return;
        }
        boolean toSelf = TextUtils.equals(signal.to, mUserId);
        String sender = msg.getSender();
        // Handled before the delegate check, so the requester's callback is answered even when no
        // delegate is set.
        if (ACTION_RESPONSE_JOIN.equals(signal.action) && toSelf) {
            answerJoinAnchor(signal.agree ? 0 : CODE_REJECTED, signal.message);
        }
        if (delegate == null) {
            return;
        }
        if (ACTION_REQUEST_JOIN.equals(signal.action) && toSelf) {
            // Runs after signal.timeout seconds unless responseJoinAnchor removes it first; it
            // reads mDelegate at the moment it fires.
            Runnable timeout = () -> {
                mJoinRequests.remove(sender);
                if (mDelegate != null) {
                    mDelegate.onAudienceRequestJoinAnchorTimeout(sender);
                }
            };
            mJoinRequests.put(sender, timeout);
            mMainHandler.postDelayed(timeout, (long) signal.timeout * TIMEOUT_UNIT_MS);
            delegate.onRequestJoinAnchor(userInfo(sender, signal), signal.message, signal.timeout);
        } else if (ACTION_KICKOUT.equals(signal.action) && toSelf && isFromOwner(sender)) {
            delegate.onKickoutJoinAnchor();
        } else if (ACTION_CUSTOM.equals(signal.action)) {
            onCustomCommand(delegate, signal, msg.getSender());
        }
    }

    private void onCustomCommand(TRTCLiveRoomDelegate delegate, Signal signal, String sender) {
        String target = signal.to;
        // Seat commands from anyone but the owner are dropped; other commands pass from any
        // sender.
        if (isSeatCommand(signal.cmd) && !isFromOwner(sender)) {
            return;
        }
        if (String.valueOf(CMD_KICK_OUT).equals(signal.cmd)) {
            // Kick out acts only on the user it names, while the other seat commands reach every
            // member's delegate with the target as argument.
            if (TextUtils.equals(target, mUserId)) {
                delegate.onKickoutJoinAnchor();
            }
        } else if (String.valueOf(CMD_NO_SPEAKING).equals(signal.cmd)) {
            delegate.onNoSpeakingAnchor(target);
        } else if (String.valueOf(CMD_SEAT_UP_AGREE).equals(signal.cmd)) {
            delegate.onRoomAgreeSeatUpUser(target);
        } else if (String.valueOf(CMD_SEAT_DOWN).equals(signal.cmd)) {
            delegate.onRoomSettingSeatDownUser(target);
        } else if (String.valueOf(CMD_SEAT_UP_REJECT).equals(signal.cmd)) {
            delegate.onRoomRejectSeatUpUser(target);
        } else if (TextUtils.isEmpty(target) || TextUtils.equals(target, mUserId)) {
            delegate.onRecvRoomCustomMsg(signal.cmd, signal.message, userInfo(sender, signal));
        }
    }

    private void answerJoinAnchor(int code, String msg) {
        // Taken before cancelJoinAnchor clears it, so the first of response, timeout or send
        // failure answers and later ones find no callback.
        TRTCLiveRoomCallback.ActionCallback callback = mJoinAnchorCallback;
        cancelJoinAnchor();
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }

    private void cancelJoinAnchor() {
        if (mJoinAnchorTimeout != null) {
            mMainHandler.removeCallbacks(mJoinAnchorTimeout);
        }
        mJoinAnchorTimeout = null;
        mJoinAnchorCallback = null;
    }

    private boolean isOwner() {
        return mRoomInfo != null && TextUtils.equals(mRoomInfo.ownerId, mUserId);
    }

    private boolean isFromOwner(String sender) {
        // An empty owner matches no sender, so in a room with an unknown owner no owner-only
        // signal is accepted.
        return mRoomInfo != null && !TextUtils.isEmpty(mRoomInfo.ownerId) && TextUtils.equals(mRoomInfo.ownerId, sender);
    }

    private static boolean isSeatCommand(String cmd) {
        return String.valueOf(CMD_KICK_OUT).equals(cmd) || String.valueOf(CMD_NO_SPEAKING).equals(cmd)
                || String.valueOf(CMD_SEAT_UP_AGREE).equals(cmd) || String.valueOf(CMD_SEAT_DOWN).equals(cmd)
                || String.valueOf(CMD_SEAT_UP_REJECT).equals(cmd);
    }

    /**
     * Sends a signal to the room's online members.
     */
    private void send(Signal signal, TRTCLiveRoomCallback.ActionCallback callback) {
        // Outside a room the callback gets CODE_FAILED, posted to the main thread.
        if (mRoomId == null) {
            answer(callback, CODE_FAILED, "not in a room");
            return;
        }
        // Stamped with the profile from setSelfProfile, which is null before that call, for the
        // receivers' user info.
        signal.name = mUserName;
        signal.avatar = mUserAvatar;
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(mGson.toJson(signal).getBytes(StandardCharsets.UTF_8));
        // Sent to the group with no single receiver and for online users only, so members who join
        // later never see it.
        V2TIMManager.getMessageManager().sendMessage(message, null, mRoomId, 0, true, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (callback != null) {
                            callback.onCallback(0, "send success");
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onCallback(code, desc);
                        }
                    }
                });
    }

    private <T> T parse(String json, Class<T> type) {
        // Null for a missing attribute; malformed JSON also gives null instead of throwing.
        if (json == null) {
            return null;
        }
        try {
            return mGson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private static TRTCLiveRoomDef.TRTCLiveUserInfo userInfo(String userId, Signal signal) {
        TRTCLiveRoomDef.TRTCLiveUserInfo userInfo = new TRTCLiveRoomDef.TRTCLiveUserInfo();
        userInfo.userId = userId;
        userInfo.userName = signal.name;
        userInfo.userAvatar = signal.avatar;
        return userInfo;
    }

    private void answer(TRTCLiveRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            // Posted rather than called directly, so callers get the answer on the main thread.
            mMainHandler.post(() -> callback.onCallback(code, msg));
        }
    }

    /**
     * Answers straight from the IM callback, without the main-thread post that answer() adds.
     */
    private static V2TIMCallback imCallback(TRTCLiveRoomCallback.ActionCallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        };
    }

    /**
     * A room message as sent in the group: who sent it (name, avatar), what it asks (action, cmd)
     * and of whom (to).
     */
    private static class Signal {
        /**
         * Defaults to the marker, so every signal sent passes onSignal's check.
         */
        String room = SIGNAL_ROOM;
        String action;
        String cmd;
        String message;
        String to;
        boolean agree;
        /**
         * In seconds.
         */
        int timeout;
        String name;
        String avatar;

        Signal(String action) {
            this.action = action;
        }
    }
}
