/*
 * Drives one open conversation against the IM SDK: it receives incoming messages and handles
 * sends, history loads, read marks and local inserts. Subclasses supply the current chat and
 * whether it is a group, and safetyCall gates most entry points and callbacks on that chat being
 * set. init registers the instance as an SDK listener and destroyChat removes it. History loads
 * run one at a time under mIsLoading, and mLoadGeneration lets a chat switch invalidate a request
 * that is still pending. Results reach callers through the TIMMessageListener field and per-call
 * TIMKitCallBack objects.
 */
package com.lorvotia.lookback.chat.tim.chat;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.TIMKitLog;
import com.lorvotia.lookback.chat.tim.TIMMessageListener;
import com.lorvotia.lookback.chat.tim.message.FMessageManagerKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.MessagePostman;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChatManagerKit extends V2TIMAdvancedMsgListener {

    private static final String TAG = ChatManagerKit.class.getSimpleName();

    public static final int MSG_PAGE_COUNT = 30;
    /**
     * Allows only one history request at a time. It is cleared by the current chat's load callback
     * or by setting a non-null chat.
     */
    private boolean mIsLoading;
    /**
     * Incremented on each non-null setCurrentChatInfo. A load callback whose captured value
     * differs belongs to an earlier chat and returns without touching mIsLoading or its callback;
     * for example, a load starts at 3, the chat switches to 4, and the late result is ignored.
     */
    private int mLoadGeneration;


    /**
     * Receives each incoming message of the current chat plus every sent, failed or locally saved
     * message; may be null.
     */
    protected TIMMessageListener timMessageListener;

    /**
     * Removes any existing registration of this instance before adding it again; a subclass
     * override of destroyChat also runs here.
     */
    protected void init() {
        destroyChat();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this);
    }

    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
    }

    public void setCurrentChatInfo(ChatInfo chatKitInfo) {
        // A null chat changes neither the loading flag nor the generation.
        if (chatKitInfo == null) {
            return;
        }
        // Switching chats releases the single-load lock and bumps the generation, so a request
        // pending for the old chat is discarded and a new load can start at once.
        mIsLoading = false;
        mLoadGeneration++;
    }

    public void setTimMessageListener(TIMMessageListener timMessageListener) {
        this.timMessageListener = timMessageListener;
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        TIMKitLog.i(TAG, "onRecvNewMessage msgID:" + msg.getMsgID());
        // Incoming messages are dropped while no chat is set; the log line above still runs.
        if (!safetyCall()) {
            return;
        }
        MessageInfo message = MessageInfoUtil.TIMMessage2MessageInfo(msg);

        // Only messages whose conversation id and type both match the current chat reach the
        // listener; a null conversion result is skipped.
        if (message != null && TextUtils.equals(getCurrentChatInfo().getId(), message.getConversationId())
                && message.getConversationType() == getCurrentChatInfo().getType()) {
            if (timMessageListener != null) {
                timMessageListener.onNewMessage(message);
            }
        }
    }

    public void deleteMessage(MessageInfo messageInfo, TIMKitCallBack<MessageInfo> callBack) {
        if (!safetyCall()) {
            TIMKitLog.d(TAG, "unSafetyCall");
            return;
        }

        if (callBack != null) {
            // remove() runs only when a callback is supplied, and its boolean result chooses
            // between success and error code -1.
            if (messageInfo.remove()) {
                callBack.onSuccess(messageInfo);
            } else {
                callBack.onError("deleteMessage", -1, "deleteMessage fail...");
            }
        }
    }

    public void setReadMessage(boolean read) {
        if (!safetyCall()) {
            return;
        }
        // The chat type selects the SDK call: C2C marks by the peer's user ID, and any other type
        // marks the group by its ID. Neither outcome is reported.
        if (getCurrentChatInfo().getType() == V2TIMConversation.V2TIM_C2C) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(getCurrentChatInfo().getId(), new V2TIMCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        } else {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(getCurrentChatInfo().getId(), new V2TIMCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }
    }

    public void setReadMessage() {

        setReadMessage(false);
    }

    public void setReadMessage(MessageInfo messageInfo, TIMKitCallBack<MessageInfo> callBack) {
        if (!safetyCall()) {
            TIMKitLog.d(TAG, "unSafetyCall");
            return;
        }
        if (messageInfo == null) {
            return;
        }
        // Marks this one message read on the object and in FMessageManagerKit by its id, then
        // marks the whole current conversation read; callBack is not invoked.
        messageInfo.setRead(true);
        FMessageManagerKit.setRead(messageInfo.getId());
        setReadMessage();
    }


    public void sendMessage(final MessageInfo message,  final TIMKitCallBack<MessageInfo> callBack) {
        if (!safetyCall()) {
            TIMKitLog.d(TAG, "unSafetyCall");
            return;
        }

        if (message == null) {
            return;
        }

        // status 1: sending, 2: sent, 3: failed
        if (message.getStatus() == 1) {
            return;
        }
        message.setSelf(true);
        message.setRead(true);
        // Group subclasses set the group flag and the sender here; the base hook does nothing.
        assembleGroupMessage(message);

        // The local id is kept in the custom string, because on success the id is replaced by the
        // SDK's message id.
        message.setCustomStr(message.getId());

        message.setStatus(1);

        TIMKitLog.d(TAG, "sendMessage:" + message.getTIMMessage());

        // Exactly one of userID and groupID is non-null, chosen by isGroup.
        String userID = isGroup() ? null : getCurrentChatInfo().getId();
        String groupID = isGroup() ? getCurrentChatInfo().getId() : null;
        // After the two IDs come priority 0, onlineUserOnly false and the message's offline push
        // info.
        V2TIMManager.getMessageManager().sendMessage(message.getTIMMessage(), userID, groupID,
                0,
                false, message.getOfflinePushInfo(),
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        TIMKitLog.d(TAG, "sendMessage onSuccess");
                        // If the chat was closed while sending, the result is dropped and the
                        // message stays in status 1.
                        if (!safetyCall()) {
                            TIMKitLog.d(TAG, "unSafetyCall");
                            return;
                        }
                        // The listener receives the same object again, now in status 2 and
                        // carrying the SDK message id.
                        message.setStatus(2);
                        message.setId(v2TIMMessage.getMsgID());
                        if (timMessageListener != null) {
                            timMessageListener.onNewMessage(message);
                        }
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        TIMKitLog.d(TAG, "sendMessage fail:" + errCode + "=" + errMsg);
                        if (!safetyCall()) {
                            TIMKitLog.d(TAG, "unSafetyCall");
                            return;
                        }
                        // On failure the message moves to status 3 and is re-posted to the
                        // listener before the caller sees the error.
                        message.setStatus(3);
                        if (timMessageListener != null) {
                            timMessageListener.onNewMessage(message);
                        }

                        if (callBack != null) {
                            callBack.onError("sendMessage", errCode, errMsg);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
    }

    public abstract ChatInfo getCurrentChatInfo();

    public abstract boolean isGroup();

    protected void assembleGroupMessage(MessageInfo message) {
    }

    /**
     * Requests up to count messages older than lastMessageInfo, from local or cloud storage
     * according to getType; a null lastMessageInfo passes a null last message to the SDK. A call
     * made while another load is pending returns without invoking its callback.
     */
    protected void loadMessages(MessageInfo lastMessageInfo, int count, int getType, final TIMKitCallBack<List<MessageInfo>> callBack) {
        if (!safetyCall()) {
            TIMKitLog.d(TAG, "unSafetyCall");
            return;
        }

        if (mIsLoading) {
            return;
        }

        mIsLoading = true;
        // Captured so that the callbacks can tell whether the chat changed after this request
        // started.
        final int generation = mLoadGeneration;

        V2TIMMessage v2TIMMessage = null;
        if (lastMessageInfo != null) {
            v2TIMMessage = lastMessageInfo.getTIMMessage();
        }

        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(count);
        option.setGetType(getType);
        if (isGroup()) {
            option.setGroupID(getCurrentChatInfo().getId());
        } else {
            option.setUserID(getCurrentChatInfo().getId());
        }
        option.setLastMsg(v2TIMMessage);

        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {

            @Override
            public void onError(int i, String s) {
                // A stale result leaves mIsLoading alone, because setCurrentChatInfo already
                // cleared it for the new chat.
                if (generation != mLoadGeneration) {
                    return;
                }
                mIsLoading = false;
                callBack.onError(null, i, s);
                TIMKitLog.e(TAG, "loadChatMessages() getMessage failed, code = " + i + ", desc = " + s);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                if (generation != mLoadGeneration) {
                    return;
                }
                // The flag is cleared before the safetyCall check, so a chat closed mid-load does
                // not leave loading stuck.
                mIsLoading = false;
                if (!safetyCall()) {
                    TIMKitLog.d(TAG, "unSafetyCall");
                    return;
                }
                // The page is copied and its order flipped before conversion; for example, [c, b,
                // a] becomes [a, b, c].
                ArrayList<V2TIMMessage> msgList = new ArrayList<>(messages);
                Collections.reverse(msgList);

                List<MessageInfo> showMessage = MessageInfoUtil.TIMMessages2MessageInfos(msgList, isGroup());
                callBack.onSuccess(showMessage);
            }
        });
    }

    public void loadLocalMessages(MessageInfo lastMessageInfo, int count, TIMKitCallBack<List<MessageInfo>> callBack) {
        loadMessages(lastMessageInfo, count, V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG, callBack);
    }


    public void loadOnLineMessages(MessageInfo lastMessageInfo, int count, TIMKitCallBack<List<MessageInfo>> callBack) {
        loadMessages(lastMessageInfo, count, V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG, callBack);
    }


    /**
     * True only while the subclass holds a current chat; every guarded method and callback treats
     * false as "no chat" and returns.
     */
    public boolean safetyCall() {
        if (getCurrentChatInfo() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works without a current chat. A message with an empty group ID is treated as C2C and its
     * peer's conversation is marked read; otherwise its group is. When isRemove is set, the
     * message is deleted after the mark call finishes, whether it succeeded or failed, and the
     * delete result is ignored.
     */
    public static void readAndRemove(V2TIMMessage timMessage, boolean isRemove) {
        if (timMessage == null) return;
        if (TextUtils.isEmpty(timMessage.getGroupID())) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(timMessage.getUserID(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    if (isRemove) {
                        V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(timMessage), null);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (isRemove) {
                        V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(timMessage), null);
                    }
                }
            });
        } else {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(timMessage.getGroupID(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    if (isRemove) {
                        V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(timMessage), null);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (isRemove) {
                        V2TIMManager.getMessageManager().deleteMessages(CollectionUtils.newArrayList(timMessage), null);
                    }
                }
            });
        }
    }



    public void saveMessagee(MessageInfo messageInfo) {
        if (!safetyCall()) {
            TIMKitLog.d(TAG, "unSafetyCall");
            return;
        }

        if (messageInfo == null) {
            return;
        }

        int ts = messageInfo.getMsgType();
        // Only message types 9 and 1001 are saved; any other type returns without effect.
        if (ts == 9 || ts == 1001) {
            messageInfo.setCustomInt(-9999);
            messageInfo.setStatus(1);
            // The message is tied to the current conversation before the insert, and its
            // conversation type then decides whether the insert happens.
            messageInfo.setConversationId(getCurrentChatInfo().getId());
            messageInfo.setConversationType(getCurrentChatInfo().getType());

            TIMKitLog.d(TAG, "saveMessagee:" + messageInfo.getTIMMessage());

            // Only C2C messages are inserted into local storage
            if (messageInfo.getConversationType() == V2TIMConversation.V2TIM_C2C) {
                V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(messageInfo.getTIMMessage(),
                        messageInfo.getConversationId(), messageInfo.getFromUser(), new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                // The SDK id replaces the local one and is mirrored into the
                                // custom string; the message then goes to the listener and the
                                // MessagePostman singleton. A failed insert is not reported.
                                messageInfo.setId(v2TIMMessage.getMsgID());
                                messageInfo.setCustomStr(messageInfo.getId());
                                if (timMessageListener != null) {
                                    timMessageListener.onNewMessage(messageInfo);
                                }
                                MessagePostman.getInstance().post(messageInfo);
                            }

                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onProgress(int i) {

                            }
                        });
            }

        }
    }

}
