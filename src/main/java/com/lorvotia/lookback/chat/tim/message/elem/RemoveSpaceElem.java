package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 移除用户通知 (type 20): the user was removed from this space.
 */
public class RemoveSpaceElem {
    private String roomId;
    private String roomName;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }
}
