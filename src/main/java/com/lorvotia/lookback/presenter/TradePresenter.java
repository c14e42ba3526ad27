/*
 * Requests one page of the user's transactions filtered by type and passes the result to
 * TradeListFragment if it is still attached.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.TradeListResult;
import com.lorvotia.lookback.ui.fragment.TradeListFragment;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class TradePresenter extends BasePresent<TradeListFragment> {
    /**
     * type, limit and page are forwarded unchanged as query parameters, with no checks on their
     * ranges here.
     */
    public void tradeList(int type, int limit, int page) {
        OkGo.<HttpResponse<TradeListResult>>get(HttpApi.TRANSACTION_LIST)
                .params("type", type)
                .params("limit", limit)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<TradeListResult>>() {

                    @Override
                    public void onSuccess(HttpResponse<TradeListResult> response) {
                        if (getView() != null) {
                            getView().tradeListResult(response.result);
                        }
                    }

                    // Failures reach only the shared HttpCallback handling, so the fragment
                    // receives no callback for a failed page.
                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                    }
                });
    }
}
