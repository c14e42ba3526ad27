// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served): where the global config lives.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {

    private static VideoViewConfig sConfig;

    private VideoViewManager() {
    }

    public static synchronized VideoViewConfig getConfig() {
        if (sConfig == null) {
            sConfig = new VideoViewConfig(PlayerFactory.androidMediaPlayer());
        }
        return sConfig;
    }
}
