// Stand-in for Tencent LiteAV's camera controls (LiteAVSDK, not usable here: native library). There is no
// camera here; the chosen camera and zoom are kept.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;
    private float zoomRatio = 1.0f;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public int setCameraZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
        return 0;
    }
}
