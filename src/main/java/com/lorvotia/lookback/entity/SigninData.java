/*
 * Data returned for entering a space: the room identity and owner, the store and group flags,
 * counters, the room's index entry, its talks, its user list, and whether this is the first visit.
 * room may be null, as its comment warns, while name, roomType and the flags sit directly on this
 * object.
 */
package com.lorvotia.lookback.entity;

import java.util.List;

public class SigninData {
    public String beInvitedVoiceId; //日客二维码的时候有voiceId 活着邀请视聊时有
    public String roomId;
    public String name;
    public long bossUid;
    public long creatorUid;
    public int storeId;
    /**
     * 0个人 1商家
     */
    public int roomType;
    public boolean favorite;
    public boolean showStore; //界面显示多店UI
    public boolean hasGroup;  //后台设置有多组
    public CounterBean counter;
    public RoomIndexData.ListBean room; //有可能会空
    public List<VoiceBean> talkList;
    public UserListBean users;
    public int groupCount;
    /**
     * 是否第一次进入空间
     */
    public boolean firstTime;

    public static class CounterBean {
        /**
         * onlineCount : 21
         * signinCount : 96
         * myNoteCount : 7
         * noteCount : 0
         */
        //当前空间在线人数
        public int onlineCount;
        //当前空间签到人数
        public int signinCount;
        //空间查看我预约数
        public int myNoteCount;
        //空间被预约数
        public int noteCount;
    }

}
