// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served): the player engine behind VideoView.
package com.dueeeke.videoplayer.player;

import android.view.Surface;

/**
 * One media engine that VideoView drives. Events go to the listener VideoView sets.
 */
public abstract class AbstractPlayer {

    /** What the engine reports back to its VideoView. */
    public interface PlayerEventListener {
        void onPrepared();

        void onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);

        void onCompletion();

        void onError();
    }

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    public abstract void initPlayer();

    /** Returns false when the source can't be opened (the error is reported to the listener). */
    public abstract boolean setDataSource(String path);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void setSurface(Surface surface);

    public abstract void setLooping(boolean looping);

    public abstract void setVolume(float left, float right);

    public abstract void release();
}
