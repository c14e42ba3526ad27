// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): the logged-in user's conversation
// list, read from the in-process message store: one conversation per peer or group, with its last message
// and the count of messages from others not yet marked read.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rebuilds the conversation list on every call by walking the message store from its end, so each
 * conversation's last message is its last stored one and the list is ordered by that. Unread
 * counts are the visible messages that isReadBy reports unread. Paging here treats nextSeq as a
 * plain index into that list, unlike the SDK, where it is an opaque cursor taken from the previous
 * page.
 */
public class V2TIMConversationManager {
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Newest conversation first; nextSeq is the index to go on from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) {
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(conversations().values());
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMManager.succeed(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)),
                to, to == all.size()));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (!V2TIMManager.getInstance().loggedIn(callback)) {
            return;
        }
        long total = 0;
        for (V2TIMConversation conversation : conversations().values()) {
            total += conversation.getUnreadCount();
        }
        V2TIMManager.succeed(callback, total);
    }

    /** Deletes the conversation with its messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (!V2TIMManager.getInstance().loggedIn(callback)) {
            return;
        }
        List<V2TIMMessage> messages = new ArrayList<>();
        for (V2TIMMessage message : V2TIMManager.getMessageManager().store) {
            if (visibleTo(message, user) && message.conversationID(user).equals(conversationID)) {
                messages.add(message);
            }
        }
        V2TIMManager.getMessageManager().deleteMessages(messages, callback);
    }

    /** Tells the listener about the logged-in user's conversations that these messages changed. */
    void notifyChanged(Collection<V2TIMMessage> messages) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (listener == null || user == null) {
            return;
        }
        Map<String, V2TIMConversation> all = conversations();
        List<V2TIMConversation> added = new ArrayList<>();
        List<V2TIMConversation> changed = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            V2TIMConversation conversation = all.get(message.conversationID(user));
            if (conversation == null || added.contains(conversation) || changed.contains(conversation)) {
                continue;
            }
            boolean first = conversation.getLastMessage() == message && count(user, conversation) == 1;
            (first ? added : changed).add(conversation);
        }
        if (!added.isEmpty()) {
            listener.onNewConversation(added);
        }
        if (!changed.isEmpty()) {
            listener.onConversationChanged(changed);
        }
    }

    private Map<String, V2TIMConversation> conversations() {
        String user = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMMessage> store = V2TIMManager.getMessageManager().store;
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (int i = store.size() - 1; i >= 0; i--) {
            V2TIMMessage message = store.get(i);
            if (!visibleTo(message, user)) {
                continue;
            }
            String id = message.conversationID(user);
            last.putIfAbsent(id, message);
            unread.merge(id, message.isReadBy(user) ? 0 : 1, Integer::sum);
        }
        Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
        for (Map.Entry<String, V2TIMMessage> entry : last.entrySet()) {
            conversations.put(entry.getKey(),
                    new V2TIMConversation(entry.getKey(), entry.getValue(), unread.get(entry.getKey())));
        }
        return conversations;
    }

    private int count(String user, V2TIMConversation conversation) {
        int count = 0;
        for (V2TIMMessage message : V2TIMManager.getMessageManager().store) {
            if (visibleTo(message, user) && message.conversationID(user).equals(conversation.getConversationID())) {
                count++;
            }
        }
        return count;
    }

    /** One-to-one messages the user sent or received; group messages the user sent or whose group the user joined. */
    private static boolean visibleTo(V2TIMMessage message, String user) {
        if (message.groupID != null) {
            return message.sender.equals(user) || V2TIMManager.getInstance().isMember(message.groupID, user);
        }
        return message.sender.equals(user) || user.equals(message.receiver);
    }
}
