/*
 * Public-field holder for a comment notice with the sender's name, avatar, numeric id and text.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class NotifyCommentElem {

    public String name;
    public String comment;
    public String avatar;
    public long fromUid;
}
