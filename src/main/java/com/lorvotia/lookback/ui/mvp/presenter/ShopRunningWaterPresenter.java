/*
 * Fetches the current user's transaction records and hands each wrapped page to
 * ShopRunningWaterActivity. Paging is driven by a caller-supplied last value and a limit rather
 * than a page number, and no store header is sent. Success skips super.onSuccess and forwards the
 * payload unchecked, while errors reach only HttpCallback's base handling, so the activity hears
 * nothing on failure.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.TransactionsEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookback.ui.activity.ShopRunningWaterActivity;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

/**
 * Bound to ShopRunningWaterActivity itself rather than to a contract view.
 */
public class ShopRunningWaterPresenter  extends BasePresent<ShopRunningWaterActivity> {

  public void balanceDetail(long last, int limit) {
    OkGo.<HttpResponse<HttpModelWrapper<TransactionsEntity>>>get(HttpApi.MY_TRANSACTIONS)
        .params("last", last)
        .params("limit", limit)
        .execute(new HttpCallback<HttpResponse<HttpModelWrapper<TransactionsEntity>>>() {
          @Override
          public void onSuccess(HttpResponse<HttpModelWrapper<TransactionsEntity>> result) {
            if (getView() != null) {
              // No next-page flag is returned with the result, so the activity must track on its
              // own whether it asked for a first or later page.
              getView().balanceDetailSuccess(result.result);
            }
          }

          @Override
          public void onError(int code, String message) {
            super.onError(code, message);
          }
        });
  }
}
