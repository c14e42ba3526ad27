/*
 * Routes batches of incoming IM messages by conversation type and reacts to a few message types.
 * onNewMessage hands each message to the C2C, group or system handler, then schedules a
 * conversation-list reload on the main thread 200 ms later. C2C messages are converted to
 * MessageInfo and marked read through FMessageManagerKit. Friend-match results and failed avatar
 * reviews among them become EventBus events, and the avatar status stored in the user database is
 * updated. Group tips and all system messages are read and removed through ChatManagerKit. The
 * class is a lazily created singleton that shares one static main-looper Handler.
 */
package com.lorvotia.lookback.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.chat.tim.TIMKitLog;
import com.lorvotia.lookback.chat.tim.chat.ChatManagerKit;
import com.lorvotia.lookback.chat.tim.conversation.ConversationManagerKit;
import com.lorvotia.lookback.chat.tim.message.FMessageManagerKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.AvatarVerifyElem;
import com.lorvotia.lookback.chat.tim.message.elem.MatchingResultNotifyElem;
import com.lorvotia.lookback.entity.event.AvatarVerifyEvent;
import com.lorvotia.lookback.entity.event.NewFriendEvent;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理收到的消息
 */
public class FilterManager {

    private static final String TAG = FilterManager.class.getSimpleName();

    /**
     * 单例构造类
     */
    private FilterManager() {
    }

    /**
     * Bound to the main looper, so the delayed conversation reload runs on the UI thread whichever
     * thread delivers the messages.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 返回单例管理器
     */
    public static FilterManager getInstance() {
        // Created on the first call and reused by every later one.
        if (mInstance == null) {
            mInstance = new FilterManager();
        }
        return mInstance;
    }

    private static FilterManager mInstance;

    public void onNewMessage(List<TIMMessage> msgList) {
        // A null or empty batch returns before any reload is scheduled.
        if (msgList == null || msgList.size() <= 0) {
            return;
        }
        // Each message schedules its own reload, so a batch of three messages posts three reloads
        // 200 ms out. A message of any other conversation type gets only that reload.
        for (TIMMessage msg : msgList) {
            TIMConversation conversation = msg.getConversation();
            TIMConversationType conversationType = conversation.getType();
            if (conversationType == TIMConversationType.C2C) {
                onReceiveC2CMessage(conversation, msg);
                TIMKitLog.d(TAG, "onReceiveC2CMessage() C2C msg = " + msg);
            } else if (conversationType == TIMConversationType.Group) {
                onReceiveGroupMessage(conversation, msg);
                TIMKitLog.d(TAG, "onReceiveGroupMessage() Group msg = " + msg);
            } else if (conversationType == TIMConversationType.System) {
                onReceiveSystemMessage(msg);
                TIMKitLog.d(TAG, "onReceiveSystemMessage() System msg = " + msg);
            }
            //刷新会话列表
            mHandler.postDelayed(()-> ConversationManagerKit.getInstance().loadConversation(null), 200);
        }
    }

    protected void onReceiveC2CMessage(TIMConversation conversation, TIMMessage msg) {
        List<MessageInfo> messageList = MessageInfoUtil.TIMMessage2MessageInfo(msg, false);
        if (CollectionUtils.isNotEmpty(messageList)) {
            for (MessageInfo messageInfo : messageList) {
                // Every converted entry is synced as read before its type is examined.
                FMessageManagerKit.syncMessageRead(messageInfo);

                int msgType = messageInfo.getMsgType();
                switch (msgType) {
                    case 2:
                        //添加好友结果通知
                        MatchingResultNotifyElem elem = (MatchingResultNotifyElem)messageInfo.getElemInfo().getMsg();
                        NewFriendEvent event = new NewFriendEvent(elem);
                        EventBus.getDefault().post(event);
                        break;
                    case 5:
                        //头像审核结果通知，-1 为未通过
                        AvatarVerifyElem avatarVerifyElem = (AvatarVerifyElem) messageInfo.getElemInfo().getMsg();
                        // Only status -1 raises an event, but every status, -1 included, is
                        // written into the stored user info when one exists.
                        if (avatarVerifyElem.getStatus() == -1) {
                            AvatarVerifyEvent avatarVerifyEvent = new AvatarVerifyEvent(avatarVerifyElem);
                            EventBus.getDefault().post(avatarVerifyEvent);
                        }
                        UserInfo userInfo = UserInfoDbManager.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setAvatarStatus(avatarVerifyElem.getStatus());
                            UserInfoDbManager.saveUserInfo(userInfo);
                        }
                        break;
                        default:
                            break;
                }
                // This check runs once per MessageInfo, so a TIMMessage that converts to several
                // entries is passed to readAndRemove once for each entry.
                if (TextUtils.equals(conversation.getPeer(), "9999")) {
                    ChatManagerKit.readAndRemove(msg, false);
                }
            }
        }
    }

    protected void onReceiveGroupMessage(TIMConversation conversation, TIMMessage msg) {
        // Only the first element is inspected. A GroupTips message is read and removed here, yet
        // it is still converted and synced below like any other group message.
        if (msg != null && msg.getElementCount() > 0) {
            TIMElem elem = msg.getElement(0);
            switch (elem.getType()) {
                case GroupTips:
                    ChatManagerKit.readAndRemove(msg, true);
                    break;
                default:
                    break;
            }
        }
        List<MessageInfo> messageList = MessageInfoUtil.TIMMessage2MessageInfo(msg, true);
        if (CollectionUtils.isNotEmpty(messageList)) {
            for (MessageInfo messageInfo : messageList) {
                FMessageManagerKit.syncMessageRead(messageInfo);

                messageInfo.getMsgType();
            }
        }
    }

    protected void onReceiveSystemMessage(TIMMessage msg) {
        // System messages are read and removed with no conversion, read sync or events.
        ChatManagerKit.readAndRemove(msg, true);
    }
}
