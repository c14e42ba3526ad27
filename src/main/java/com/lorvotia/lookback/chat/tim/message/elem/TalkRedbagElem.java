package com.lorvotia.lookback.chat.tim.message.elem;

import com.lorvotia.lookback.model.UserInfoBean;

/**
 * 红包通知 (type 300) in a talk: user gave toUid (toName) a red packet of money yuan with a
 * greeting.
 */
public class TalkRedbagElem {
    public long talkId;
    public UserInfoBean user;
    public long toUid;
    public String toName;
    public double money;
    public String content;

    public long getTalkId() {
        return talkId;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public long getToUid() {
        return toUid;
    }

    public String getToName() {
        return toName;
    }

    public double getMoney() {
        return money;
    }

    public String getContent() {
        return content;
    }
}
