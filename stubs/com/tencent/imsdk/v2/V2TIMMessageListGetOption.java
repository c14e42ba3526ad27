// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): what a history query asks for.
package com.tencent.imsdk.v2;

public class V2TIMMessageListGetOption {
    public static final int V2TIM_GET_CLOUD_OLDER_MSG = 1;
    public static final int V2TIM_GET_LOCAL_OLDER_MSG = 3;

    int count;
    int getType;
    String userID;
    String groupID;
    V2TIMMessage lastMsg;

    public void setCount(int count) {
        this.count = count;
    }

    /** Local and cloud queries read the same in-process store. */
    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /** Messages older than this one; null starts from the newest. */
    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }
}
