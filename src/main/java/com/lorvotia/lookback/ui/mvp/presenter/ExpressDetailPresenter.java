/*
 * Fetches shipping details for one item and hands them to ExpressDetailActivity, which is used
 * directly as the presenter's view type rather than through a contract interface. Buyers and
 * sellers use different endpoints, and the seller call also identifies the store in a header.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.ExpressDetailEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.activity.ExpressDetailActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

/**
 * 物流详情
 *
 */
public class ExpressDetailPresenter extends BasePresent<ExpressDetailActivity> {


    /**
     * With isSeller true and storeId 42, the request goes to SELLER_EXPRESS_DETAIL with header
     * storeId: "42". Otherwise it goes to EXPRESS_DETAIL with no extra header, and storeId is
     * unused. In both cases goodsId is sent as id and sellerType as type.
     */
    public void detail(long storeId, boolean isSeller, int sellerType, long goodsId) {
        String url = HttpApi.EXPRESS_DETAIL;
        HttpHeaders httpHeaders = new HttpHeaders();
        if (isSeller) {
            url = HttpApi.SELLER_EXPRESS_DETAIL;
            httpHeaders.put("storeId", storeId +"");
        }
        OkGo.<HttpResponse<ExpressDetailEntity>>get(url)
                .headers(httpHeaders)
                .params("id", goodsId)
                .params("type", sellerType)
                .execute(new HttpCallback<HttpResponse<ExpressDetailEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<ExpressDetailEntity> response) {
                        // This presenter never calls showLoading; it only clears the indicator,
                        // and does so before handing the result to the activity.
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().detailSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error only loading is cleared; the activity gets no error callback.
                        super.onError(code, msg);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }

                    }
                });
    }

}
