package com.lorvotia.lookback;

/**
 * Events of the live room joined through TRTCLiveRoom, on the main thread. The seat commands of the talk
 * rooms (on... SeatUpUser, onRoomSettingSeatDownUser, onNoSpeakingAnchor) carry the user they are meant
 * for; rooms without them need not implement them.
 */
public interface TRTCLiveRoomDelegate {
    void onError(int code, String message);

    void onWarning(int code, String message);

    void onDebugLog(String message);

    void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo);

    void onRoomDestroy(String roomId);

    void onAnchorEnter(String userId);

    void onAnchorExit(String userId);

    void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    /**
     * 观众请求连麦，主播以 responseJoinAnchor 答复
     */
    void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, String reason, int timeout);

    /**
     * 主播未在 timeout 内答复该观众的连麦请求
     */
    void onAudienceRequestJoinAnchorTimeout(String userId);

    /**
     * 本人被主播踢下麦
     */
    void onKickoutJoinAnchor();

    void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeout);

    void onAnchorRequestRoomPKTimeout(String userId);

    void onQuitRoomPK();

    void onUserVideoAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    void onUserVolumeUpdate(String userId, int volume);

    void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    /**
     * 禁言
     */
    default void onNoSpeakingAnchor(String userId) {
    }

    /**
     * 同意上麦
     */
    default void onRoomAgreeSeatUpUser(String userId) {
    }

    /**
     * 拒绝上麦
     */
    default void onRoomRejectSeatUpUser(String userId) {
    }

    /**
     * 下麦
     */
    default void onRoomSettingSeatDownUser(String userId) {
    }
}
