package com.lorvotia.lookback.chat.jchat;

import com.lorvotia.lookback.chat.tim.message.MessageInfo;

import java.util.HashMap;
import java.util.UUID;

import cn.jiguang.imui.commons.models.IMessage;

/**
 * One row of the chat list, made from a MessageInfo by ChatMessageUtils: the text (or card title),
 * the row type (an IMessage.MessageType ordinal), the picture or cover, the card fields in extras
 * and the sending state. The id is the row's own, so a row keeps it while its IM message is sent.
 */
public class MyMessage implements IMessage {

    private final String msgId = String.valueOf(UUID.randomUUID().getLeastSignificantBits());
    private final String text;
    private final int type;
    private final HashMap<String, String> extras = new HashMap<>();
    private DefaultUser user;
    private MessageStatus messageStatus = MessageStatus.SEND_GOING;
    private String mediaFilePath;
    private String timeString;
    private Long msgTime;
    /** milliseconds */
    private long duration;
    private String progress;
    private boolean reader;
    private MessageInfo txMessageInfo;

    public MyMessage(String text, int type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public DefaultUser getFromUser() {
        return user;
    }

    public void setUserInfo(DefaultUser user) {
        this.user = user;
    }

    @Override
    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public MessageStatus getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    @Override
    public HashMap<String, String> getExtras() {
        return extras;
    }

    /**
     * The time of the message in milliseconds, null until set.
     */
    public Long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Upload progress of a picture or video being sent, in percent.
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * Whether the other user has read the message.
     */
    public void setReader(boolean reader) {
        this.reader = reader;
    }

    public MessageInfo getTxMessageInfo() {
        return txMessageInfo;
    }

    public void setTxMessageInfo(MessageInfo txMessageInfo) {
        this.txMessageInfo = txMessageInfo;
    }
}
