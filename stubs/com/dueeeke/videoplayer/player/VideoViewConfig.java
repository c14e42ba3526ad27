// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served): the global player settings.
package com.dueeeke.videoplayer.player;

/**
 * Holds the player factory every VideoView uses. The app reads mPlayerFactory by reflection
 * (TiktokVideoUtils), so the field keeps that name and has no public getter.
 */
public class VideoViewConfig {

    private final PlayerFactory<? extends AbstractPlayer> mPlayerFactory;

    VideoViewConfig(PlayerFactory<? extends AbstractPlayer> playerFactory) {
        mPlayerFactory = playerFactory;
    }

    PlayerFactory<? extends AbstractPlayer> playerFactory() {
        return mPlayerFactory;
    }
}
