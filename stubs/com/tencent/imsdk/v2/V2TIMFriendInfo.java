// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): a friend: remark, the friendship's
// custom fields and the user's profile.
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMFriendInfo {
    private final V2TIMUserFullInfo userProfile;
    private final HashMap<String, byte[]> friendCustomInfo = new HashMap<>();
    private String friendRemark;

    V2TIMFriendInfo(V2TIMUserFullInfo userProfile) {
        this.userProfile = userProfile;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public HashMap<String, byte[]> getFriendCustomInfo() {
        return friendCustomInfo;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
