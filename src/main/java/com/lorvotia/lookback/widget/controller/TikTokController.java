package com.lorvotia.lookback.widget.controller;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.widget.TikTokView;

/**
 * Controller of the one player that moves between video pages. The TikTokView of the page the
 * player is on follows the play states; adding another page's TikTokView hands the states over
 * to it and resets the previous one to its cover.
 */
public class TikTokController extends BaseVideoController {

    private TikTokView mTikTokView;

    public TikTokController(Context context) {
        super(context);
    }

    @Override
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component instanceof TikTokView) {
            if (mTikTokView != null && mTikTokView != component) {
                mTikTokView.attach(null);
                mTikTokView.onPlayStateChanged(VideoView.STATE_IDLE);
            }
            mTikTokView = (TikTokView) component;
            mTikTokView.attach(this);
            return;
        }
        super.addControlComponent(component, isPrivate);
    }

    /**
     * Adds the title (when not empty) and the loading and error marks over the video; there are no
     * seek controls, live or not.
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        super.addControlComponent(new DefaultComponent(getContext(), title), false);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        if (mTikTokView != null) {
            mTikTokView.onPlayStateChanged(playState);
        }
    }

    /**
     * Pauses the playing video, or plays it on.
     */
    public void togglePlay() {
        VideoView<?> videoView = findVideoView();
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
        } else if (videoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
            videoView.resume();
        } else {
            videoView.start();
        }
    }

    private VideoView<?> findVideoView() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof VideoView)) {
            parent = parent.getParent();
        }
        return (VideoView<?>) parent;
    }

    /**
     * Title at the top, a spinner while the video loads, a message when it fails.
     */
    private static class DefaultComponent extends FrameLayout implements IControlComponent {
        private final ProgressBar loading;
        private final TextView error;

        DefaultComponent(Context context, String title) {
            super(context);
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(Color.WHITE);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            }
            loading = new ProgressBar(context);
            loading.setVisibility(GONE);
            addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            error = new TextView(context);
            error.setText("视频加载失败");
            error.setTextColor(Color.WHITE);
            error.setVisibility(GONE);
            addView(error, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPlayStateChanged(int playState) {
            loading.setVisibility(playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING ? VISIBLE : GONE);
            error.setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
        }
    }
}
