/*
 * Fetches one page of store transactions for SellerBalanceDetailActivity, which is bound directly
 * as the view instead of through a contract. The store id goes as a header; type goes as showType,
 * mPage as page, and size as limit. isNextPage is echoed back with the wrapped page. Success skips
 * super.onSuccess, and errors go only to HttpCallback's own handling, so the activity gets no
 * callback on failure.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.ShopTransactionsEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.activity.SellerBalanceDetailActivity;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SellerBalanceDetailPresenter extends BasePresent<SellerBalanceDetailActivity> {
  public void balanceDetail(String storeId,int type,int mPage,int size,boolean isNextPage) {
    OkGo.<HttpResponse<HttpModelWrapper2<ShopTransactionsEntity>>>get(HttpApi.MALL_ADMIN_STORE_TRANSACTIONS)
        .headers("storeId",storeId)
        .params("showType", type)
        .params("page", mPage)
        .params("limit", size)
        .execute(new HttpCallback<HttpResponse<HttpModelWrapper2<ShopTransactionsEntity>>>() {
          @Override
          public void onSuccess(HttpResponse<HttpModelWrapper2<ShopTransactionsEntity>> result) {
            if (getView() != null) {
              // isNextPage is captured from the call, letting the activity decide whether to
              // append or replace its list.
              getView().balanceDetailSuccess(result.result, isNextPage);
            }
          }

          @Override
          public void onError(int code, String message) {
            super.onError(code, message);
          }
        });
  }
}
