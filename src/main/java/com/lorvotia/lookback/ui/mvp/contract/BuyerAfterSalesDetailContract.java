/*
 * Declares an after-sales detail screen whose presenter loads one record by its number and can
 * accept it, reject it with a reason, or cancel it. The view has a success callback for these and
 * for shipping, plus onError.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.AfterSalesDetailBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface BuyerAfterSalesDetailContract {
    interface Presenter extends IPresent<View> {

        void loadAsDetail(String aftersales_no);

        void aftersaleRecept(String aftersales_no);

        void aftersaleReject(String aftersales_no, String operate_reason);

        void mallAftersaleCancel(String aftersales_no);
    }

    interface View extends IView {

        void loadDataSuccess(AfterSalesDetailBean data);

        void aftersaleReceptSuccess();

        void aftersaleRejectSuccess();

        void mallAftersaleCancelSuccess();

        void mallAftersaleShipSuccess();

        void onError(String errorMsg);
    }
}
