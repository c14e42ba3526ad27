/*
 * Public-field holder for a like notice with the sender's name, avatar and numeric id.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class NotifyLikeElem {
    public String name;
    public String avatar;
    public long fromUid;
}
