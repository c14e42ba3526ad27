/*
 * Loads one product's details and prepares an order preview for buying it, reporting both to the
 * goods details view. Each call shows loading first and clears it in HttpCallback's finish hook.
 * loadGoodsDetails reports only non-null results, while orderCheckout also passes error messages
 * to the view.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.GoodsAddInfoBean;
import com.lorvotia.lookback.entity.OrderPreviewBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.GoodsDetailsContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class GoodsDetailsPresenter extends BasePresent<GoodsDetailsContract.View> implements GoodsDetailsContract.Presenter {

    @Override
    public void loadGoodsDetails(int goodsId) {
        // showLoading is called without a null check, so both methods must only be called while a
        // view is attached.
        getView().showLoading();
        OkGo.<HttpResponse<GoodsAddInfoBean>>get(HttpApi.GOODS_DETAILS)
                .params("goodsId", goodsId)
                .execute(new HttpCallback<HttpResponse<GoodsAddInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<GoodsAddInfoBean> response) {
                        super.onSuccess(response);
                        // Details reach the view only when both response and result are non-null;
                        // otherwise the view just sees loading end.
                        if (getView() != null && response != null && response.result != null) {
                            getView().loadGoodsDetailsSuccess(response.result);
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Asks the server to price a purchase of count units, sending goodsId as productId and count
     * as amount. Both values are handed back with the preview, so the view knows which purchase
     * the preview belongs to.
     */
    public void orderCheckout(int goodsId, int count) {
        getView().showLoading();
        OkGo.<HttpResponse<OrderPreviewBean>>post(HttpApi.ORDER_CHECKOUT)
                .params("productId", goodsId)
                .params("amount", count)
                .execute(new HttpCallback<HttpResponse<OrderPreviewBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<OrderPreviewBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // A success with a null result is dropped without telling the view.
                            if (response.result != null) {
                                getView().loadOrderInfo(goodsId, count, response.result);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            // Unlike the details call, a failure here is reported to the view with
                            // its message.
                            getView().loadOrderError(msg);
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

}
