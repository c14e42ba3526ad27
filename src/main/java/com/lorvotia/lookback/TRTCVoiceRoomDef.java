package com.lorvotia.lookback;

/**
 * Parameters and results of TRTCVoiceRoom.
 */
public class TRTCVoiceRoomDef {

    public static class RoomParam {
        public String roomName;
        /**
         * 上麦是否需要房主同意
         */
        public boolean needRequest;
        public int seatCount;
    }

    /**
     * ownerId is empty, and seatCount 0, for a room nobody created.
     */
    public static class RoomInfo {
        public String roomId;
        public String roomName;
        public String ownerId;
        public int seatCount;
        public boolean needRequest;
    }

    /**
     * status: 0 座位无人, 1 座位有人, 2 座位锁定
     */
    public static class SeatInfo {
        public int status;
        public boolean mute;
        public String userId;

        @Override
        public String toString() {
            return "SeatInfo{status=" + status + ", mute=" + mute + ", userId='" + userId + "'}";
        }
    }

    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }
}
