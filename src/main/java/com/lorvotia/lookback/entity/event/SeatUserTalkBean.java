/*
 * Talk-seat record in public fields; SeatUserBean.copyFromSeatUserTalkBean reads every field
 * except id and addTime. certStatus and studentStatus are boxed Integer and may be null, unlike
 * the primitive ints beside them.
 */
package com.lorvotia.lookback.entity.event;

public class SeatUserTalkBean {
    public long id;
    public int uid;
    public String talkId;
    public String joinTime;
    public int status;
    public int agreeCount;
    public String leaveTime;
    public boolean isWinMoney;
    public String money;
    public String luckyMoney;
    public long inviteUid;
    public int userRole;
    public String lastTalkTime;
    public int userStatus;
    public int talkSetting;
    public String moneyStatus;
    public String avatar;
    public String name;
    public int verifyStatus;
    public String creditLevel;
    public long addTime;
    public Integer certStatus;
    public Integer studentStatus;
}
