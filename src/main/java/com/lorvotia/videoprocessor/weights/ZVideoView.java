/*
 * A VideoView that reads a video's size and rotation when its URI is set, then sizes itself to the
 * video's aspect ratio whenever the view is taller than wide. setVideoURI must run before layout
 * for this to apply; until then the real size stays 1x1 and measurement falls back to plain
 * VideoView sizing.
 */
package com.lorvotia.videoprocessor.weights;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ZVideoView extends VideoView {
    private int mVideoWidth = 1;
    private int mVideoHeight = 1;
    /**
     * Video size in display orientation; 1x1 means not known yet.
     */
    private int videoRealW = 1;
    private int videoRealH = 1;

    public ZVideoView(Context context) {
        super(context);
    }

    public ZVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getVideoRealH() {
        return videoRealH;
    }

    public int getVideoRealW() {
        return videoRealW;
    }

    public int getmVideoWidth() {
        return mVideoWidth;
    }

    public int getmVideoHeight() {
        return mVideoHeight;
    }

    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        //视频旋转90/270度，width height对调
        try {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(uri.toString());
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A missing metadata value makes parsing throw, and the real size is only assigned
            // after all three parses succeed, so a failure keeps the previous size.
            int iHeight = Integer.parseInt(height);
            int iWidth = Integer.parseInt(width);
            int iRotation = Integer.parseInt(rotation);
            videoRealH = iHeight;
            videoRealW = iWidth;
            // Width and height are swapped only for landscape-stored frames, e.g. 1920x1080 at
            // rotation 90 becomes width 1080, height 1920.
            if(iRotation == 90 || iRotation == 270){
                if(iHeight < iWidth){
                    videoRealH = iWidth;
                    videoRealW = iHeight;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mVideoWidth = 0;
        mVideoHeight = 0;
        // With a zero preferred size, getDefaultSize returns the spec size for AT_MOST and
        // EXACTLY, and 0 for UNSPECIFIED.
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        // in a view taller than wide, fit the size to the video's aspect ratio
        mVideoWidth = width;
        mVideoHeight = height;
        if (mVideoHeight > mVideoWidth) {
            if (videoRealH > videoRealW) {
                mVideoHeight = mVideoHeight;
                // Portrait video keeps the height: view 1080x1920, video 720x1440 gives width
                // 720*1920/1440 = 960.
                mVideoWidth = (int)(videoRealW * ((float)mVideoHeight / videoRealH));
            } else {
                mVideoWidth = mVideoWidth;
                // Landscape video keeps the width: view 1080x1920, video 1920x1080 gives height
                // 1080*1080/1920, truncated to 607.
                mVideoHeight = (int)(videoRealH * ((float)mVideoWidth / videoRealW));
            }
        }
        if(videoRealH != videoRealW || videoRealH != 1){
            this.setMeasuredDimension(mVideoWidth, mVideoHeight);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
