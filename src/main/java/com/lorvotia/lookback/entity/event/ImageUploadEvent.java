package com.lorvotia.lookback.entity.event;

/**
 * An image note uploaded: its url, the goods it links to and where it is published.
 */
public class ImageUploadEvent {

    private String imageUrl;
    private int goodsId;
    /** 同步到连锁空间 */
    private boolean chain;
    /** 同步到空间屏幕 */
    private boolean syncScreen;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
