package com.lorvotia.lookback.chat.tim.conversation;

import com.lorvotia.lookback.chat.tim.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the conversation list: the other user's id (or the group id), the type
 * (V2TIMConversation.V2TIM_C2C or V2TIM_GROUP), the unread count, the last message with its time in
 * milliseconds, the avatar, and for a friend the remark and the space where the two met.
 */
public class ConversationInfo {

    private String id;
    private int type;
    private boolean group;
    private int unRead;
    private MessageInfo lastMessage;
    private long lastMessageTime;
    private List<Object> iconUrlList = new ArrayList<>();
    private String remarkName;
    private String roomName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
