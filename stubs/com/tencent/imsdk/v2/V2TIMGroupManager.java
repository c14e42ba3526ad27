// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): group queries. The only user online
// in this process is the logged-in one.
package com.tencent.imsdk.v2;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.loggedIn(callback)) {
            V2TIMManager.succeed(callback, manager.isMember(groupID, manager.getLoginUser()) ? 1 : 0);
        }
    }
}
