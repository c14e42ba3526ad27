/*
 * Sends the seller-side after-sales requests for one bill: loading its detail, and posting the
 * receive, reject and refund actions. Each method builds an OkGo request that carries the store id
 * as a "storeId" header and the bill number as the "id" parameter, then hands the parsed
 * HttpResponse to the bound view. Every callback first runs the shared HttpCallback handling, then
 * checks getView() for null, so a response that arrives after the view has detached is dropped. On
 * both success and error the view's dismissLoading is called. Errors reach the view only as
 * onError with an empty string, so the server's code and message are not forwarded.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.AfterSalesDetailBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SellerAfterSalesDetailContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SellerAfterSalesDetailPresenter extends BasePresent<SellerAfterSalesDetailContract.View> implements SellerAfterSalesDetailContract.Presenter {
    @Override
    public void loadAsDetail(String billNo, String storeId) {
        getView();

        // The body is parsed into HttpResponse<AfterSalesDetailBean>, and its result field goes to
        // loadDataSuccess with no null check of its own.
        OkGo.<HttpResponse<AfterSalesDetailBean>>get(HttpApi.MALL_ADMIN_AFTERSALE_DETAIL)
                .headers("storeId", storeId)
                .params("id", billNo)
                .execute(new HttpCallback<HttpResponse<AfterSalesDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AfterSalesDetailBean> result) {
                        // The base HttpCallback handling runs before the view is touched, so it
                        // still runs when the view is gone.
                        super.onSuccess(result);
                        // Checked again on each use, because the view can detach while the request
                        // is in flight.
                        if (getView() != null) {
                            // The data is delivered before the loading state is cleared, so the
                            // view fills its screen while still marked as loading.
                            getView().loadDataSuccess(result.result);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            // An empty string is passed instead of the server message.
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }


    @Override
    public void aftersaleRecept(String billNo, String storeId, String addressId) {
        // Accepting the return sends addressId alongside the bill id. The view receives the
        // response's message text, not its result.
        OkGo.<HttpResponse<String>>post(HttpApi.MALL_ADMIN_AFTERSALE_RECEPT)
                .headers("storeId", storeId)
                .params("id", billNo)
                .params("addressId", addressId)
                .execute(new HttpCallback<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> result) {
                        super.onSuccess(result);
                        if (getView() != null) {
                            getView().aftersaleReceptSuccess(result.message);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }


    @Override
    public void aftersaleReject(String billNo, String storeId, String reason) {
        // The rejection reason is sent under the parameter name "comment".
        OkGo.<HttpResponse<String>>post(HttpApi.MALL_ADMIN_AFTERSALE_REJECT)
                .headers("storeId", storeId)
                .params("id", billNo)
                .params("comment", reason)
                .execute(new HttpCallback<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> result) {
                        super.onSuccess(result);
                        if (getView() != null) {
                            getView().aftersaleRejectSuccess(result.message);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }


    @Override
    public void aftersaleRefund(String billNo, String storeId) {
        // A refund needs only the bill id and the store header. As with the other actions, the
        // view gets result.message.
        OkGo.<HttpResponse<String>>post(HttpApi.MALL_ADMIN_AFTERSALE_REFUND)
                .headers("storeId", storeId)
                .params("id", billNo)
                .execute(new HttpCallback<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> result) {
                        super.onSuccess(result);
                        if (getView() != null) {
                            getView().aftersaleRefundSuccess(result.message);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }
}
