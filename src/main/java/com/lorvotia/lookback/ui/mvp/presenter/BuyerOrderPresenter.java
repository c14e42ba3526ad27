/*
 * Drives the buyer's order screens with OkGo calls for listing, detail, cancel, confirm and
 * prepay, each keyed by an order id except the paged list. Results go straight to the matching
 * view callback. Only orderList reports failure to the view, and only orderPrepay dismisses the
 * loading indicator, from finish. No state is kept between calls.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.OrderModelWrapper;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.mvp.contract.BuyerOrderContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class BuyerOrderPresenter extends BasePresent<BuyerOrderContract.View> implements BuyerOrderContract.Presenter{

    /**
     * The argument order (state, pageSize, currentPage) differs from the request order: state
     * becomes showType, currentPage becomes page and pageSize becomes limit, so orderList(1, 20,
     * 3) asks for page 3 of 20 orders with showType 1.
     */
    @Override
    public void orderList(int state, int pageSize, int currentPage) {
        OkGo.<HttpResponse<OrderModelWrapper<OrderInfoEntity>>>get(HttpApi.ORDER_LIST)
                .params("showType",state)
                .params("page",currentPage)
                .params("limit",pageSize)
                .execute(new HttpCallback<HttpResponse<OrderModelWrapper<OrderInfoEntity>>>() {
                    @Override
                    public void onSuccess(HttpResponse<OrderModelWrapper<OrderInfoEntity>> response) {
                        if(getView()!=null){
                            getView().orderListSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if(getView()!=null){
                            // orderListFail takes no arguments, so the view learns only that the
                            // load failed, not the code or message.
                            getView().orderListFail();
                        }
                    }
                });
    }

    @Override
    public void orderDetail(long id) {
        OkGo.<HttpResponse<OrderEntity>>get(HttpApi.ORDER_DETAIL)
                .params("orderId",id)
                .execute(new HttpCallback<HttpResponse<OrderEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<OrderEntity> response) {
                        if(getView()!=null){
                            getView().orderDetailSuccess(response.result);
                        }
                    }

                    // A failed detail load is left to HttpCallback; the view gets no callback
                    // here.
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                    }
                });
    }

    @Override
    public void orderCancel(long id) {
        // With no onError override, the view hears nothing on failure; the body is typed Void, and
        // success is signalled only through orderCancelSuccess.
        OkGo.<HttpResponse<Void>>post(HttpApi.ORDER_CANCEL)
                .params("orderId",id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        if(getView()!=null){
                            getView().orderCancelSuccess();
                        }
                    }
                });
    }

    @Override
    public void orderConfirm(long id) {
        // Same shape as orderCancel, posting the order id to ORDER_CONFIRM.
        OkGo.<HttpResponse<Void>>post(HttpApi.ORDER_CONFIRM)
                .params("orderId",id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if(getView()!=null){
                            getView().orderConfirmSuccess();
                        }
                    }
                });
    }

    /**
     * payType is sent with the order id and also captured, so it is returned unchanged to the view
     * alongside the PayInfoEntity.
     */
    @Override
    public void orderPrepay(long id, final String payType) {
        OkGo.<HttpResponse<PayInfoEntity>>post(HttpApi.ORDER_PREPAY)
                .params("orderId",id)
                .params("payType",payType)
                .execute(new HttpCallback<HttpResponse<PayInfoEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<PayInfoEntity> response) {
                        super.onSuccess(response);
                        if(getView()!=null){
                            getView().orderPrepaySuccess(payType,response.result);
                        }
                    }

                    // This is the only place in this presenter that dismisses the loading
                    // indicator; it sits in finish rather than in onSuccess or onError.
                    @Override
                    public void finish() {
                        super.finish();
                        if(getView()!=null){
                            getView().dismissLoading();
                        }
                    }
                });
    }
}
