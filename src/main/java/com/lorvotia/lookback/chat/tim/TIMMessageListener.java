package com.lorvotia.lookback.chat.tim;

import com.lorvotia.lookback.chat.tim.message.MessageInfo;

/**
 * Told by a ChatManagerKit of each message of its open chat: received ones, and own ones again once
 * their send finished.
 */
public interface TIMMessageListener {

    void onNewMessage(MessageInfo msg);
}
