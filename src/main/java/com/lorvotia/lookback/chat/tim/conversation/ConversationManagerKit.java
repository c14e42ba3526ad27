package com.lorvotia.lookback.chat.tim.conversation;

import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.TIMKitLog;
import com.lorvotia.lookback.chat.tim.friend.FriendInfo;
import com.lorvotia.lookback.chat.tim.friend.FriendManagerKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 会话列表管理：从IM读取登录用户的会话，随IM的会话变化更新 ConversationProvider。
 */
public class ConversationManagerKit {

    private static final String TAG = ConversationManagerKit.class.getSimpleName();
    private static final int PAGE_COUNT = 100;

    /**
     * Whether the list was read since the last IM login.
     */
    public static final AtomicBoolean sycnStatus = new AtomicBoolean(false);

    private static ConversationManagerKit instance;

    private final ConversationProvider provider = new ConversationProvider();

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                refresh(conversationList);
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                refresh(conversationList);
            }
        });
    }

    public static synchronized ConversationManagerKit getInstance() {
        if (instance == null) {
            instance = new ConversationManagerKit();
        }
        return instance;
    }

    /**
     * Reads the conversations again; the callback (may be null) gets the provider.
     */
    public void loadConversation(final TIMKitCallBack<ConversationProvider> callBack) {
        V2TIMManager.getConversationManager().getConversationList(0, PAGE_COUNT, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                withFriends(convert(result.getConversationList()), infos -> {
                    provider.setDataSource(infos);
                    sycnStatus.set(true);
                    if (callBack != null) {
                        callBack.onSuccess(provider);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                TIMKitLog.e(TAG, "loadConversation failed, code = " + code + ", desc = " + desc);
                if (callBack != null) {
                    callBack.onError(TAG, code, desc);
                }
            }
        });
    }

    /**
     * Deletes the conversation with the user (or the group) and its messages.
     */
    public void deleteConversation(final String id, final boolean isGroup) {
        String conversationID = (isGroup ? "group_" : "c2c_") + id;
        V2TIMManager.getConversationManager().deleteConversation(conversationID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                provider.deleteConversation(id, isGroup);
            }

            @Override
            public void onError(int code, String desc) {
                TIMKitLog.e(TAG, "deleteConversation failed, code = " + code + ", desc = " + desc);
            }
        });
    }

    private void refresh(List<V2TIMConversation> conversationList) {
        withFriends(convert(conversationList), provider::updateConversations);
    }

    private static List<ConversationInfo> convert(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> infos = new ArrayList<>();
        for (V2TIMConversation conversation : conversationList) {
            ConversationInfo info = new ConversationInfo();
            boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setId(group ? conversation.getGroupID() : conversation.getUserID());
            info.setType(conversation.getType());
            info.setGroup(group);
            info.setUnRead(conversation.getUnreadCount());
            if (conversation.getFaceUrl() != null) {
                info.getIconUrlList().add(conversation.getFaceUrl());
            }
            if (conversation.getLastMessage() != null) {
                MessageInfo message = MessageInfoUtil.TIMMessage2MessageInfo(conversation.getLastMessage());
                if (message != null) {
                    info.setLastMessage(message);
                    info.setLastMessageTime(message.getMsgTime());
                }
            }
            infos.add(info);
        }
        return infos;
    }

    /**
     * Adds the remark and the meeting space of each friend, then hands the rows on; without the
     * friend data they are handed on as they are.
     */
    private static void withFriends(final List<ConversationInfo> infos, final Consumer callBack) {
        List<String> userIds = new ArrayList<>();
        for (ConversationInfo info : infos) {
            if (!info.isGroup()) {
                userIds.add(info.getId());
            }
        }
        if (userIds.isEmpty()) {
            callBack.accept(infos);
            return;
        }
        FriendManagerKit.getFriendInfos(userIds, new TIMKitCallBack<Map<String, FriendInfo>>() {
            @Override
            public void onSuccess(Map<String, FriendInfo> friends) {
                for (ConversationInfo info : infos) {
                    FriendInfo friend = info.isGroup() ? null : friends.get(info.getId());
                    if (friend != null) {
                        info.setRemarkName(friend.getRemark());
                        info.setRoomName(friend.getRoomName());
                    }
                }
                callBack.accept(infos);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callBack.accept(infos);
            }
        });
    }

    private interface Consumer {
        void accept(List<ConversationInfo> infos);
    }
}
