package com.lorvotia.lookback.chat.tim.group;

import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * The chat of a group (a space's IM group), served by GroupChatManagerKit.
 */
public class GroupInfo extends ChatInfo {

    public GroupInfo() {
        setType(V2TIMConversation.V2TIM_GROUP);
    }
}
