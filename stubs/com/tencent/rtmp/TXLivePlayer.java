// Stand-in for Tencent LiteAV's live stream player (LiteAVSDK, not usable here: native library). It opens no
// connection: a stream can't be reached from here, so a started play reports a disconnect to its listener
// and produces no audio or video.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    /** play event: the stream's connection is lost and can't be made again */
    private static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private ITXLivePlayListener listener;
    private TXLivePlayConfig config;
    private boolean hardwareDecode;
    private int renderRotation;
    private int renderMode;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    /** 0 when the play starts, -1 for an empty URL. */
    public int startPlay(String playUrl, int playType) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        playing = true;
        handler.post(() -> {
            if (playing && listener != null) {
                playing = false;
                listener.onPlayEvent(PLAY_ERR_NET_DISCONNECT, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    /** Nothing plays, so there is nothing to hold or go on with. */
    public void pause() {
    }

    public void resume() {
    }
}
