/*
 * Pairs an after-sales application presenter, which takes one AfterSalesParam object defined in
 * the presenter class, with a view told of success through a single String.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.ui.mvp.presenter.BuyerAfterSalesApplyPresenter;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface BuyerAfterSalesApplyContract {
    interface Presenter extends IPresent<View> {

        void commit(BuyerAfterSalesApplyPresenter.AfterSalesParam param);
    }

    interface View extends IView {

        void commitSuccess(String data);
    }
}
