/*
 * Feed item pairing a talk, a player and comment strings, typed for a multi-type list adapter.
 */
package com.lorvotia.lookback.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class UserDynamicBean implements MultiItemEntity {

    public static final int VIEW_TYPE_ASKING = 0; // 询问
    public static final int VIEW_TYPE_VOICESALON = 1;// 语音沙龙
    public static final int VIEW_TYPE_UNKNOW = -1; //未知

    public UserTalkInfoBean talk;
    public UserTalkPlayerBean player;
    public List<String> commentArray;
    /**
     * Same mapping as TalkInviteCardBean: talkType 0 gives asking, 1 gives voice salon, and a null
     * talk or any other value gives -1.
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
