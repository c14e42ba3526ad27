/*
 * Loads one page of after-sales records for a store from MALL_AFTERSALE_LIST and hands the parsed
 * BuyerAfterSalesBean to the view, keeping no state between calls.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.BuyerAfterSalesBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAfterSalesContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class BuyerAfterSalesPresenter extends BasePresent<BuyerAfterSalesContract.View>
        implements BuyerAfterSalesContract.Presenter {


    /**
     * id travels as the storeId request header rather than as a parameter, while state, page and
     * size become the status, page and limit query parameters. isMore is not sent; it is only
     * passed back to the view with the result.
     */
    @Override
    public void my_index(int state, String id,int page,int size,boolean isMore) {
        OkGo.<HttpResponse<BuyerAfterSalesBean>>get(HttpApi.MALL_AFTERSALE_LIST)
                .headers("storeId",id)
                .params("status",state)
                .params("page",page)
                .params("limit",size)
                .execute(new HttpCallback<HttpResponse<BuyerAfterSalesBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<BuyerAfterSalesBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().myIndexSuccess(response.result, isMore);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (getView() != null) {
                            // Failure gives the view an empty message and hides the loading
                            // indicator.
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }


}
