/*
 * Pairs a presenter that pages a store's goods with a view that receives each page. The presenter
 * takes an int refreshType, while the view receives a boolean refresh.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.StoreModelWrapper;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface StoreGoodsListContract {

    interface Presenter extends IPresent<View> {
        void loadGoodsList(int roomId, String cover, int page, int refreshType);
    }

    interface View extends IView {
        void loadGoodsSuccess(StoreModelWrapper<GoodsBean> data,boolean refresh);
    }
}
