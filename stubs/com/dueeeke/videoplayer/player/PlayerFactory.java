// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served): makes the engine a VideoView plays with.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {

    public abstract P createPlayer(Context context);

    /** The default: Android's MediaPlayer. */
    public static PlayerFactory<AndroidMediaPlayer> androidMediaPlayer() {
        return new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context context) {
                return new AndroidMediaPlayer(context);
            }
        };
    }
}
