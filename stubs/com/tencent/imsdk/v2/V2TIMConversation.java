// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): a conversation of the logged-in
// user, as the conversation manager reads it from the in-process message store.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    static final String C2C_PREFIX = "c2c_";
    static final String GROUP_PREFIX = "group_";

    private final String conversationID;
    private final V2TIMMessage lastMessage;
    private final int unreadCount;

    V2TIMConversation(String conversationID, V2TIMMessage lastMessage, int unreadCount) {
        this.conversationID = conversationID;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    /** "c2c_" + user id or "group_" + group id. */
    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return conversationID.startsWith(GROUP_PREFIX) ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return getType() == V2TIM_C2C ? conversationID.substring(C2C_PREFIX.length()) : null;
    }

    public String getGroupID() {
        return getType() == V2TIM_GROUP ? conversationID.substring(GROUP_PREFIX.length()) : null;
    }

    /** The peer's nickname where a profile was set, else its id. */
    public String getShowName() {
        if (getType() == V2TIM_GROUP) {
            return getGroupID();
        }
        V2TIMUserFullInfo profile = V2TIMManager.getInstance().profile(getUserID());
        return profile.getNickName() != null ? profile.getNickName() : getUserID();
    }

    /** The peer's avatar where a profile was set; groups have none here. */
    public String getFaceUrl() {
        return getType() == V2TIM_C2C ? V2TIMManager.getInstance().profile(getUserID()).getFaceUrl() : null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
