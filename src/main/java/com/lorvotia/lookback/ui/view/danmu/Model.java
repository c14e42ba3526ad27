package com.lorvotia.lookback.ui.view.danmu;

/**
 * 弹幕数据; danmuType picks the item view type of XAdapter.
 */
public class Model {

    public int danmuType;

    public int getDanmuType() {
        return danmuType;
    }
}
