/*
 * Public-field holder for an interaction between two UserInfoBean users, tagged by an int msgType.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

import com.lorvotia.lookback.model.UserInfoBean;

public class TalkInteractElem {

    public UserInfoBean user;
    public UserInfoBean to;
    public int msgType;
}
