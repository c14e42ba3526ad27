/*
 * Declares one presenter request, loadGoodsDetails by id, with the detail bean returned on
 * success. The view also exposes loadOrderInfo, carrying shop id, shop type and an order preview,
 * and loadOrderError with a message.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.GoodsAddInfoBean;
import com.lorvotia.lookback.entity.OrderPreviewBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface GoodsDetailsContract {

    interface Presenter extends IPresent<View> {
        void loadGoodsDetails(int id);
    }

    interface View extends IView {
        void loadGoodsDetailsSuccess(GoodsAddInfoBean goodsAddInfoBean);


        void loadOrderInfo(int shopId, int shopType, OrderPreviewBean orderPreviewBean);

        void loadOrderError(String errorMsg);
    }
}
