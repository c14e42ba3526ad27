// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served): the engine over Android's MediaPlayer.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/**
 * Plays through android.media.MediaPlayer; a local path, a file/content Uri or an http(s) URL.
 */
public class AndroidMediaPlayer extends AbstractPlayer {

    private final Context mAppContext;
    private MediaPlayer mMediaPlayer;

    public AndroidMediaPlayer(Context context) {
        mAppContext = context.getApplicationContext();
    }

    @Override
    public void initPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        mMediaPlayer.setOnPreparedListener(mp -> mPlayerEventListener.onPrepared());
        mMediaPlayer.setOnInfoListener((mp, what, extra) -> {
            mPlayerEventListener.onInfo(what, extra);
            return true;
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) ->
                mPlayerEventListener.onVideoSizeChanged(width, height));
        mMediaPlayer.setOnCompletionListener(mp -> mPlayerEventListener.onCompletion());
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            mPlayerEventListener.onError();
            return true;
        });
    }

    /**
     * The library's engine takes the path with a header map, returns nothing and opens every
     * source through the Context and Uri; here a path without a scheme, or a file Uri, goes to
     * MediaPlayer as a plain file path.
     */
    @Override
    public boolean setDataSource(String path) {
        try {
            Uri uri = Uri.parse(path);
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                mMediaPlayer.setDataSource(uri.getScheme() == null ? path : uri.getPath());
            } else {
                mMediaPlayer.setDataSource(mAppContext, uri);
            }
            return true;
        } catch (Exception e) {
            mPlayerEventListener.onError();
            return false;
        }
    }

    @Override
    public void prepareAsync() {
        try {
            mMediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            mPlayerEventListener.onError();
        }
    }

    /**
     * The library's engine catches IllegalStateException from start, pause and seekTo and reports
     * onError; this stub lets it propagate.
     */
    @Override
    public void start() {
        mMediaPlayer.start();
    }

    @Override
    public void pause() {
        mMediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        mMediaPlayer.seekTo((int) time);
    }

    @Override
    public void setSurface(Surface surface) {
        mMediaPlayer.setSurface(surface);
    }

    @Override
    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float left, float right) {
        mMediaPlayer.setVolume(left, right);
    }

    @Override
    public void release() {
        mMediaPlayer.setOnPreparedListener(null);
        mMediaPlayer.setOnInfoListener(null);
        mMediaPlayer.setOnVideoSizeChangedListener(null);
        mMediaPlayer.setOnCompletionListener(null);
        mMediaPlayer.setOnErrorListener(null);
        mMediaPlayer.release();
    }
}
