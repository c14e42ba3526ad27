/*
 * Wraps a MessageInfo so a multi-type list adapter can choose a view from the message type.
 */
package com.lorvotia.lookback.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;

public class TalkInteractionBean implements MultiItemEntity {

    public MessageInfo messageInfo;

    public TalkInteractionBean(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    /**
     * Hands back the message's own type; a null messageInfo throws NullPointerException here.
     */
    @Override
    public int getItemType() {
        return messageInfo.getMsgType();
    }
}
