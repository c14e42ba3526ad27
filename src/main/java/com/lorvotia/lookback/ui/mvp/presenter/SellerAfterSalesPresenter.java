/*
 * Loads one page of the store's after-sales list for the bound view. The request sends showType,
 * page, and rows (under the name "limit") with the store id header. isMore is never sent; the
 * callback captures it and returns it with the page, so the view can tell an appended page from a
 * refresh. Both outcomes dismiss the view's loading state, and errors reach the view with an empty
 * message.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.AfterSalesBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SelleAfterSalesContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SellerAfterSalesPresenter extends BasePresent<SelleAfterSalesContract.View> implements SelleAfterSalesContract.Presenter {
    @Override
    public void my_index(int showType, String storeId, int page, int rows, boolean isMore) {
        getView();

        // The response is parsed into HttpResponse<AfterSalesBean>; result.result is forwarded
        // even if it is null.
        OkGo.<HttpResponse<AfterSalesBean>>get(HttpApi.MALL_ADMIN_AFTERSALE_LIST)
                .headers("storeId", storeId)
                .params("showType", showType)
                .params("page", page)
                .params("limit", rows)
                .execute(new HttpCallback<HttpResponse<AfterSalesBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AfterSalesBean> result) {
                        super.onSuccess(result);
                        if (getView() != null) {
                            // isMore is the argument of this call, captured by the callback, so
                            // overlapping requests each report their own flag.
                            getView().myIndexSuccess(result.result, isMore);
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
