/*
 * Invite card data for a multi-type list, holding a talk, its players, a user and the source
 * message, with the view type taken from the talk's talkType.
 */
package com.lorvotia.lookback.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;

import java.util.List;

public class TalkInviteCardBean implements MultiItemEntity {

    public static final int VIEW_TYPE_ASKING = 0; // 询问
    public static final int VIEW_TYPE_VOICESALON = 1;// 语音沙龙
    public static final int VIEW_TYPE_UNKNOW = -1; //未知

    public UserTalkInfoBean talk;
    public List<UserInfoBean> playerList;
    public UserInfoBean user;
    public String msgId;
    public MessageInfo messageInfo;
    /**
     * talkType 0 gives VIEW_TYPE_ASKING and 1 gives VIEW_TYPE_VOICESALON; a null talk or any other
     * value, for example 2, falls back to VIEW_TYPE_UNKNOW (-1).
     */
    @Override
    public int getItemType() {

        if (null != talk) {
            if (talk.talkType == 0) {
                return VIEW_TYPE_ASKING;
            } else if (talk.talkType == 1) {
                return VIEW_TYPE_VOICESALON;
            }
        }

        return VIEW_TYPE_UNKNOW;
    }

}
