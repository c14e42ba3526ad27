/*
 * Pairs a presenter for binding, reading a shop's wallet and withdrawing with a view that receives
 * a SellerWalletEntity on each success. Only bind and withdraw have error callbacks, and the
 * withdrawal amount is passed as a String.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.SellerWalletEntity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SellerWalletContract {
    interface Presenter extends IPresent<View> {
        void bind();
        void myWallet(String shopId);
        void withdraw(String shopId, String amount);
    }

    interface View extends IView {
        void bindSuccess(SellerWalletEntity entity);

        void bindError();

        void myWalletSuccess(SellerWalletEntity entity);

        void withdrawSuccess(SellerWalletEntity entity);

        void withdrawError(String msg);
    }
}
