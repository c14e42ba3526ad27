// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): friendships. Friends are made on the
// IM server (by the app's backend), and none is made in this process, so every user is answered as no
// friend, with the profile the user set.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.loggedIn(callback)) {
            return;
        }
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        for (String userID : userIDList) {
            results.add(new V2TIMFriendInfoResult(V2TIMFriendInfoResult.V2TIM_FRIEND_RELATION_TYPE_NONE,
                    new V2TIMFriendInfo(manager.profile(userID))));
        }
        V2TIMManager.succeed(callback, results);
    }
}
