// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): a message, kept by the in-process
// store of V2TIMMessageManager. Read state is kept per user, so the same message reads as unread for its
// receiver and as read for its sender.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;

    String msgID;
    /** seconds */
    long timestamp;
    /** order in the store; 0 while not stored */
    long seq;
    String sender = "";
    /** the receiving user of a one-to-one message */
    String receiver;
    String groupID;
    V2TIMCustomElem customElem;
    int status = V2TIM_MSG_STATUS_SENDING;
    V2TIMOfflinePushInfo offlinePushInfo;
    final Set<String> readBy = new HashSet<>();

    protected V2TIMMessage() {
    }

    public String getMsgID() {
        return msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The message's order in the store; 0 while it is not kept. */
    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    /** For a one-to-one message, the other user as seen by the logged-in user; null for a group message. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return sender.equals(V2TIMManager.getInstance().getLoginUser()) ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** No group name cards are set in this stand-in. */
    public String getNameCard() {
        return "";
    }

    public int getElemType() {
        return customElem == null ? V2TIM_ELEM_TYPE_NONE : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public int getStatus() {
        return status;
    }

    /** Own messages are read; others once the logged-in user marked them read. */
    public boolean isRead() {
        return isReadBy(V2TIMManager.getInstance().getLoginUser());
    }

    /** A one-to-one message read by its receiver. */
    public boolean isPeerRead() {
        return receiver != null && readBy.contains(receiver);
    }

    /** The legacy view of the conversation this message belongs to. */
    public TIMConversation getConversation() {
        return groupID != null ? new TIMConversation(TIMConversationType.Group, groupID)
                : new TIMConversation(TIMConversationType.C2C, getUserID());
    }

    boolean isReadBy(String user) {
        return sender.equals(user) || readBy.contains(user);
    }

    /** True when the message is part of the given user's conversation with userID or in groupID. */
    boolean belongsTo(String user, String userID, String groupID) {
        if (groupID != null) {
            return groupID.equals(this.groupID);
        }
        return this.groupID == null && (sender.equals(user) && Objects.equals(userID, receiver)
                || sender.equals(userID) && Objects.equals(user, receiver));
    }

    /** The id of the conversation this message belongs to, as seen by the given user. */
    String conversationID(String user) {
        if (groupID != null) {
            return V2TIMConversation.GROUP_PREFIX + groupID;
        }
        return V2TIMConversation.C2C_PREFIX + (sender.equals(user) ? receiver : sender);
    }
}
