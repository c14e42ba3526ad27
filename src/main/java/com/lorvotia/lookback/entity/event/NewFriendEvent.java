/*
 * Carries one MatchingResultNotifyElem from the chat message layer. The constructor stores it, the
 * getter returns that same reference and the setter replaces it; a null argument is stored as
 * given.
 */
package com.lorvotia.lookback.entity.event;

import com.lorvotia.lookback.chat.tim.message.elem.MatchingResultNotifyElem;

public class NewFriendEvent {

    //新加好友的自定义消息
    private MatchingResultNotifyElem matchingResultNotifyElem;

    public NewFriendEvent(MatchingResultNotifyElem matchingResultNotifyElem) {
        this.matchingResultNotifyElem = matchingResultNotifyElem;
    }

    public MatchingResultNotifyElem getMatchingResultNotifyElem() {
        return matchingResultNotifyElem;
    }

    public void setMatchingResultNotifyElem(MatchingResultNotifyElem matchingResultNotifyElem) {
        this.matchingResultNotifyElem = matchingResultNotifyElem;
    }
}
