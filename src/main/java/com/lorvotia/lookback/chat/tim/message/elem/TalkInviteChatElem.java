/*
 * Public-field holder describing a talk invitation: talk id, title, cover image URL and size,
 * integer money and type codes, and content.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class TalkInviteChatElem {

    public long talkId;
    public String title;
    public String coverUrl;
    public String coverSize;
    public int money;
    public int talkType;
    public int openType;
    public String content;
    public int contentType;
}
