// Stand-in for Tencent LiteAV's video view (LiteAVSDK, not usable here: native library): a plain view holding
// the surface video would be drawn on. No video is drawn here.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private final GLSurfaceView surfaceView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new GLSurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GLSurfaceView getGLSurfaceView() {
        return surfaceView;
    }
}
