/*
 * Binds the shared message logic to a one-to-one conversation. It keeps the current chat and
 * reports itself as not a group. It wraps both history loads so that each page is copied into a
 * fresh list and handed to FMessageManagerKit.syncMessageRead together with the caller's callback,
 * instead of being returned directly. Load errors are forwarded unchanged when a callback is
 * given.
 */
package com.lorvotia.lookback.chat.tim.chat;

import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.message.FMessageManagerKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class C2CChatManagerKit extends ChatManagerKit {

    private static final String TAG = C2CChatManagerKit.class.getSimpleName();
    private ChatInfo mCurrentChatInfo;

    public C2CChatManagerKit() {
        // Registers this instance as an SDK message listener. The base init first calls
        // destroyChat, which is overridden below, so mCurrentChatInfo is also cleared here; it has
        // no initializer, so it is null anyway.
        super.init();
    }

    @Override
    public void destroyChat() {
        super.destroyChat();
        // Clearing the chat makes safetyCall return false, so later sends, loads and callbacks
        // guarded by it stop early.
        mCurrentChatInfo = null;
    }

    @Override
    public void loadOnLineMessages(MessageInfo lastMessageInfo, int count, TIMKitCallBack<List<MessageInfo>> callBack) {
        super.loadOnLineMessages(lastMessageInfo, count, new TIMKitCallBack<List<MessageInfo>>() {

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callBack != null) {
                    callBack.onError(module, errCode, errMsg);
                }
            }

            @Override
            public void onSuccess(List<MessageInfo> data) {
                // A null or empty page still yields an empty list, so syncMessageRead always
                // receives a non-null list.
                List<MessageInfo> onLineMsgList  = new ArrayList<MessageInfo>();
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        onLineMsgList.add(data.get(i));
                    }
                }
                // Success reaches the caller only through syncMessageRead, which is given the
                // caller's callback; this method never calls it directly.
                FMessageManagerKit.syncMessageRead(onLineMsgList, callBack);
            }
        });
    }

    @Override
    public void loadLocalMessages(MessageInfo lastMessageInfo, int count, TIMKitCallBack<List<MessageInfo>> callBack) {
        super.loadLocalMessages(lastMessageInfo, count, new TIMKitCallBack<List<MessageInfo>>() {

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callBack != null) {
                    callBack.onError(module, errCode, errMsg);
                }
            }

            @Override
            public void onSuccess(List<MessageInfo> data) {
                List<MessageInfo> localMsgList = new ArrayList<MessageInfo>();
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        localMsgList.add(data.get(i));
                    }
                }
                FMessageManagerKit.syncMessageRead(localMsgList, callBack);
            }
        });
    }

    @Override
    public ChatInfo getCurrentChatInfo() {
        return mCurrentChatInfo;
    }

    @Override
    public void setCurrentChatInfo(ChatInfo mCurrentChatInfo) {
        super.setCurrentChatInfo(mCurrentChatInfo);
        // For a non-null chat, the base call clears the loading flag and bumps the load
        // generation; the field is stored even when the chat is null.
        this.mCurrentChatInfo = mCurrentChatInfo;
    }

    @Override
    public boolean isGroup() {
        // Makes sends and loads address the chat id as a user ID rather than a group ID.
        return false;
    }
}
