/*
 * Public-field holder reporting an int userCount for the talk named by talkId.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class TalkOnlineCountElem {
    public long talkId;
    public int userCount;
}
