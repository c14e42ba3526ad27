/*
 * Public-field holder naming a talk by talkId and the sender by fromUid.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class TalkInviteCardElem {
    public long talkId;
    public long fromUid;

}
