package com.lorvotia.lookback.chat.tim;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * IM events handed on by TIMKit to the screens that registered through
 * TIMKit.addIMEventListener; each screen overrides the ones it needs.
 */
public abstract class TIMEventListener {

    /**
     * The IM connection is (again) established.
     */
    public void onConnected() {
    }

    /**
     * A message reached the logged-in user.
     */
    public void onNewMessages(V2TIMMessage msg) {
    }
}
