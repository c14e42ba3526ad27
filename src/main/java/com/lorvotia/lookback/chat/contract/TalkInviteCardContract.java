/*
 * Pairs a view and a presenter typed to it. The presenter looks up one transaction by order id or
 * batches MessageInfo into an invite query, and isLoadMore travels through to the view's result
 * callback.
 */
package com.lorvotia.lookback.chat.contract;

import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.entity.EarningsDetailEntity;
import com.lorvotia.lookback.model.TalkInviteCardBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface TalkInviteCardContract {
    interface View extends IView {
        /**
         * The empty default body means a view only has to override this if it shows transaction
         * details.
         */
        default void transactionDetailSuccess(EarningsDetailEntity entity){}
        //批量查询邀约信息
        void inviteQuerySuccess(List<TalkInviteCardBean> bean, boolean isLoadMore);

        void inviteQueryError(int msgCode, String msg);
    }

    interface Presenter extends IPresent<View> {
        void transactionDetail(String orderId);

        //批量查询邀约信息
        void inviteQuery(List<MessageInfo> infos, boolean isLoadMore);
    }
}
