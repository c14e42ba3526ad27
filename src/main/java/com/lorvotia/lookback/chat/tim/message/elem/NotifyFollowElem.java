/*
 * Public-field holder for a follow notice with the sender's name, avatar and numeric id.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class NotifyFollowElem {
    public String name;
    public String avatar;
    public long fromUid;
}
