// Stand-in for Tencent IM SDK (imsdk, not usable here: native library). Nothing leaves the process: the
// "server" is this class and its managers. Login succeeds for the given user; groups are sets of the users
// who joined them; callbacks come on the main thread, in call order, as the SDK's do.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the IM service inside the process. This singleton holds the logged-in user, group owners
 * and members, profiles and group listeners, and its managers read them through getInstance. Every
 * answer goes through succeed or fail, which post to the main looper, and calls that need a user
 * check loggedIn first.
 */
public class V2TIMManager {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_NO_PERMISSION = 10004;
    static final int ERR_GROUP_ID_IN_USE = 10025;

    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** the creator of each group made by createGroup */
    private final Map<String, String> groupOwners = new HashMap<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return INSTANCE.offlinePushManager;
    }

    /** There is no network to reach, so the connection is made at once. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        // sdkAppID and config are ignored and onConnectSuccess is posted at once, whereas the SDK
        // first connects to its servers for that app id.
        if (listener != null) {
            post(listener::onConnectSuccess);
        }
        return true;
    }

    public void unInitSDK() {
        loginUser = null;
    }

    /**
     * userSig is not checked: any non-empty id logs in, replacing whoever was logged in, whereas
     * the SDK has the server verify the signature.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        loginUser = userID;
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        succeed(callback);
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!loggedIn(callback)) {
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        // Joining a group that nobody created still succeeds here and starts its member set,
        // whereas the SDK answers an error for a group that does not exist.
        groupMembers.computeIfAbsent(groupID, id -> new HashSet<>()).add(loginUser);
        succeed(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!loggedIn(callback)) {
            return;
        }
        if (!isMember(groupID, loginUser)) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
            return;
        }
        groupMembers.get(groupID).remove(loginUser);
        succeed(callback);
    }

    /**
     * The logged-in user owns and joins the new group. A group id already owned by another user is refused; the
     * group's owner may create it again.
     */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (!loggedIn(callback)) {
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        String owner = groupOwners.get(groupID);
        if (owner != null && !owner.equals(loginUser)) {
            fail(callback, ERR_GROUP_ID_IN_USE, "group " + groupID + " is in use");
            return;
        }
        groupOwners.put(groupID, loginUser);
        groupMembers.computeIfAbsent(groupID, id -> new HashSet<>()).add(loginUser);
        succeed(callback, groupID);
    }

    /** Only the owner dismisses a group: its members and attributes are gone. */
    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (!loggedIn(callback)) {
            return;
        }
        if (!loginUser.equals(groupOwners.get(groupID))) {
            fail(callback, ERR_NO_PERMISSION, "only the owner dismisses " + groupID);
            return;
        }
        groupOwners.remove(groupID);
        groupMembers.remove(groupID);
        groupManager.attributes.remove(groupID);
        succeed(callback);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** Profiles set by setSelfInfo; a user who set none has only an id. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String userID : userIDList) {
            list.add(profile(userID));
        }
        succeed(callback, list);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!loggedIn(callback)) {
            return;
        }
        info.userID = loginUser;
        profiles.put(loginUser, info);
        succeed(callback);
    }

    V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
        }
        return info;
    }

    boolean isMember(String groupID, String userID) {
        Set<String> members = groupMembers.get(groupID);
        return members != null && members.contains(userID);
    }

    /** Answers ERR_NOT_LOGGED_IN through the callback when nobody is logged in. */
    boolean loggedIn(V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        }
        return loginUser != null;
    }

    boolean loggedIn(V2TIMValueCallback<?> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
        }
        return loginUser != null;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
