/*
 * Carries one finished video upload to whoever handles it: text, cover and video addresses, a
 * local address, cover size, the target screen, a linked goods id and two publish flags. Several
 * fields are public as well as having accessors, so they can be read or written either way; both
 * reach the same field.
 */
package com.lorvotia.lookback.entity.event;

/**
 * A video uploaded: its urls, cover size and text. pageFrom tells which screen it is for (0 space note, 3 问问).
 */
public class VideoUploadEvent {

    public String content;
    /** 封面 */
    public String imageUrl;
    public String videoUrl;
    private String localVideoUrl;
    /**
     * Width and height are Strings, so callers must parse them before any size maths and handle
     * null when they were never set.
     */
    public String width;
    public String height;
    /**
     * An unset pageFrom reads 0, the space note case, so an event for another screen must set it
     * explicitly.
     */
    public int pageFrom;
    /**
     * goodsId, chain and syncScreen match the same fields of ImageUploadEvent; goodsId reads 0 and
     * both flags false until set.
     */
    private int goodsId;
    private boolean chain;
    private boolean syncScreen;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getLocalVideoUrl() {
        return localVideoUrl;
    }

    public void setLocalVideoUrl(String localVideoUrl) {
        this.localVideoUrl = localVideoUrl;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getPageFrom() {
        return pageFrom;
    }

    public void setPageFrom(int pageFrom) {
        this.pageFrom = pageFrom;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public boolean isChain() {
        return chain;
    }

    public void setChain(boolean chain) {
        this.chain = chain;
    }

    public boolean isSyncScreen() {
        return syncScreen;
    }

    public void setSyncScreen(boolean syncScreen) {
        this.syncScreen = syncScreen;
    }
}
