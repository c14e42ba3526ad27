package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 小视频消息 (type 1001): cover and video, local paths until uploaded; length in milliseconds, w
 * and h in pixels.
 */
public class VideoElem {
    private String coverUrl;
    private String videoUrl;
    private long length;
    private int w;
    private int h;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setW(int w) {
        this.w = w;
    }

    public void setH(int h) {
        this.h = h;
    }
}
