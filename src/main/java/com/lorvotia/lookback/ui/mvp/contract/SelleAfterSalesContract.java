/*
 * Pairs a presenter that pages a shop's after-sales records, filtered by keyword and type, with a
 * view that receives each page together with a refresh flag, or an error message.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.AfterSalesBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SelleAfterSalesContract {
    interface Presenter extends IPresent<View> {
        void my_index(int shopId, String keyword, int page, int type, boolean refresh);


    }

    interface View extends IView {


        void myIndexSuccess(AfterSalesBean data, boolean refresh);

        void onError(String e);
    }
}
