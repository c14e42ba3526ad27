/*
 * Pairs a view and a presenter typed to it. sessionRemove takes a chat id and a ConversationInfo,
 * and groupDelSuccess hands a ConversationInfo back with the message.
 */
package com.lorvotia.lookback.chat.contract;

import com.lorvotia.lookback.chat.tim.conversation.ConversationInfo;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface ChatFragmentContract {
    interface View extends IView {
        void groupDelSuccess(String msg,ConversationInfo info);
        void onError(String msg);
    }

    interface Presenter extends IPresent<View> {
        void sessionRemove(String chatId,ConversationInfo info);
    }
}
