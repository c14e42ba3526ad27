/*
 * Event posted for one fans tab: type is the tab code from FansPresenter, result is null when a
 * load is empty or fails, and the two-argument constructor sets forceRefresh to true.
 */
package com.lorvotia.lookback.model.event;

import com.lorvotia.lookback.model.UserInfoBean;

import java.util.List;

public class FansSyncEvent {
    public int type;
    public List<UserInfoBean> result;
    public boolean forceRefresh;

    public FansSyncEvent(int type, List<UserInfoBean> result) {
        this(type, result, true);
    }

    public FansSyncEvent(int type, List<UserInfoBean> result, boolean forceRefresh) {
        this.type = type;
        this.result = result;
        this.forceRefresh = forceRefresh;
    }
}
