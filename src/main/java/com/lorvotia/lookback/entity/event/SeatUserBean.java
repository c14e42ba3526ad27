/*
 * Extends UserBean with the state of one salon seat: talk session and money fields, hand-up and
 * mic flags, seat positions and the two video views tied to the seat. Three static factories each
 * build a fresh instance from a UserBean, a SeatUserTalkBean or a SeatUserHandUpBean, and each
 * copies a different subset of fields. setUserBean and updateSeatUserBean instead overwrite an
 * existing instance in place. A field that a given path does not copy keeps its Java default on a
 * new object, or its old value on an updated one.
 */
package com.lorvotia.lookback.entity.event;

import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.impl.video.SalonTCVideoView;
import com.lorvotia.lookback.impl.video.TCVideoView;

public class SeatUserBean extends UserBean {
    /**
     * Status codes for userStatus; they are static but not final, so any code can reassign them
     * and change what every comparison against them means.
     */
    public static int userStatus_default = 0;
    /**
     * 添加到沙龙
     */
    public static int userStatus_to_nospeak = -2;
    /**
     * 移除沙龙
     */
    public static int userStatus_to_remove = -1;

    public String talkId;
    public String joinTime;
    public int status;
    public int agreeCount;
    public String leaveTime;
    public boolean isWinMoney;
    public String money;
    public String luckyMoney;
    public long inviteUid;
    /**
     * Declared here although UserBean also has userRole, so this field hides the inherited one:
     * the copy methods write this field, and code reading the object through a UserBean reference
     * sees the inherited value.
     */
    public int userRole;
    public String lastTalkTime;
    public int userStatus;
    public int talkSetting; //0禁言1可说话
    public String moneyStatus;//0上麦后可能触发红包，1上麦后不能触发红包
    public long handTime;
    /**
     * adapterPosition and seatIndex are never set by any copy or update method here; they hold
     * only what callers assign directly.
     */
    public int adapterPosition;
    public int seatIndex;

    public boolean isPush;

    /**
     * isPush and isUsed, like the mic, selection, mute and talk flags below, are left untouched by
     * every copy and update method.
     */
    public boolean isUsed;//已添加座位

    public int verifyStatus;

    public boolean isClose;//是否关麦 默认false
    public boolean isSelect;//是否选中礼物界面
    public int handStatus;//设置的麦位



    public boolean isMute;//是否禁言
    public boolean isTalk;//是否正在说话
    /**
     * Neither view is copied by any factory or update method, so both are null on a freshly built
     * instance and stay attached across setUserBean and updateSeatUserBean.
     */
    public TCVideoView wenVideoView;//闻友的VideoView
    public SalonTCVideoView salonTCVideoView;//沙龙中开沙龙的人的VideoView


    /**
     * Copies only profile fields, with certStatus going through the getter and setter rather than
     * a field; talkId, status, money and hand fields stay null, 0 or false. A null userBean throws
     * NullPointerException on the first read.
     */
    public static SeatUserBean copyFromUserBean(UserBean userBean) {
        SeatUserBean seatUserBean = new SeatUserBean();
        seatUserBean.avatar = userBean.avatar;
        seatUserBean.uid = userBean.uid;
        seatUserBean.likeStatus = userBean.likeStatus;
        seatUserBean.remark = userBean.remark;
        seatUserBean.name = userBean.name;
        seatUserBean.userRole = userBean.userRole;
        seatUserBean.times = userBean.times;
        seatUserBean.hint = userBean.hint;
        seatUserBean.level = userBean.level;
        seatUserBean.light = userBean.light;
        seatUserBean.lightTime = userBean.lightTime;
        seatUserBean.studentStatus = userBean.studentStatus;
        seatUserBean.setCertStatus(userBean.getCertStatus());
        return seatUserBean;
    }

    /**
     * Writes the same profile fields as copyFromUserBean, but into this instance, so seat state
     * such as talkId, status, hand and mic flags and the video views survives and only the profile
     * changes.
     */
    public void setUserBean(UserBean userBean) {
        this.avatar = userBean.avatar;
        this.uid = userBean.uid;
        this.likeStatus = userBean.likeStatus;
        this.remark = userBean.remark;
        this.name = userBean.name;
        this.userRole = userBean.userRole;
        this.times = userBean.times;
        this.hint = userBean.hint;
        this.level = userBean.level;
        this.light = userBean.light;
        this.lightTime = userBean.lightTime;
        this.studentStatus = userBean.studentStatus;
        setCertStatus(userBean.getCertStatus());
    }

