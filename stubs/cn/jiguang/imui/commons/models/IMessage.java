// Stand-in for Aurora IMUI (cn.jiguang.imui, the app's modified copy; not served): one message of the chat list.
// The types are the app's (its cards: goods, space, live room, talk invite, matching result).
package cn.jiguang.imui.commons.models;

import java.util.HashMap;

public interface IMessage {

    /** getType() returns the ordinal of one of these. */
    enum MessageType {
        SEND_TEXT, RECEIVE_TEXT,
        SEND_IMAGE, RECEIVE_IMAGE,
        SEND_VIDEO, RECEIVE_VIDEO,
        SEND_CUSTOMVIDEO, RECEIVE_CUSTOMVIDEO,
        SEND_CHATGOODS, RECEIVE_CHATGOODS,
        SEND_CHATSPACE, RECEIVE_CHATSAPCE,
        SEND_CHATLIVE, RECEIVE_CHATLIVE,
        SEND_CHATWEN, RECEIVE_CHATWEN,
        SEND_MATCHINGTXT, RECEIVE_MATCHINGTXT;

        public boolean isSend() {
            return name().startsWith("SEND_");
        }
    }

    enum MessageStatus {
        SEND_GOING, SEND_SUCCEED, SEND_FAILED, RECEIVE_SUCCEED
    }

    /** Identifies the message for MsgListAdapter.updateMessage. */
    String getMsgId();

    IUser getFromUser();

    /** The time shown above the message; null or empty shows none. */
    String getTimeString();

    int getType();

    MessageStatus getMessageStatus();

    String getText();

    String getMediaFilePath();

    /** Card fields by name (e.g. goodsName, spaceName, myheader). */
    HashMap<String, String> getExtras();
}
