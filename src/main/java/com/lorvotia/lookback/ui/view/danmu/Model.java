package com.lorvotia.lookback.ui.view.danmu;

/**
 * One danmu item shown by DanmuContainerView. danmuType picks the view type of XAdapter, so
 * views are reused only between items of the same type.
 */
public class Model {

    public int danmuType;

    public int getDanmuType() {
        return danmuType;
    }

    public void setDanmuType(int danmuType) {
        this.danmuType = danmuType;
    }
}
