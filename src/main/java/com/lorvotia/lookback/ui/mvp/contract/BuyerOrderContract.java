/*
 * Declares the buyer order contract. The presenter lists orders by page, type and status, and acts
 * on one long order id to confirm, cancel, fetch or prepay it. The view has one success callback
 * per request, plus orderListFail for the list.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.OrderModelWrapper;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface BuyerOrderContract {
    interface Presenter extends IPresent<View> {
        void orderList(int page, int type, int status);

        void orderConfirm(long order_id);

        void orderCancel(long order_id);

        void orderDetail(long order_id);

        void orderPrepay(long order_id, String extend_id);
    }

    interface View extends IView {
        void orderListSuccess(OrderModelWrapper<OrderInfoEntity> data);

        void orderListFail();

        void orderConfirmSuccess();

        void orderCancelSuccess();

        void orderDetailSuccess(OrderEntity data);

        void orderPrepaySuccess(String orderNumber, PayInfoEntity data);
    }
}
