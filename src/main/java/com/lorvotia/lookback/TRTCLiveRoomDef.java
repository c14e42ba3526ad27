package com.lorvotia.lookback;

/**
 * Parameters and results of TRTCLiveRoom.
 */
public class TRTCLiveRoomDef {

    /**
     * Login settings: play through CDN first, and the CDN domain to play from.
     */
    public static class TRTCLiveRoomConfig {
        public boolean useCDNFirst;
        public String cdnPlayDomain;

        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
            this.useCDNFirst = useCDNFirst;
            this.cdnPlayDomain = cdnPlayDomain;
        }
    }

    public static class TRTCCreateRoomParam {
        public String roomName;
    }

    /**
     * ownerId is empty for a room whose owner is not known.
     */
    public static class TRTCLiveRoomInfo {
        public String roomId;
        public String roomName;
        public String ownerId;
    }

    public static class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }
}