    /**
     * Builds a seat from a talk record, taking session, money and profile fields plus creditLevel;
     * likeStatus, remark, level, light and lightTime stay at defaults, and the record's id and
     * addTime are dropped.
     */
    public static SeatUserBean copyFromSeatUserTalkBean(SeatUserTalkBean seatUserTalkBean) {
        SeatUserBean seatUserBean = new SeatUserBean();
        seatUserBean.talkId = seatUserTalkBean.talkId;
        seatUserBean.uid = seatUserTalkBean.uid;
        seatUserBean.joinTime = seatUserTalkBean.joinTime;
        seatUserBean.status = seatUserTalkBean.status;
        seatUserBean.agreeCount = seatUserTalkBean.agreeCount;
        seatUserBean.leaveTime = seatUserTalkBean.leaveTime;
        seatUserBean.isWinMoney = seatUserTalkBean.isWinMoney;
        seatUserBean.money = seatUserTalkBean.money;
        seatUserBean.luckyMoney = seatUserTalkBean.luckyMoney;
        seatUserBean.inviteUid = seatUserTalkBean.inviteUid;
        seatUserBean.userRole = seatUserTalkBean.userRole;
        seatUserBean.lastTalkTime = seatUserTalkBean.lastTalkTime;
        seatUserBean.userStatus = seatUserTalkBean.userStatus;
        seatUserBean.talkSetting = seatUserTalkBean.talkSetting;
        seatUserBean.moneyStatus = seatUserTalkBean.moneyStatus;
        seatUserBean.avatar = seatUserTalkBean.avatar;
        seatUserBean.name = seatUserTalkBean.name;
        seatUserBean.verifyStatus = seatUserTalkBean.verifyStatus;
        seatUserBean.creditLevel = seatUserTalkBean.creditLevel;
        seatUserBean.setCertStatus(seatUserTalkBean.certStatus);
        seatUserBean.studentStatus = seatUserTalkBean.studentStatus;
        return seatUserBean;
    }

    /**
     * Builds a seat from a hand-up record and, unlike the talk path, takes handStatus and
     * handTime; talkId, joinTime and the money amounts stay null, and the record's id and
     * videoSetting are not copied.
     */
    public static SeatUserBean copyFromSeatUserHandUpBean(SeatUserHandUpBean seatUserHandUpBean) {
        SeatUserBean seatUserBean = new SeatUserBean();
        seatUserBean.uid = seatUserHandUpBean.uid;
        seatUserBean.status = seatUserHandUpBean.status;
        seatUserBean.userRole = seatUserHandUpBean.userRole;
        seatUserBean.lastTalkTime = seatUserHandUpBean.lastTalkTime;
        seatUserBean.userStatus = seatUserHandUpBean.userStatus;
        seatUserBean.talkSetting = seatUserHandUpBean.talkSetting;
        seatUserBean.moneyStatus = seatUserHandUpBean.moneyStatus;
        seatUserBean.avatar = seatUserHandUpBean.avatar;
        seatUserBean.name = seatUserHandUpBean.name;
        seatUserBean.verifyStatus = seatUserHandUpBean.verifyStatus;
        seatUserBean.creditLevel = seatUserHandUpBean.creditLevel;
        seatUserBean.handStatus = seatUserHandUpBean.handStatus;
        seatUserBean.userStatus = seatUserHandUpBean.userStatus;
        seatUserBean.talkSetting = seatUserHandUpBean.talkSetting;
        seatUserBean.userRole = seatUserHandUpBean.userRole;
        seatUserBean.studentStatus = seatUserHandUpBean.studentStatus;

        seatUserBean.handTime = seatUserHandUpBean.handTime;
        seatUserBean.setCertStatus(seatUserHandUpBean.certStatus);
        return seatUserBean;
    }

    /**
     * Overwrites this seat with exactly the field set that copyFromSeatUserTalkBean writes, read
     * from another SeatUserBean; handStatus, handTime, the flags, seat positions, video views and
     * likeStatus, level and light keep their current values.
     */
    public void updateSeatUserBean(SeatUserBean userBean) {
        this.talkId = userBean.talkId;
        this.uid = userBean.uid;
        this.joinTime = userBean.joinTime;
        this.status = userBean.status;
        this.agreeCount = userBean.agreeCount;
        this.leaveTime = userBean.leaveTime;
        this.isWinMoney = userBean.isWinMoney;
        this.money = userBean.money;
        this.luckyMoney = userBean.luckyMoney;
        this.inviteUid = userBean.inviteUid;
        this.userRole = userBean.userRole;
        this.lastTalkTime = userBean.lastTalkTime;
        this.userStatus = userBean.userStatus;
        this.talkSetting = userBean.talkSetting;
        this.moneyStatus = userBean.moneyStatus;
        this.avatar = userBean.avatar;
        this.name = userBean.name;
        this.verifyStatus = userBean.verifyStatus;
        this.creditLevel = userBean.creditLevel;
        this.studentStatus = userBean.studentStatus;
        setCertStatus(userBean.getCertStatus());
    }
}
