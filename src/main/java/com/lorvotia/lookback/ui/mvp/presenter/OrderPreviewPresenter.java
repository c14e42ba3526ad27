/*
 * Runs the order steps of the mall: checkout fetches an order summary for a product and quantity,
 * submit places the order and returns payment info, and cancel cancels an order by id. Each call
 * shows loading before the request and dismisses it in finish. Checkout and submit skip the view
 * callback when the view is detached or the result is null.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.OrderPreviewBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.mvp.contract.OrderPreviewContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

/**
 * 订单预览  —— P
 */
public class OrderPreviewPresenter extends BasePresent<OrderPreviewContract.View> implements OrderPreviewContract.Presenter {

    /**
     * number goes out as the amount parameter. A failed request reports loadOrderError; a success
     * with a null result calls no view method, leaving only the dismiss in finish.
     */
    @Override
    public void orderCheckout(int productId, int number) {

        getView().showLoading();

        OkGo.<HttpResponse<OrderPreviewBean>>post(HttpApi.ORDER_CHECKOUT)
                .params("productId",productId)
                .params("amount",number)
                .execute(new HttpCallback<HttpResponse<OrderPreviewBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<OrderPreviewBean> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView() != null && httpResponse.result != null){

                            getView().loadOrderInfo(httpResponse.result);
                        }

                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);

                        if (getView() != null){
                            getView().loadOrderError();
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null){
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * remarkMsg and payChannel go out as the message and payType parameters. No error callback is
     * overridden, so a failure only dismisses loading, and the PayInfoEntity result reaches the
     * view only when it is not null.
     */
    @Override
    public void orderSubmit(int productId, int number, int addressId, String remarkMsg, String payChannel) {

        getView().showLoading();

        OkGo.<HttpResponse<PayInfoEntity>>post(HttpApi.MALL_ORDER_SUBMIT)
                .params("productId",productId)
                .params("amount",number)
                .params("addressId",addressId)
                .params("message",remarkMsg)
                .params("payType",payChannel)
                .execute(new HttpCallback<HttpResponse<PayInfoEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<PayInfoEntity> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView() != null && httpResponse.result != null){

                            getView().orderSubmitSuccess(httpResponse.result);
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null){
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * orderId is sent as a form parameter; success carries no data and only calls
     * cancelOrderSuccess.
     */
    @Override
    public void cancelOrder(int orderId) {

        getView().showLoading();

        OkGo.<HttpResponse<Void>>post(HttpApi.ORDER_CANCEL)
                .params("orderId",orderId)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView() != null){

                            getView().cancelOrderSuccess();
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null){
                            getView().dismissLoading();
                        }
                    }
                });
    }
}
