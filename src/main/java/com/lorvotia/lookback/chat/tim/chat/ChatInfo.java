package com.lorvotia.lookback.chat.tim.chat;

/**
 * The chat a ChatManagerKit serves: the other user's id (or the group id), the conversation type
 * (V2TIMConversation.V2TIM_C2C or V2TIM_GROUP) and a title.
 */
public class ChatInfo {

    private String id;
    private int type;
    private String chatName;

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

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
