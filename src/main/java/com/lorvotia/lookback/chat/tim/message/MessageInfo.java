package com.lorvotia.lookback.chat.tim.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

import java.util.Collections;

/**
 * One chat message as the app shows it: the IM message with its parsed ElemInfo, its type
 * (MessageType), preview text (extra), sending status (MessageStatus) and read state. A message
 * whose conversation was not set explicitly belongs to the conversation of its IM message: the
 * group, or the other user of a one-to-one message.
 */
public class MessageInfo {

    private String id;
    private String fromUser;
    private String groupNameCard;
    private int msgType;
    private int status = MessageStatus.MSG_STATUS_NORMAL;
    private boolean self;
    private boolean read;
    private boolean group;
    private boolean peerRead;
    /** milliseconds */
    private long msgTime;
    private String extra;
    private int progress;
    private int customInt;
    private String customStr;
    private String conversationId;
    private int conversationType;
    private ElemInfo elemInfo;
    private V2TIMElem element;
    private V2TIMMessage timMessage;
    private V2TIMOfflinePushInfo offlinePushInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The order of the message in the IM store, 0 while it is not kept there.
     */
    public long getUniqueId() {
        return timMessage == null ? 0 : timMessage.getSeq();
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setGroupNameCard(String groupNameCard) {
        this.groupNameCard = groupNameCard;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    public String getCustomStr() {
        return customStr;
    }

    public void setCustomStr(String customStr) {
        this.customStr = customStr;
    }

    public String getConversationId() {
        if (conversationId == null && timMessage != null) {
            return isGroupMessage() ? timMessage.getGroupID() : timMessage.getUserID();
        }
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * V2TIMConversation.V2TIM_C2C or V2TIM_GROUP.
     */
    public int getConversationType() {
        if (conversationType == 0 && timMessage != null) {
            return isGroupMessage() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
        }
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public ElemInfo getElemInfo() {
        return elemInfo;
    }

    public void setElemInfo(ElemInfo elemInfo) {
        this.elemInfo = elemInfo;
    }

    public void setElement(V2TIMElem element) {
        this.element = element;
    }

    public V2TIMMessage getTIMMessage() {
        return timMessage;
    }

    public void setTIMMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMOfflinePushInfo getOfflinePushInfo() {
        return offlinePushInfo;
    }

    public void setOfflinePushInfo(V2TIMOfflinePushInfo offlinePushInfo) {
        this.offlinePushInfo = offlinePushInfo;
    }

    /**
     * Deletes the IM message from the local store; false when there is none.
     */
    public boolean remove() {
        if (timMessage == null) {
            return false;
        }
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(timMessage), null);
        return true;
    }

    private boolean isGroupMessage() {
        return group || !TextUtils.isEmpty(timMessage.getGroupID());
    }
}
