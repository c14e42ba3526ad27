/*
 * Receives the voice room's events: errors, warnings and debug text, room and seat changes,
 * audience arrivals and departures, audio volume and availability, text and custom messages, and
 * invitations. Seat events carry the seat's index; most events about a person carry a UserInfo,
 * while the audio events carry only the user ID.
 */
package com.lorvotia.lookback;

import java.util.List;

/**
 * Events of the voice room joined through TRTCVoiceRoom, on the main thread.
 */
public interface TRTCVoiceRoomDelegate {
    void onError(int code, String message);

    void onWarning(int code, String message);

    void onDebugLog(String message);

    void onRoomDestroy(String roomId);

    void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo);

    /**
     * All seats, after any of them changed
     */
    void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo);

    void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo);

    void onSeatMute(int index, boolean isMute);

    void onSeatClose(int index, boolean isClose);

    /**
     * 本人所在座位的静音状态变化，本地麦克风随之静音或打开
     */
    void muteLocalAudio(boolean mute);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onUserVolumeUpdate(String userId, int volume);

    void onUserAudioAvailable(String userId, boolean available);

    /**
     * A plain text message arrives here; a message sent with a command name arrives through
     * onRecvRoomCustomMsg instead.
     */
    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo);

    /**
     * Each of the four invitation callbacks takes an id as its first argument.
     */
    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onInvitationCancelled(String id, String inviter);
}
