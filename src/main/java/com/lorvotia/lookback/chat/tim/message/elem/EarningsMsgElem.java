/*
 * Public-field holder for an earnings message; money and tranNum are kept as strings and addTime
 * as a long.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class EarningsMsgElem {

    public String incomeType;
    public String title;
    public String comment;
    public int talkType;
    public String tranNum;
    public long addTime;
    public String money;
    public String fromUid;
    public String avatar;
}
