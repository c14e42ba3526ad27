/*
 * Declares order preview. orderCheckout loads a preview for a goods id and shop type, orderSubmit
 * places the order with an address id and a remark, and cancelOrder cancels by id. The view
 * answers with loadOrderInfo or loadOrderError, payment info after submitting, or
 * cancelOrderSuccess.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.OrderPreviewBean;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface OrderPreviewContract {
    interface Presenter extends IPresent<View> {

        void orderCheckout(int goodsId, int shopType);
        /**
         * 取消订单
         * @param orderId 订单id
         */
        void cancelOrder(int orderId);

        void orderSubmit(int goodsId, int shopType, int userAddressId, String remark, String isCollectCard);

    }

    interface View extends IView {
        /**
         * 加载详情成功
         * @param previewBean
         */
        void loadOrderInfo(OrderPreviewBean previewBean);

        /**
         * 加载失败
         */
        void loadOrderError();

        void orderSubmitSuccess(PayInfoEntity payInfoEntity);

        void cancelOrderSuccess();
    }
}
