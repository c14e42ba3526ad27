/*
 * Pairs a presenter that loads a user's shops with a view that receives them as a list, and it
 * declares no failure callback.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.StoreBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface ShopListContract {
    interface Presenter extends IPresent<View> {
        void loadShopList(String userId);
    }

    interface View extends IView {
        void loadShopSuccess(List<StoreBean> list);
    }
}
