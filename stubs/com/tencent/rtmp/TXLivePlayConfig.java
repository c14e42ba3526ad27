// Stand-in for Tencent LiteAV's live player settings (LiteAVSDK, not usable here: native library).
package com.tencent.rtmp;

public class TXLivePlayConfig {
    private boolean enableMessage;

    public void setEnableMessage(boolean enableMessage) {
        this.enableMessage = enableMessage;
    }
}
