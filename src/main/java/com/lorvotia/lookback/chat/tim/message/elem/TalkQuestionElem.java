/*
 * Public-field holder for a question asked in a talk; the STATUS_ constants give the status values
 * 0, 1 and -1 alongside hotCount and dislikeCount.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

import com.lorvotia.lookback.model.UserInfoBean;

public class TalkQuestionElem {
    public static final int STATUS_INIT = 0;
    public static final int STATUS_LIKE = 1;
    public static final int STATUS_DISLIKE = -1;

    public long id;
    public long talkId;
    public UserInfoBean user;
    public String question;
    public long addTime;
    public int status;
    public int hotCount;
    public int dislikeCount;
}
