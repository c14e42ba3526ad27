/*
 * Serializable entry joining a booked talk, the players who booked it, the booking time and a flag
 * for showing a cancel option.
 */
package com.lorvotia.lookback.model;

import java.io.Serializable;
import java.util.List;

public class BookingListBean implements Serializable{

    public UserTalkInfoBean talk;//预约语音信息
    public List<UserInfoBean> bookingPlayerList;//预约
    public long addTime;//预约时间
    public boolean showCancel;//显示取消

}
