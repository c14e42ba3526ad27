/*
 * Pairs a presenter that loads one after-sales case and can accept, reject or refund it with a
 * view for the detail, one success per action keyed by afterSaleId, or an error message. Each
 * action takes both afterSaleId and orderId, and accept and reject also take a remark while refund
 * does not.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.AfterSalesDetailBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SellerAfterSalesDetailContract {

    interface Presenter extends IPresent<View> {
        void loadAsDetail(String afterSaleId, String orderId);

        void aftersaleRecept(String afterSaleId, String orderId, String remark);

        void aftersaleReject(String afterSaleId, String orderId, String remark);

        void aftersaleRefund(String afterSaleId, String orderId);
    }

    interface View extends IView {
        void loadDataSuccess(AfterSalesDetailBean entity);


        void aftersaleReceptSuccess(String afterSaleId);

        void aftersaleRejectSuccess(String afterSaleId);

        void aftersaleRefundSuccess(String afterSaleId);

        void onError(String msg);
    }
}
