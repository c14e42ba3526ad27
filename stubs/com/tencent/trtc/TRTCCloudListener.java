// Stand-in for Tencent TRTC (LiteAVSDK, not usable here: native library): room callbacks, on the main thread.
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    /** result > 0: entered, after that many ms; result < 0: failed with that error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }
}
