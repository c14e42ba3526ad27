/*
 * Keeps a voice room's shared state in an IM group's attributes and turns each attribute change
 * into local audio role changes and delegate events. One instance per process comes from
 * sharedInstance; login must store the user id before createRoom or enterRoom, which set mRoomId
 * and then read or write the attributes. Seat actions only check the local copy and write one seat
 * attribute through setSeat. mRoomInfo, mSeatInfoList and mSelfSeatIndex are rebuilt only in
 * onAttributes, from the attributes read on entering or heard from the group listener. Room
 * messages go out through send and come back through onSignal as Signal JSON.
 */
package com.lorvotia.lookback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorvotia.lookback.impl.trtc.VoiceRoomTRTCService;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.trtc.TRTCCloudListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 语音房间. The room is an IM group whose attributes hold the room info ("room") and each seat
 * ("seat0", "seat1", ...) as JSON; every member hears each change, and the delegate is told what
 * changed: room info, the seat list, then each seat's enter, leave, mute and close. A user on a seat
 * speaks through VoiceRoomTRTCService, the others listen. Room text messages and invitations are
 * custom group messages. Callbacks and delegate calls come on the main thread.
 */
public class TRTCVoiceRoom {
    /**
     * Joined with a seat index to form each seat's attribute key; index 2 gives "seat2".
     */
    private static final String KEY_ROOM = "room";
    private static final String KEY_SEAT = "seat";
    private static final String SIGNAL_ROOM = "voice";
    private static final String ACTION_TEXT = "text";
    private static final String ACTION_INVITE = "invite";
    private static final String ACTION_CANCEL_INVITE = "cancelInvite";
    /**
     * Seat status values stored in SeatInfo.status; enterSeat and pickSeat accept only SEAT_NONE,
     * so a SEAT_CLOSE seat cannot be taken until it is opened.
     */
    private static final int SEAT_NONE = 0;
    private static final int SEAT_USED = 1;
    private static final int SEAT_CLOSE = 2;
    /**
     * Local error code for checks that fail before any IM or TRTC call is made.
     */
    private static final int CODE_FAILED = -1;

    /**
     * Created by the first sharedInstance call; the Context of that call is the one used to
     * initialise the TRTC service, and later contexts are ignored.
     */
    private static TRTCVoiceRoom sInstance;

    private final Gson mGson = new Gson();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final VoiceRoomTRTCService mTRTCService;
    private TRTCVoiceRoomDelegate mDelegate;
    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;
    private String mUserName;
    private String mUserAvatar;
    private String mRoomId;
    private TRTCVoiceRoomDef.RoomInfo mRoomInfo;
    /**
     * Index is the seat number. The list is replaced whole in onAttributes and never edited in
     * place, and it is empty while not in a room.
     */
    private List<TRTCVoiceRoomDef.SeatInfo> mSeatInfoList = new ArrayList<>();
    /**
     * -1 means the local user holds no seat. It is recomputed from the seat list in onAttributes,
     * so after enterSeat it stays -1 until the attribute change is heard.
     */
    private int mSelfSeatIndex = -1;
    /**
     * Maps an invitation's message id to the invitee's user id; filled by sendInvitation, emptied
     * by cancelInvitation and clearRoom.
     */
    private final Map<String, String> mInvitees = new HashMap<>();

