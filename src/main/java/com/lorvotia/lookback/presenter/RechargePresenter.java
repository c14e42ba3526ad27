/*
 * Loads the recharge screen's index data and requests payment info for a chosen charge item,
 * handing each result back to the RechargeActivity. Both calls run asynchronously through OkGo,
 * and their results reach the activity only while it is attached. Failures go only to the shared
 * HttpCallback error handling.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.RechargeIndexResult;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.activity.RechargeActivity;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class RechargePresenter extends BasePresent<RechargeActivity> {
    /**
     * Sends a GET with no parameters. The activity receives the unwrapped result field, not the
     * whole HttpResponse.
     */
    public void rechargeIndex() {
        OkGo.<HttpResponse<RechargeIndexResult>>get(HttpApi.CHARGE_INDEX)
                .execute(new HttpCallback<HttpResponse<RechargeIndexResult>>() {

                    @Override
                    public void onSuccess(HttpResponse<RechargeIndexResult> response) {
                        // getView() may be null once the activity has detached, and in that case
                        // the result is dropped.
                        if (getView() != null) {
                            getView().rechargeIndexResult(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                    }
                });
    }

    /**
     * Posts the item id and pay type. payType is final so the callback can pass it back with the
     * payment info, which means the activity receives the same payType it asked with.
     */
    public void chargePay(final long id, final String payType) {
        OkGo.<HttpResponse<PayInfoEntity>>post(HttpApi.CHARGE_PAY)
                .params("id", id)
                .params("payType", payType)
                .execute(new HttpCallback<HttpResponse<PayInfoEntity>>() {

                    @Override
                    public void onSuccess(HttpResponse<PayInfoEntity> response) {
                        if (getView() != null) {
                            getView().payInfoResult(payType, response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                    }
                });
    }
}
