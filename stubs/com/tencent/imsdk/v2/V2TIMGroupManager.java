// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): group queries and group attributes
// (key-value pairs every member reads and writes). The only user online in this process is the logged-in one.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    final Map<String, Map<String, String>> attributes = new HashMap<>();

    V2TIMGroupManager() {
    }

    public void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.loggedIn(callback)) {
            V2TIMManager.succeed(callback, manager.isMember(groupID, manager.getLoginUser()) ? 1 : 0);
        }
    }

    /** Replaces all of the group's attributes. */
    public void initGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        if (member(groupID, callback)) {
            this.attributes.put(groupID, new HashMap<>(attributes));
            changed(groupID, callback);
        }
    }

    /** Adds or replaces the given attributes, keeping the others. */
    public void setGroupAttributes(String groupID, HashMap<String, String> attributes, V2TIMCallback callback) {
        if (member(groupID, callback)) {
            this.attributes.computeIfAbsent(groupID, id -> new HashMap<>()).putAll(attributes);
            changed(groupID, callback);
        }
    }

    /** The attributes of the given keys, or all of them when keys is null. */
    public void getGroupAttributes(String groupID, List<String> keys, V2TIMValueCallback<Map<String, String>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.loggedIn(callback)) {
            return;
        }
        if (!manager.isMember(groupID, manager.getLoginUser())) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
            return;
        }
        Map<String, String> all = attributes.getOrDefault(groupID, new HashMap<>());
        Map<String, String> result = new HashMap<>(all);
        if (keys != null) {
            result.keySet().retainAll(keys);
        }
        V2TIMManager.succeed(callback, result);
    }

    private boolean member(String groupID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.loggedIn(callback)) {
            return false;
        }
        if (!manager.isMember(groupID, manager.getLoginUser())) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
            return false;
        }
        return true;
    }

    /** The members (here: the logged-in user) hear of the change before the writer's callback answers. */
    private void changed(String groupID, V2TIMCallback callback) {
        Map<String, String> now = new HashMap<>(attributes.get(groupID));
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMManager.post(() -> {
            if (manager.isMember(groupID, manager.getLoginUser())) {
                for (V2TIMGroupListener listener : manager.groupListeners) {
                    listener.onGroupAttributeChanged(groupID, now);
                }
            }
        });
        V2TIMManager.succeed(callback);
    }
}
