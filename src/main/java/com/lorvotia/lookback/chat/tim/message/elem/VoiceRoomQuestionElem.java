package com.lorvotia.lookback.chat.tim.message.elem;

/**
 * 语音聊天室提问通知 (type 19) of a space.
 */
public class VoiceRoomQuestionElem {
    private String roomId;

    public String getRoomId() {
        return roomId;
    }
}
