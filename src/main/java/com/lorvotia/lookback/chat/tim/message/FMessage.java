/*
 * Realm-stored record of one chat message, kept mainly to remember whether it has been read. msgId
 * is the primary key, so copyToRealmOrUpdate with the same id replaces the whole row, and
 * conversationId is indexed for the per-conversation queries in FMessageManagerKit.
 */
package com.lorvotia.lookback.chat.tim.message;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

/**
 * 消息
 */
public class FMessage extends RealmObject {

    /**
     * Realm queries in FMessageManagerKit name these fields as strings (msgId, conversationId,
     * conversationType, isRead, createTime), so renaming a field breaks those queries without a
     * compile error.
     */
    @Index
    private String conversationId;
    private int conversationType;
    @PrimaryKey
    private String msgId;
    private long msgUniqueId;
    private int msgType;
    /**
     * JSON of the message element written with Gson; left null when the message has no element
     * info.
     */
    private String msgData;
    private String fromUid;
    private boolean isRead;
    /**
     * Message time copied from MessageInfo.getMsgTime; setRead compares it against an inclusive
     * upper bound.
     */
    private long createTime;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgUniqueId() {
        return msgUniqueId;
    }

    public void setMsgUniqueId(long msgUniqueId) {
        this.msgUniqueId = msgUniqueId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgData() {
        return msgData;
    }

    public void setMsgData(String msgData) {
        this.msgData = msgData;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "FMessage{" +
                ", conversationId=" + conversationId +
                ", conversationType=" + conversationType +
                ", msgId=" + msgId +
                ", msgUniqueId=" + msgUniqueId +
                ", msgType='" + msgType + '\'' +
                ", msgData='" + msgData + '\'' +
                ", fromUid=" + fromUid +
                ", isRead=" + isRead +
                '}';
    }

}
