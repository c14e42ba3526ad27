/*
 * Hand-up record held in public fields; toUserInfoBean builds a new UserInfoBean from six of them
 * (avatar, certStatus, studentStatus, uid, name, creditLevel) and leaves the status, timing and
 * setting fields behind.
 */
package com.lorvotia.lookback.entity.event;

import com.lorvotia.lookback.model.UserInfoBean;

public class SeatUserHandUpBean {
    /**
     * Boxed, so it can be null, unlike the primitive uid.
     */
    public Long id;
    public int uid;
    public int status;
    public int userRole;
    public String lastTalkTime;
    public int userStatus;
    public int talkSetting;
    public String moneyStatus;//是否触发过引入红包 0 允许上麦后触发引入红包 1 不允许上麦后触发引入红包(此字段可能为空,为空表示未做过限制)
    public int handStatus; //0生效 1取消
    public String avatar;
    public String name;
    public int verifyStatus;
    public String creditLevel;
    public long handTime;
    public Integer certStatus;
    public Integer studentStatus;

    public int videoSetting;

    public UserInfoBean toUserInfoBean(){
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAvatar(avatar);
        userInfoBean.setCertStatus(certStatus);
        userInfoBean.setStudentStatus(studentStatus);
        // Widening int to long is lossless; for example uid 42 becomes 42L.
        userInfoBean.setUid((long)uid);
        userInfoBean.setName(name);
        userInfoBean.setCreditLevel(creditLevel);
        return userInfoBean;
    }
}
