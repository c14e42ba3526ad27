/*
 * Contract for a wallet screen. Every member has an empty default body except bindError, so a view
 * must implement only that method and a presenter may override just the calls it supports.
 */
package com.lorvotia.lookingback.contract;

import com.lorvotia.lookback.model.UserWalletBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface WalletContract {
    interface View extends IView {
        default void myWalletSuccess(UserWalletBean userWalletBean) {
        }

        default void withdrawSuccess(UserWalletBean userWalletBean) {
        }

        default void bindSuccess(UserWalletBean userWalletBean) {
        }

        void bindError();
    }

    interface Presenter extends IPresent<View> {
        default void myWallet() {
        }

        default void withdraw(String code) {
        }

        default void bind() {
        }
    }
}
