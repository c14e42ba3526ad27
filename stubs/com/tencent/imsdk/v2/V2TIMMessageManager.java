// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): sending, storing and reading
// messages in the process. A sent message is kept (unless it is for online users only), comes back through
// the send callback, reaches the listeners of the logged-in user where that user receives it (a one-to-one
// message to that user, or a message to a group that user joined) and updates the conversation list.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    /** every kept message, oldest first */
    final List<V2TIMMessage> store = new ArrayList<>();
    private long lastSeq;
    private long lastId;

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new TIMMessage();
        message.msgID = "msg-" + (++lastId);
        message.customElem = new V2TIMCustomElem(data);
        String user = V2TIMManager.getInstance().getLoginUser();
        message.sender = user == null ? "" : user;
        message.timestamp = System.currentTimeMillis() / 1000;
        return message;
    }

    /**
     * The priority argument is ignored in this stub. In the real SDK it ranks group messages, so
     * lower-priority ones are dropped first when a group gets too many messages.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        boolean group = !TextUtils.isEmpty(groupID);
        int error = user == null ? V2TIMManager.ERR_NOT_LOGGED_IN
                : !group && TextUtils.isEmpty(receiver) ? V2TIMManager.ERR_INVALID_PARAMETERS
                : group && !manager.isMember(groupID, user) ? V2TIMManager.ERR_NOT_GROUP_MEMBER : 0;
        if (error != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.fail(callback, error, "send failed");
            return message.msgID;
        }
        message.sender = user;
        message.receiver = group ? null : receiver;
        message.groupID = group ? groupID : null;
        message.offlinePushInfo = offlinePushInfo;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (!onlineUserOnly) {
            keep(message);
        }
        V2TIMManager.post(() -> {
            if (callback != null) {
                callback.onSuccess(message);
            }
            // This stub also passes a message the logged-in user sent, to a group they are in or
            // to themselves, to that user's own onRecvNewMessage listeners. The real SDK does not
            // echo a device's own sends there.
            boolean received = group ? manager.isMember(groupID, manager.getLoginUser())
                    : receiver.equals(manager.getLoginUser());
            if (received) {
                for (V2TIMAdvancedMsgListener listener : listeners) {
                    listener.onRecvNewMessage(message);
                }
            }
            if (!onlineUserOnly) {
                V2TIMManager.getConversationManager().notifyChanged(Collections.singletonList(message));
            }
        });
        return message.msgID;
    }

    /** Keeps a message in the one-to-one conversation with userID, from sender, without sending it. */
    public void insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                               V2TIMValueCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (!V2TIMManager.getInstance().loggedIn(callback)) {
            return;
        }
        message.sender = sender;
        message.receiver = TextUtils.equals(sender, userID) ? user : userID;
        message.readBy.add(user);
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        keep(message);
        V2TIMManager.succeed(callback, message);
        V2TIMManager.post(() -> V2TIMManager.getConversationManager()
                .notifyChanged(Collections.singletonList(message)));
    }

    /** Newest first, older than the option's last message, at most its count. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option,
                                      V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.loggedIn(callback)) {
            return;
        }
        long before = option.lastMsg != null && option.lastMsg.seq > 0 ? option.lastMsg.seq : Long.MAX_VALUE;
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = store.size() - 1; i >= 0 && page.size() < option.count; i--) {
            V2TIMMessage message = store.get(i);
            if (message.seq < before && message.belongsTo(manager.getLoginUser(), option.userID, option.groupID)) {
                page.add(message);
            }
        }
        V2TIMManager.succeed(callback, page);
    }

    /** Marks what userID sent to the logged-in user read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) {
            markRead(userID, null);
            V2TIMManager.succeed(callback);
        }
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        if (V2TIMManager.getInstance().loggedIn(callback)) {
            markRead(null, groupID);
            V2TIMManager.succeed(callback);
        }
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        for (V2TIMMessage message : messages) {
            if (store.remove(message)) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED;
            }
        }
        V2TIMManager.succeed(callback);
    }

    private void keep(V2TIMMessage message) {
        store.remove(message);
        message.seq = ++lastSeq;
        store.add(message);
    }

    private List<V2TIMMessage> markRead(String userID, String groupID) {
        String user = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMMessage> read = new ArrayList<>();
        for (V2TIMMessage message : store) {
            if (message.belongsTo(user, userID, groupID) && !message.isReadBy(user)) {
                message.readBy.add(user);
                read.add(message);
            }
        }
        if (!read.isEmpty()) {
            V2TIMManager.post(() -> V2TIMManager.getConversationManager().notifyChanged(read));
        }
        return read;
    }
}
