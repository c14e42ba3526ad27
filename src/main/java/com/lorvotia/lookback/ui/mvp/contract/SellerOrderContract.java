/*
 * Pairs a presenter that lists a shop's orders, loads one order and records its shipment by
 * company and tracking number with a view that receives the page, the detail or a bare success.
 * The View declares no error callback.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.OrderModelWrapper;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SellerOrderContract {

    interface Presenter extends IPresent<View> {
        /**
         * keyword is an int here, unlike the String keyword that other list contracts take.
         */
        void orderList(long shopId, int keyword, int page, int refrge);

        void orderDetail(long shopId, long orderId);

        void sendout(long shopId, long orderId, String company, String trackingNo);
    }

    interface View extends IView {
        void orderListSuccess(OrderModelWrapper<OrderInfoEntity> wrapper);

        void orderDetailSuccess(OrderEntity entity);

        void sendoutSuccess();
    }
}
