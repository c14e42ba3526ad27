/*
 * Public-field holder giving a uid and the long requestTime of a seat switch request.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class TalkSwitchSeatElem {

    public long requestTime;
    public long uid;
}
