/*
 * Contract with one request, orderDetail for an order id, answered on the view by
 * orderDetailSuccess carrying the OrderEntity.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.OrderEntity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface BuyerSelectAfterSalesTypeContract {
    interface Presenter extends IPresent<View> {
        void orderDetail(long order_id);
    }

    interface View extends IView {
        void orderDetailSuccess(OrderEntity data);
    }
}