    private TRTCVoiceRoom(Context context) {
        mTRTCService = VoiceRoomTRTCService.getInstance();
        // Only audio availability and errors from TRTC are forwarded to the delegate.
        mTRTCService.init(context, new TRTCCloudListener() {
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
        });
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
                // Changes to any other group are ignored, and so are all changes while mRoomId is
                // null.
                if (TextUtils.equals(groupID, mRoomId)) {
                    onAttributes(groupAttributeMap);
                }
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // Only custom messages of the current group reach onSignal; other element types
                // are dropped here.
                if (mRoomId != null && TextUtils.equals(msg.getGroupID(), mRoomId) && msg.getCustomElem() != null) {
                    onSignal(msg);
                }
            }
        });
    }

    /**
     * Synchronized so that two threads asking first cannot create two instances.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoom(context);
        }
        return sInstance;
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Logs in to IM unless this user already is; the signature also enters TRTC rooms.
     */
    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Stored before any check, so enterRoom later enters TRTC with this id and signature
        // whichever branch runs.
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        // When IM already has this user logged in, no login call is made and success is posted to
        // the main thread.
        if (TextUtils.equals(userId, V2TIMManager.getInstance().getLoginUser())) {
            answer(callback, 0, "login success");
        } else {
            V2TIMManager.getInstance().login(userId, userSig, imCallback(callback));
        }
    }

    public void setSelfProfile(String userName, String avatarURL, TRTCVoiceRoomCallback.ActionCallback callback) {
        mUserName = userName;
        mUserAvatar = avatarURL;
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarURL);
        V2TIMManager.getInstance().setSelfInfo(info, imCallback(callback));
    }

    /**
     * Creates the group with seatCount empty seats, then enters the TRTC room as listener. The
     * delegate hears the room info and the seats before the callback answers.
     */
    public void createRoom(String roomId, TRTCVoiceRoomDef.RoomParam roomParam, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            answer(callback, CODE_FAILED, "not logged in");
            return;
        }
        // The roomId becomes the group id of an AVChatRoom group.
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, roomParam.roomName,
                new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String groupId) {
                        // Set once the group exists, so attribute changes for this group pass the
                        // listener's check from here on.
                        mRoomId = roomId;
                        TRTCVoiceRoomDef.RoomInfo roomInfo = new TRTCVoiceRoomDef.RoomInfo();
                        roomInfo.roomId = roomId;
                        roomInfo.roomName = roomParam.roomName;
                        roomInfo.ownerId = mUserId;
                        roomInfo.seatCount = roomParam.seatCount;
                        roomInfo.needRequest = roomParam.needRequest;
                        // For seatCount 3 this writes "room" plus "seat0", "seat1" and "seat2",
                        // each a free, unmuted seat with an empty user id.
                        HashMap<String, String> attributes = new HashMap<>();
                        attributes.put(KEY_ROOM, mGson.toJson(roomInfo));
                        for (int i = 0; i < roomParam.seatCount; i++) {
                            attributes.put(KEY_SEAT + i, mGson.toJson(seat(SEAT_NONE, false, "")));
                        }
                        V2TIMManager.getGroupManager().initGroupAttributes(roomId, attributes,
                                imCallback((code, msg) -> {
                                    // TRTC is entered only after the attributes are written;
                                    // otherwise the attribute error goes to the callback.
                                    if (code == 0) {
                                        mTRTCService.enterRoom(mSdkAppId, roomId, mUserId, mUserSig, callback);
                                    } else {
                                        answer(callback, code, msg);
                                    }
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
    public void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        String roomId = mRoomId;
        V2TIMManager.getInstance().dismissGroup(roomId, imCallback((code, msg) -> {
            if (code != 0) {
                answer(callback, code, msg);
                return;
            }
            // Local state is cleared only after the group is dismissed; on failure it is kept as
            // it was.
            clearRoom();
            mTRTCService.exitRoom(callback);
        }));
    }

    /**
     * Joins the group, reads its room info and seats (the delegate hears them), then enters the
     * TRTC room as listener. A room nobody created has no owner and no seats.
     */
    public void enterRoom(String roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mUserId == null) {
            answer(callback, CODE_FAILED, "not logged in");
            return;
        }
        V2TIMManager.getInstance().joinGroup(roomId, "", imCallback((code, msg) -> {
            if (code != 0) {
                answer(callback, code, msg);
                return;
            }
            // Set before reading the attributes so that onAttributes fills a fallback room id and
            // the group listener accepts later changes.
            mRoomId = roomId;
            // A null key list asks IM for every attribute of the group.
            V2TIMManager.getGroupManager().getGroupAttributes(roomId, null, new V2TIMValueCallback<Map<String, String>>() {
                @Override
                public void onSuccess(Map<String, String> attributes) {
                    // Seats are parsed before TRTC is entered, so mSelfSeatIndex is already known
                    // when the enter finishes.
                    onAttributes(attributes);
                    mTRTCService.enterRoom(mSdkAppId, roomId, mUserId, mUserSig, callback);
                }

                @Override
                public void onError(int code, String desc) {
                    answer(callback, code, desc);
                }
            });
        }));
    }

    /**
     * Leaves the seat held, the group and the TRTC room.
     */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        String roomId = mRoomId;
        if (roomId == null) {
            answer(callback, CODE_FAILED, "not in a room");
            return;
        }
        // The held seat is written back free with its mute kept; the write has no callback, so its
        // result is not waited for.
        if (mSelfSeatIndex >= 0) {
            TRTCVoiceRoomDef.SeatInfo seatInfo = mSeatInfoList.get(mSelfSeatIndex);
            setSeat(mSelfSeatIndex, seat(SEAT_NONE, seatInfo.mute, ""), null);
        }
        // Cleared right after the seat write, so the echo of that change no longer matches mRoomId
        // and is ignored.
        clearRoom();
        // The group is left without a callback; the caller's callback is answered by the TRTC exit
        // alone.
        V2TIMManager.getInstance().quitGroup(roomId, null);
        mTRTCService.exitRoom(callback);
    }

    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkSeat(seatIndex, callback)) {
            return;
        }
        TRTCVoiceRoomDef.SeatInfo seatInfo = mSeatInfoList.get(seatIndex);
        // Holding a seat is checked before the target seat's status, so a seated user gets the
        // "already on seat" error even for a taken seat.
        if (mSelfSeatIndex >= 0) {
            answer(callback, CODE_FAILED, "already on seat " + mSelfSeatIndex);
        } else if (seatInfo.status != SEAT_NONE) {
            answer(callback, CODE_FAILED, "seat " + seatIndex + " is not free");
        } else {
            // The seat's mute is kept, so a muted seat stays muted for whoever takes it.
            setSeat(seatIndex, seat(SEAT_USED, seatInfo.mute, mUserId), callback);
        }
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mSelfSeatIndex < 0) {
            answer(callback, CODE_FAILED, "not on a seat");
            return;
        }
        // Only the user id and status change; the seat keeps its mute for the next user.
        setSeat(mSelfSeatIndex, seat(SEAT_NONE, mSeatInfoList.get(mSelfSeatIndex).mute, ""), callback);
    }

    /**
     * 房主抱麦: puts the user on a free seat.
     */
    public void pickSeat(int seatIndex, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Ownership is checked first, so outside a room (mRoomInfo null) the owner error is given
        // rather than "not in a room".
        if (!checkOwner(callback) || !checkSeat(seatIndex, callback)) {
            return;
        }
        TRTCVoiceRoomDef.SeatInfo seatInfo = mSeatInfoList.get(seatIndex);
        if (seatInfo.status != SEAT_NONE) {
            answer(callback, CODE_FAILED, "seat " + seatIndex + " is not free");
            return;
        }
        // The picked user's own client finds itself on the seat in onAttributes and switches to
        // speaking there.
        setSeat(seatIndex, seat(SEAT_USED, seatInfo.mute, userId), callback);
    }

    /**
     * 房主踢人下麦
     */
    public void kickSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkOwner(callback) || !checkSeat(seatIndex, callback)) {
            return;
        }
        TRTCVoiceRoomDef.SeatInfo seatInfo = mSeatInfoList.get(seatIndex);
        // A free or closed seat is rejected; only a used seat can be emptied.
        if (seatInfo.status != SEAT_USED) {
            answer(callback, CODE_FAILED, "nobody on seat " + seatIndex);
            return;
        }
        setSeat(seatIndex, seat(SEAT_NONE, seatInfo.mute, ""), callback);
    }

    /**
     * The owner mutes any seat, a user the seat he is on.
     */
    public void muteSeat(int seatIndex, boolean isMute, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkSeat(seatIndex, callback)) {
            return;
        }
        // Muting one's own seat skips the owner check; a user on seat 1 may mute seat 1, but
        // muting seat 2 gives the owner error.
        if (seatIndex != mSelfSeatIndex && !checkOwner(callback)) {
            return;
        }
        TRTCVoiceRoomDef.SeatInfo seatInfo = mSeatInfoList.get(seatIndex);
        // Status and user are kept; only the mute flag changes.
        setSeat(seatIndex, seat(seatInfo.status, isMute, seatInfo.userId), callback);
    }

    /**
     * Closing a seat takes its user off it.
     */
    public void closeSeat(int seatIndex, boolean isClose, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkOwner(callback) || !checkSeat(seatIndex, callback)) {
            return;
        }
        TRTCVoiceRoomDef.SeatInfo seatInfo = mSeatInfoList.get(seatIndex);
        // Both closing and opening clear the user id, so opening a used seat also empties it.
        setSeat(seatIndex, seat(isClose ? SEAT_CLOSE : SEAT_NONE, seatInfo.mute, ""), callback);
    }

    public void setAudioQuality(int quality) {
        mTRTCService.setAudioQuality(quality);
    }

    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        Signal signal = new Signal(ACTION_TEXT);
        signal.message = message;
        send(signal, callback);
    }

    /**
     * Invites a user in the room; returns the invitation's id, or null when not in a room.
     */
    public String sendInvitation(String cmd, String userId, String content, TRTCVoiceRoomCallback.ActionCallback callback) {
        Signal signal = new Signal(ACTION_INVITE);
        signal.cmd = cmd;
        signal.message = content;
        signal.to = userId;
        // The returned id is the IM message id; onSignal hands the receiver the same id, so
        // cancelInvitation can name it.
        String inviteId = send(signal, callback);
        if (inviteId != null) {
            mInvitees.put(inviteId, userId);
        }
        return inviteId;
    }

    public void cancelInvitation(String inviteId, TRTCVoiceRoomCallback.ActionCallback callback) {
        // The entry is removed before sending, so a second cancel of the same id fails locally
        // whatever the first send did.
        String invitee = mInvitees.remove(inviteId);
        if (invitee == null) {
            answer(callback, CODE_FAILED, "no invitation " + inviteId);
            return;
        }
        Signal signal = new Signal(ACTION_CANCEL_INVITE);
        // Carries the invitation's message id, which the receiver gets back in
        // onInvitationCancelled.
        signal.id = inviteId;
        signal.to = invitee;
        send(signal, callback);
    }

    /**
     * Profiles as IM knows them; null asks for the users on the seats.
     */
    public void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback) {
        List<String> userIds = userIdList;
        // With a null list, the user ids of used seats are asked for in seat order; outside a room
        // the seat list is empty, so the list asked for is empty.
        if (userIds == null) {
            userIds = new ArrayList<>();
            for (TRTCVoiceRoomDef.SeatInfo seatInfo : mSeatInfoList) {
                if (seatInfo.status == SEAT_USED) {
                    userIds.add(seatInfo.userId);
                }
            }
        }
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
                // Entries follow the order IM answers in, not the order of the ids asked for.
                for (V2TIMUserFullInfo info : infos) {
                    list.add(userInfo(info.getUserID(), info.getNickName(), info.getFaceUrl()));
                }
                if (callback != null) {
                    callback.onCallback(0, "success", list);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    // On failure the callback gets an empty list, not null.
                    callback.onCallback(code, desc, new ArrayList<>());
                }
            }
        });
    }

    /**
     * The group's attributes, as read on entering or heard after a change: tells the delegate what
     * changed and makes the local user speak while on a seat, with the seat's mute.
     */
    private void onAttributes(Map<String, String> attributes) {
        // A missing or unparsable room entry leads to a room info with an empty owner id, so
        // checkOwner fails for every user whose id is not empty.
        TRTCVoiceRoomDef.RoomInfo roomInfo = parse(attributes.get(KEY_ROOM), TRTCVoiceRoomDef.RoomInfo.class);
        if (roomInfo == null) {
            roomInfo = new TRTCVoiceRoomDef.RoomInfo();
            roomInfo.roomId = mRoomId;
            roomInfo.ownerId = "";
        }
        List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();
        // Only seatCount seats are read; a missing or unparsable seat entry counts as free and
        // unmuted, and extra seat keys are ignored.
        for (int i = 0; i < roomInfo.seatCount; i++) {
            TRTCVoiceRoomDef.SeatInfo seatInfo = parse(attributes.get(KEY_SEAT + i), TRTCVoiceRoomDef.SeatInfo.class);
            seats.add(seatInfo != null ? seatInfo : seat(SEAT_NONE, false, ""));
        }
        // Compares the JSON of old and new room info, so a change in any field counts; the first
        // read after entering always counts.
        boolean roomChanged = mRoomInfo == null || !mGson.toJson(mRoomInfo).equals(mGson.toJson(roomInfo));
        // The previous list is kept only to diff against the new one below.
        List<TRTCVoiceRoomDef.SeatInfo> oldSeats = mSeatInfoList;
        mRoomInfo = roomInfo;
        mSeatInfoList = seats;

        // The local seat is found again from scratch; the first used seat holding mUserId wins.
        int oldSelfSeat = mSelfSeatIndex;
        mSelfSeatIndex = -1;
        for (int i = 0; i < seats.size(); i++) {
            if (seats.get(i).status == SEAT_USED && TextUtils.equals(seats.get(i).userId, mUserId)) {
                mSelfSeatIndex = i;
                break;
            }
        }
        // The role changes only on a transition; moving from seat 2 to seat 4 in one change calls
        // neither branch.
        if (oldSelfSeat < 0 && mSelfSeatIndex >= 0) {
            mTRTCService.switchToAnchor(true, null);
        } else if (oldSelfSeat >= 0 && mSelfSeatIndex < 0) {
            mTRTCService.switchToAnchor(false, null);
        }
        boolean selfMute = mSelfSeatIndex >= 0 && seats.get(mSelfSeatIndex).mute;
        // The bounds check keeps a stale index from reading past the old list.
        boolean oldSelfMute = oldSelfSeat >= 0 && oldSelfSeat < oldSeats.size() && oldSeats.get(oldSelfSeat).mute;
        // Local mute is set on taking a seat, to match that seat's flag, and when the flag flips
        // while seated; leaving a seat leaves it as it was.
        boolean selfMuteChanged = mSelfSeatIndex >= 0 && (oldSelfSeat < 0 || selfMute != oldSelfMute);
        if (selfMuteChanged) {
            mTRTCService.muteLocalAudio(selfMute);
        }

        // Role and mute are applied even with no delegate; the delegate is read once so every
        // event of this change goes to the same one.
        TRTCVoiceRoomDelegate delegate = mDelegate;
        if (delegate == null) {
            return;
        }
        if (roomChanged) {
            delegate.onRoomInfoChange(roomInfo);
        }
        // Sent on every attribute event, changed or not, as a new list; the SeatInfo objects
        // inside are the same ones held here.
        delegate.onSeatListChange(new ArrayList<>(seats));
        for (int i = 0; i < seats.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo now = seats.get(i);
            // A seat beyond the old list is compared with a free seat of the same mute, so it
            // reports only an enter if it is used.
            TRTCVoiceRoomDef.SeatInfo before = i < oldSeats.size() ? oldSeats.get(i) : seat(SEAT_NONE, now.mute, "");
            // Status and user must both match: a seat passing from user a to user b reports a
            // leave for a and then an enter for b, and a used seat being closed reports a leave
            // and a close.
            boolean sameUser = before.status == now.status && TextUtils.equals(before.userId, now.userId);
            if (before.status == SEAT_USED && !sameUser) {
                // Enter and leave events carry only the user id; name and avatar are null.
                delegate.onAnchorLeaveSeat(i, userInfo(before.userId, null, null));
            }
            if (now.status == SEAT_USED && !sameUser) {
                delegate.onAnchorEnterSeat(i, userInfo(now.userId, null, null));
            }
            if (before.mute != now.mute) {
                delegate.onSeatMute(i, now.mute);
            }
            if ((before.status == SEAT_CLOSE) != (now.status == SEAT_CLOSE)) {
                delegate.onSeatClose(i, now.status == SEAT_CLOSE);
            }
        }
        // The delegate hears the local mute after all the seat events of this change.
        if (selfMuteChanged) {
            delegate.muteLocalAudio(selfMute);
        }
    }

    private void onSignal(V2TIMMessage msg) {
        // The payload is read as UTF-8 JSON; unparsable data, other rooms' messages and a missing
        // delegate all drop the message.
        Signal signal = parse(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8), Signal.class);
        TRTCVoiceRoomDelegate delegate = mDelegate;
        if (signal == null || !SIGNAL_ROOM.equals(signal.room) || delegate == null) {
            return;
        }
        // Text reaches every member, while invitations and cancels reach only the user named in
        // "to".
        boolean toSelf = TextUtils.equals(signal.to, mUserId);
        if (ACTION_TEXT.equals(signal.action)) {
            delegate.onRecvRoomTextMsg(signal.message, userInfo(msg.getSender(), signal.name, signal.avatar));
        } else if (ACTION_INVITE.equals(signal.action) && toSelf) {
            // The invitation's id is the message id, as returned to the sender by send.
            delegate.onReceiveNewInvitation(msg.getMsgID(), msg.getSender(), signal.cmd, signal.message);
        } else if (ACTION_CANCEL_INVITE.equals(signal.action) && toSelf) {
            delegate.onInvitationCancelled(signal.id, msg.getSender());
        }
    }

    /**
     * Sends a signal to the room's online members; returns the message id, or null when not in a room.
     */
    private String send(Signal signal, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Outside a room the failure is posted and null is returned, which sendInvitation takes as
        // "nothing sent".
        if (mRoomId == null) {
            answer(callback, CODE_FAILED, "not in a room");
            return null;
        }
        // Name and avatar come from setSelfProfile and are null if it was never called.
        signal.name = mUserName;
        signal.avatar = mUserAvatar;
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(mGson.toJson(signal).getBytes(StandardCharsets.UTF_8));
        // Sent to the group mRoomId with no single receiver, priority 0 and no offline push info.
        return V2TIMManager.getMessageManager().sendMessage(message, null, mRoomId, 0, true, null,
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

    private void setSeat(int seatIndex, TRTCVoiceRoomDef.SeatInfo seatInfo, TRTCVoiceRoomCallback.ActionCallback callback) {
        HashMap<String, String> attributes = new HashMap<>();
        // Only this seat's key is written, so other seats and the room entry stay as they are.
        attributes.put(KEY_SEAT + seatIndex, mGson.toJson(seatInfo));
        V2TIMManager.getGroupManager().setGroupAttributes(mRoomId, attributes, imCallback(callback));
    }

    private boolean checkSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (mRoomId == null) {
            answer(callback, CODE_FAILED, "not in a room");
            return false;
        }
        // Bounds follow the local seat list; with an empty list every index is rejected.
        if (seatIndex < 0 || seatIndex >= mSeatInfoList.size()) {
            answer(callback, CODE_FAILED, "no seat " + seatIndex);
            return false;
        }
        return true;
    }

    private boolean checkOwner(TRTCVoiceRoomCallback.ActionCallback callback) {
        // Ownership is the room info's owner id compared with the logged-in user id.
        if (mRoomInfo == null || !TextUtils.equals(mRoomInfo.ownerId, mUserId)) {
            answer(callback, CODE_FAILED, "only the owner may do this");
            return false;
        }
        return true;
    }

    /**
     * Login data, profile and delegate are kept, so the next room can be entered without logging
     * in again.
     */
    private void clearRoom() {
        mRoomId = null;
        mRoomInfo = null;
        mSeatInfoList = new ArrayList<>();
        mSelfSeatIndex = -1;
        mInvitees.clear();
    }

    /**
     * Null for absent or malformed JSON, so callers fall back to defaults instead of failing.
     */
    private <T> T parse(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return mGson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private static TRTCVoiceRoomDef.SeatInfo seat(int status, boolean mute, String userId) {
        TRTCVoiceRoomDef.SeatInfo seatInfo = new TRTCVoiceRoomDef.SeatInfo();
        seatInfo.status = status;
        seatInfo.mute = mute;
        seatInfo.userId = userId;
        return seatInfo;
    }

    private static TRTCVoiceRoomDef.UserInfo userInfo(String userId, String userName, String userAvatar) {
        TRTCVoiceRoomDef.UserInfo userInfo = new TRTCVoiceRoomDef.UserInfo();
        userInfo.userId = userId;
        userInfo.userName = userName;
        userInfo.userAvatar = userAvatar;
        return userInfo;
    }

    /**
     * Posted even when called on the main thread, so the callback never runs inside the caller's
     * own call.
     */
    private void answer(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            mMainHandler.post(() -> callback.onCallback(code, msg));
        }
    }

    /**
     * Unlike answer, this calls the callback directly on whatever thread IM answers on; a null
     * callback is allowed.
     */
    private static V2TIMCallback imCallback(TRTCVoiceRoomCallback.ActionCallback callback) {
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
     * A room message as sent in the group: who sent it (name, avatar), what it asks (action) and of
     * whom (to).
     */
    private static class Signal {
        /**
         * Set on every Signal built here; onSignal drops messages whose room is not this value.
         */
        String room = SIGNAL_ROOM;
        String action;
        String cmd;
        String message;
        String to;
        /**
         * Used only by cancel signals, to name the invitation being withdrawn.
         */
        String id;
        String name;
        String avatar;

        Signal(String action) {
            this.action = action;
        }
    }
}
