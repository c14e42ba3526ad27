/*
 * The constructor keeps the caller's list reference, so later changes to that list show through
 * this event.
 */
package com.lorvotia.lookback.entity.event;

import com.lorvotia.lookback.model.UserInfoBean;

import java.util.List;

//发布笔记设置提及的人
public class UserSelectorSyncEvent {

    public List<UserInfoBean> userList;

    public UserSelectorSyncEvent(List<UserInfoBean> userList) {
        this.userList = userList;
    }
}
