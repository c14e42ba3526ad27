/*
 * Carries one UserInfoBean in a public field, stored by the constructor exactly as passed.
 */
package com.lorvotia.lookback.entity.event;

import com.lorvotia.lookback.model.UserInfoBean;

//发布笔记设置提及的人
public class UserSelectorChangeEvent {

    public UserInfoBean userInfoBean;

    public UserSelectorChangeEvent(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
