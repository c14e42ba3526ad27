// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): friendships. Friends are made on the
// IM server by the app's backend (the app makes none itself): importFriends is that server side. The logged-in
// user's friends are answered as friends both ways with the friendship's custom fields, any other user as no
// friend, each with the profile the user set.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMFriendshipManager {
    /** each user's friends, with the custom fields of each friendship */
    private final Map<String, Map<String, Map<String, byte[]>>> friends = new HashMap<>();

    V2TIMFriendshipManager() {
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.loggedIn(callback)) {
            return;
        }
        Map<String, Map<String, byte[]>> mine = friends.getOrDefault(manager.getLoginUser(), Collections.emptyMap());
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        for (String userID : userIDList) {
            V2TIMFriendInfo info = new V2TIMFriendInfo(manager.profile(userID));
            Map<String, byte[]> custom = mine.get(userID);
            if (custom != null) {
                info.getFriendCustomInfo().putAll(custom);
            }
            results.add(new V2TIMFriendInfoResult(custom == null ? V2TIMFriendInfoResult.V2TIM_FRIEND_RELATION_TYPE_NONE
                    : V2TIMFriendInfoResult.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY, info));
        }
        V2TIMManager.succeed(callback, results);
    }

    /** The IM server's side, as the app's backend calls it: the two users become friends both ways. */
    public void importFriends(String userID, String friendID, Map<String, byte[]> customInfo) {
        friends.computeIfAbsent(userID, id -> new HashMap<>()).put(friendID, new HashMap<>(customInfo));
        friends.computeIfAbsent(friendID, id -> new HashMap<>()).put(userID, new HashMap<>(customInfo));
    }
}
