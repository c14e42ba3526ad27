/*
 * Adapts the shared chat logic to group conversations. The current chat is held as a GroupInfo,
 * and isGroup is fixed to true, so sends and loads address the group ID. Each outgoing message is
 * flagged as a group message and stamped with the logged-in user as sender.
 */
package com.lorvotia.lookback.chat.tim.chat;

import com.lorvotia.lookback.chat.tim.group.GroupInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.tencent.imsdk.v2.V2TIMManager;

public class GroupChatManagerKit extends ChatManagerKit {

    private static final String TAG = GroupChatManagerKit.class.getSimpleName();
    private GroupInfo mCurrentChatInfo;

    public GroupChatManagerKit() {
        init();
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    @Override
    public void setCurrentChatInfo(ChatInfo chatKitInfo) {
        super.setCurrentChatInfo(chatKitInfo);
        // The cast throws ClassCastException for a chat that is not a GroupInfo; null passes
        // through and clears the chat.
        mCurrentChatInfo = (GroupInfo) chatKitInfo;
    }

    @Override
    protected void assembleGroupMessage(MessageInfo message) {
        message.setGroup(true);
        message.setFromUser(V2TIMManager.getInstance().getLoginUser());
    }

    @Override
    public void destroyChat() {
        super.destroyChat();
        mCurrentChatInfo = null;
    }

    @Override
    public boolean isGroup() {
        return true;
    }
}
