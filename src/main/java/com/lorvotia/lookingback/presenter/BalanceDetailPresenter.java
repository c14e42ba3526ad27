/*
 * Fetches one page of account transactions for BalanceDetailActivity, sending last and limit as
 * query parameters. A successful result is taken out of the HTTP envelope and handed to the
 * activity, provided the activity is still attached. Failures are left to HttpCallback's default
 * handling, so the activity receives no call.
 */
package com.lorvotia.lookingback.presenter;

import com.lorvotia.lookback.entity.TransactionsEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookingback.activity.BalanceDetailActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class BalanceDetailPresenter extends BasePresent<BalanceDetailActivity> {

    /**
     * No loading indicator is shown here, so neither the success path nor the error path has one
     * to dismiss.
     */
    public void balanceDetail(long last, int limit) {
        OkGo.<HttpResponse<HttpModelWrapper<TransactionsEntity>>>get(HttpApi.MY_TRANSACTIONS)
                .params("last", last)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<HttpModelWrapper<TransactionsEntity>>>() {
                    @Override
                    public void onSuccess(HttpResponse<HttpModelWrapper<TransactionsEntity>> response) {
                        if (getView() != null) {
                            getView().balanceDetailSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String m) {
                        // Only the base handler runs on failure; the activity is not notified and
                        // cannot tell an error from a request that is still pending.
                        super.onError(code, m);
                    }
                });
    }

}
