package com.lorvotia.lookback.chat.tim;

import com.blankj.utilcode.util.Utils;
import com.lorvotia.lookback.chat.FilterManager;
import com.lorvotia.lookback.chat.UnReadManager;
import com.lorvotia.lookback.chat.event.TIMMessageReceiptEvent;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 即时通信入口：初始化、登录登出，并把收到的消息分发给 FilterManager、未读管理和各页面的
 * TIMEventListener，已读回执以 TIMMessageReceiptEvent 发出。
 */
public class TIMKit {

    private static final String TAG = TIMKit.class.getSimpleName();

    // 即时通信SDK的AppId
    private static final int SDK_APPID = 0;

    private static final List<TIMEventListener> sIMEventListeners = new CopyOnWriteArrayList<>();
    private static boolean sInited;

    private static final V2TIMSDKListener sSDKListener = new V2TIMSDKListener() {
        @Override
        public void onConnectSuccess() {
            for (TIMEventListener listener : sIMEventListeners) {
                listener.onConnected();
            }
        }
    };

    private static final V2TIMAdvancedMsgListener sMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            TIMKitLog.i(TAG, "onRecvNewMessage msgID:" + msg.getMsgID());
            if (msg instanceof TIMMessage) {
                FilterManager.getInstance().onNewMessage(Collections.singletonList((TIMMessage) msg));
            }
            UnReadManager.getInstance().onNewMessage(msg);
            for (TIMEventListener listener : sIMEventListeners) {
                listener.onNewMessages(msg);
            }
        }

        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
            for (V2TIMMessageReceipt receipt : receiptList) {
                EventBus.getDefault().post(new TIMMessageReceiptEvent(receipt));
            }
        }
    };

    private static void init() {
        if (sInited) {
            return;
        }
        V2TIMManager.getInstance().initSDK(Utils.getApp(), SDK_APPID, new V2TIMSDKConfig(), sSDKListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(sMsgListener);
        sInited = true;
    }

    public static void unInit() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(sMsgListener);
        V2TIMManager.getInstance().unInitSDK();
        sInited = false;
    }

    public static void login(String userid, String usersig, final TIMKitCallBack callback) {
        init();
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(TAG, code, desc);
            }
        });
    }

    public static void logout(final TIMKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(TAG, code, desc);
            }
        });
    }

    public static void addIMEventListener(TIMEventListener listener) {
        if (listener != null && !sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }

    public static void removeIMEventListener(TIMEventListener listener) {
        sIMEventListeners.remove(listener);
    }
}
