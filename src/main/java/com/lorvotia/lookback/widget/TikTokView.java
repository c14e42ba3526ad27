package com.lorvotia.lookback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.databinding.LayoutTiktokControllerBinding;
import com.lorvotia.lookback.widget.controller.TikTokController;

/**
 * The cover of a video page (layout layout_tiktok_controller): the thumbnail until the video shows
 * its first frame, and the play button while it is paused. A tap pauses or resumes the video of
 * the controller it was added to.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private final LayoutTiktokControllerBinding binding;
    private boolean mShowThumb;
    private boolean mShowPlayBtn;
    private TikTokController mController;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.playBtn.setVisibility(GONE);
        setOnClickListener(v -> {
            if (mController != null) {
                mController.togglePlay();
            }
        });
    }

    public ImageView getThumb() {
        return binding.ivThumb;
    }

    /**
     * Whether the thumbnail comes back when the video has played to its end.
     */
    public void setShowThumb(boolean showThumb) {
        mShowThumb = showThumb;
    }

    public ImageView getPlayBtn() {
        return binding.playBtn;
    }

    /**
     * Whether the play button shows while the video is not playing (before it starts and at its end).
     */
    public void setShowPlayBtn(boolean showPlayBtn) {
        mShowPlayBtn = showPlayBtn;
    }

    /**
     * Called by TikTokController when this view starts following its video.
     */
    public void attach(TikTokController controller) {
        mController = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_ERROR:
                binding.ivThumb.setVisibility(VISIBLE);
                binding.playBtn.setVisibility(mShowPlayBtn ? VISIBLE : GONE);
                break;
            case VideoView.STATE_PLAYING:
                binding.ivThumb.setVisibility(GONE);
                binding.playBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                binding.ivThumb.setVisibility(GONE);
                binding.playBtn.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                if (mShowThumb) {
                    binding.ivThumb.setVisibility(VISIBLE);
                }
                if (mShowPlayBtn) {
                    binding.playBtn.setVisibility(VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
