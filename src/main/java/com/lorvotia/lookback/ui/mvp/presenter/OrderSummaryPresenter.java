/*
 * Fetches the buyer order summary with a GET that has no parameters and hands the decoded
 * OrderSummaryEntity to the attached BuyerOrderListActivity through updateOrderSummary.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.OrderSummaryEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.activity.BuyerOrderListActivity;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class OrderSummaryPresenter extends BasePresent<BuyerOrderListActivity> {

    public void summary() {
        OkGo.<HttpResponse<OrderSummaryEntity>>get(HttpApi.ORDER_SUMMARY)
                .execute(new HttpCallback<HttpResponse<OrderSummaryEntity>>() {

                    @Override
                    public void onSuccess(HttpResponse<OrderSummaryEntity> result) {
                        // Skipped when no view is attached, so a response that arrives after the
                        // activity is gone changes nothing.
                        if (getView() != null) {
                            getView().updateOrderSummary(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors go only to the base callback handling, and the activity gets no
                        // call, so its summary keeps whatever it last showed.
                        super.onError(code, msg);
                    }
                });
    }
}
