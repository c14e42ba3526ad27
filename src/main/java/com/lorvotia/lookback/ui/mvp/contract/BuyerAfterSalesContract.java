/*
 * Declares a paged after-sales list: my_index takes a page, filters and a first-load flag, and the
 * view gets myIndexSuccess with the same kind of flag, or onError with a message.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.BuyerAfterSalesBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface BuyerAfterSalesContract {
    interface Presenter extends IPresent<View> {

        void my_index(int page, String aftersales_no, int order_id, int merchant_id, boolean is_first);

    }

    interface View extends IView {

        void myIndexSuccess(BuyerAfterSalesBean data, boolean is_first);

        void onError(String errorMsg);
    }
}
