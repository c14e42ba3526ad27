/*
 * Pairs a view and a presenter typed to it for a list of MessageInfo. The success callback takes
 * the list and the ifCheck flag back, and a failure reports a numeric code with a message.
 */
package com.lorvotia.lookback.chat.contract;

import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface InteractListContract {
    interface View extends IView {
        //批量同步消息提醒状态
        void syncNoteRemindStatusSuccess(List<MessageInfo> infos,boolean ifCheck);
        void syncNoteRemindStatusError(int msgCode,String msg);
    }

    interface Presenter extends IPresent<View> {
        //批量同步消息提醒状态
        void syncNoteRemindStatus(List<MessageInfo> infos,boolean ifCheck);
    }
}
