package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 图片消息 (type 9): a local path until uploaded, then the uploaded url; w and h in pixels.
 */
public class ImageElem {
    private String url;
    private int w;
    private int h;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }
}
