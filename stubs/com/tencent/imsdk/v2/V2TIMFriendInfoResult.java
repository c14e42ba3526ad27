// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): a user's relation to the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {
    public static final int V2TIM_FRIEND_RELATION_TYPE_NONE = 0;
    public static final int V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY = 3;

    private final int relation;
    private final V2TIMFriendInfo friendInfo;

    V2TIMFriendInfoResult(int relation, V2TIMFriendInfo friendInfo) {
        this.relation = relation;
        this.friendInfo = friendInfo;
    }

    public int getRelation() {
        return relation;
    }

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
