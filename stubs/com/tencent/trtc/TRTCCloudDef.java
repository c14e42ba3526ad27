// Stand-in for Tencent TRTC (LiteAVSDK, not usable here: native library): room parameters and constants.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTC_APP_SCENE_VOICE_CHATROOM = 3;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        /** TRTCRoleAnchor or TRTCRoleAudience; anything but audience enters as anchor */
        public int role = TRTCRoleAnchor;
    }

    /** Video encoding settings; kept by TRTCCloud, no video is encoded here. */
    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoFps;
        public int videoBitrate;
    }
}
