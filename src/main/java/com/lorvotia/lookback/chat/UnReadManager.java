package com.lorvotia.lookback.chat;

import android.text.TextUtils;

import com.lorvotia.lookback.chat.tim.message.FMessage;
import com.lorvotia.lookback.chat.tim.message.MessageType;
import com.lorvotia.lookback.db.MRealm;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Observable;

/**
 * 未读消息管理：留言（会话 9998 的评论消息）的未读数，来自本地保存的消息已读状态。
 * 有新留言时通知观察者 "refresh_comment"。
 */
public class UnReadManager extends Observable {

    /**
     * The conversation that brings comments and likes (InteractListActivity).
     */
    private static final String INTERACT_ID = "9998";

    private static UnReadManager instance;

    private UnReadManager() {
    }

    public static synchronized UnReadManager getInstance() {
        if (instance == null) {
            instance = new UnReadManager();
        }
        return instance;
    }

    /**
     * Comments not yet read.
     */
    public long getCommentUnRead() {
        return MRealm.getInstance().getRealm().where(FMessage.class)
                .equalTo("conversationId", INTERACT_ID)
                .equalTo("msgType", MessageType.MSG_TYPE_COMMENT)
                .equalTo("isRead", false)
                .findAll().size();
    }

    /**
     * Called by TIMKit for each message received, after FilterManager kept it.
     */
    public void onNewMessage(V2TIMMessage msg) {
        if (TextUtils.equals(INTERACT_ID, msg.getUserID())) {
            setChanged();
            notifyObservers("refresh_comment");
        }
    }
}
