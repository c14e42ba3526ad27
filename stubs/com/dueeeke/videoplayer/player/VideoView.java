// Stand-in for DKVideoPlayer 3.x (com.dueeeke.videoplayer, not served): the video player view. It plays through
// the engine of VideoViewManager's config (Android's MediaPlayer), draws into a TextureView and reports each
// play state to its controller and its OnStateChangeListener.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView<P extends AbstractPlayer> extends FrameLayout implements AbstractPlayer.PlayerEventListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    /** Fills the view, cropping what overflows; any other scale type fits the video inside it. */
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    public static final int PLAYER_NORMAL = 10;

    /** Reports play states (STATE_*) and player states (PLAYER_*). */
    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final FrameLayout mPlayerContainer;
    private P mMediaPlayer;
    private RenderView mRenderView;
    private Surface mSurface;
    private BaseVideoController mVideoController;
    private OnStateChangeListener mOnStateChangeListener;
    private String mUrl;
    private int mCurrentPlayState = STATE_IDLE;
    private boolean mLooping;
    private boolean mMute;
    private boolean mEnableAudioFocus = true;
    private int mScreenScaleType;
    private int mVideoWidth;
    private int mVideoHeight;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(0xff000000);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** From idle (or after an error) opens the url; from paused, prepared or completed plays on. */
    public void start() {
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR) {
            startPlay();
        } else if (mCurrentPlayState == STATE_PAUSED || mCurrentPlayState == STATE_PREPARED
                || mCurrentPlayState == STATE_PLAYBACK_COMPLETED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    @SuppressWarnings("unchecked")
    private void startPlay() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (mEnableAudioFocus) {
            audioManager().requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        mMediaPlayer = (P) VideoViewManager.getConfig().playerFactory().createPlayer(getContext());
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.initPlayer();
        mMediaPlayer.setLooping(mLooping);
        applyVolume();
        addRenderView();
        setPlayState(STATE_PREPARING);
        if (mMediaPlayer.setDataSource(mUrl)) {
            mMediaPlayer.prepareAsync();
        }
    }

    private void addRenderView() {
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView);
        }
        mRenderView = new RenderView(getContext());
        mPlayerContainer.addView(mRenderView, 0,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            mMediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    /** Stops and frees the engine and its surface; the view can play again after setUrl and start. */
    public void release() {
        if (mCurrentPlayState == STATE_IDLE) {
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mPlayerContainer.removeView(mRenderView);
            mRenderView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mEnableAudioFocus) {
            audioManager().abandonAudioFocus(null);
        }
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentPlayState != STATE_ERROR && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING;
    }

    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(pos);
        }
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public void setMute(boolean isMute) {
        mMute = isMute;
        applyVolume();
    }

    private void applyVolume() {
        if (mMediaPlayer != null) {
            float volume = mMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
        if (mRenderView != null) {
            mRenderView.requestLayout();
        }
    }

    public void setEnableAudioFocus(boolean enableAudioFocus) {
        mEnableAudioFocus = enableAudioFocus;
    }

    public void setPlayerBackgroundColor(int color) {
        mPlayerContainer.setBackgroundColor(color);
    }

    /** Lays the controller over the video; it gets every later play state. */
    public void setVideoController(BaseVideoController videoController) {
        if (mVideoController != null) {
            mPlayerContainer.removeView(mVideoController);
        }
        mVideoController = videoController;
        if (videoController != null) {
            if (videoController.getParent() != null) {
                ((ViewGroup) videoController.getParent()).removeView(videoController);
            }
            mPlayerContainer.addView(videoController,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            videoController.setPlayState(mCurrentPlayState);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onPlayStateChanged(playState);
        }
    }

    private AudioManager audioManager() {
        return (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        mMediaPlayer.start();
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlayState(STATE_BUFFERING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            setPlayState(STATE_BUFFERED);
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mCurrentPlayState != STATE_PLAYING) {
            setPlayState(STATE_PLAYING);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        if (mRenderView != null) {
            mRenderView.requestLayout();
        }
    }

    @Override
    public void onCompletion() {
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    /** The surface the engine draws into, sized by the video's aspect and the scale type. */
    private class RenderView extends TextureView implements TextureView.SurfaceTextureListener {

        RenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
                float scaleX = (float) width / mVideoWidth;
                float scaleY = (float) height / mVideoHeight;
                float scale = mScreenScaleType == SCREEN_SCALE_CENTER_CROP
                        ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
                width = Math.round(mVideoWidth * scale);
                height = Math.round(mVideoHeight * scale);
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            mSurface = new Surface(surfaceTexture);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(null);
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
