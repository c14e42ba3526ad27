/*
 * Issues the after-sales record requests for one id: a GET that loads the record's detail, and
 * POSTs for the recept, reject, cancel and ship actions. Every method follows one pattern. Each
 * sends a single OkGo request whose success calls the matching view method and then
 * dismissLoading. Each failure calls onError with an empty message and then dismissLoading. The
 * presenter never shows the loading indicator itself and keeps no state, so its calls can be made
 * in any order.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.AfterSalesDetailBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAfterSalesDetailContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class BuyerAfterSalesDetailPresenter extends BasePresent<BuyerAfterSalesDetailContract.View>
        implements BuyerAfterSalesDetailContract.Presenter {


    /**
     * The id goes as a query parameter, and the parsed AfterSalesDetailBean is passed to the view
     * as it arrives.
     */
    @Override
    public void loadAsDetail(String id) {
        OkGo.<HttpResponse<AfterSalesDetailBean>>get(HttpApi.MALL_AFTERSALE_DETAIL)
                .params("id",id)
                .execute(new HttpCallback<HttpResponse<AfterSalesDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AfterSalesDetailBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // The view receives the data before the loading indicator is hidden,
                            // the same order as every other success path in this file.
                            getView().loadDataSuccess(response.result);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (getView() != null) {
                            // The empty string means the view gets no server error text; code and
                            // error reach only super.onError.
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Posts only the record id; the String result body is ignored, and success is signalled
     * through aftersaleReceptSuccess alone.
     */
    @Override
    public void aftersaleRecept(String id) {
        OkGo.<HttpResponse<String>>post(HttpApi.MALL_ADMIN_AFTERSALE_RECEPT)
                .params("id",id)
                .execute(new HttpCallback<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().aftersaleReceptSuccess();
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (getView() != null) {
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * The reason text is sent under the form field comment, not reason.
     */
    @Override
    public void aftersaleReject(String id,String reason) {
        OkGo.<HttpResponse<String>>post(HttpApi.MALL_ADMIN_AFTERSALE_REJECT)
                .params("id",id)
                .params("comment",reason)
                .execute(new HttpCallback<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().aftersaleRejectSuccess();
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (getView() != null) {
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Same shape as aftersaleRecept, posting the id to the cancel endpoint.
     */
    @Override
    public void mallAftersaleCancel(String id) {
        OkGo.<HttpResponse<String>>post(HttpApi.MALL_AFTERSALE_CANCEL)
                .params("id",id)
                .execute(new HttpCallback<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().mallAftersaleCancelSuccess();
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (getView() != null) {
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Maps the tracking arguments onto the server's names: code becomes shipSn and channel becomes
     * shipChannel, both sent with the id as form fields.
     */
    public void mallAftersaleShip(String id,String code,String channel) {
        OkGo.<HttpResponse<String>>post(HttpApi.MALL_AFTERSALE_SHIP)
                .params("id",id)
                .params("shipSn",code)
                .params("shipChannel",channel)
                .execute(new HttpCallback<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().mallAftersaleShipSuccess();
                            getView().dismissLoading();
                        }
                    }

                    // Inside this callback, code is the callback's int error code, which hides the
                    // method's String code argument, so the tracking number cannot be reached by
                    // that name here.
                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (getView() != null) {
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }

}
