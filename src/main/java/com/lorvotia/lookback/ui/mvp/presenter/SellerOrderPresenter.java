/*
 * Drives the seller order screens: listing orders, loading one order's detail, and posting a
 * shipment for an order. storeId arrives as a long and is turned into a string for the header,
 * while the other numbers go straight into request parameters. Only the list callback checks that
 * the response and its payload are non-null. Detail and shipment forward without that check.
 * Errors in all three methods go only to HttpCallback's base handling and never reach the view.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.OrderModelWrapper;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SellerOrderContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SellerOrderPresenter extends BasePresent<SellerOrderContract.View> implements SellerOrderContract.Presenter {

  @Override
  public void orderList(long storeId, int showType, int limit, int page) {
    OkGo.<HttpResponse<OrderModelWrapper<OrderInfoEntity>>>get(HttpApi.SELLER_ORDER_LIST)
        .headers("storeId", storeId + "")
        .params("showType", showType)
        .params("page", page)
        .params("limit", limit)
        .execute(new HttpCallback<HttpResponse<OrderModelWrapper<OrderInfoEntity>>>() {
          @Override
          public void onSuccess(HttpResponse<OrderModelWrapper<OrderInfoEntity>> result) {
            super.onSuccess(result);
            // A null response or null payload produces no view callback at all, so the view is not
            // told that the load ended.
            if (getView() != null && result != null && result.result != null) {
              getView().orderListSuccess(result.result);
            }
          }

          @Override
          public void onError(int code, String message) {
            super.onError(code, message);
          }
        });
  }

  @Override
  public void orderDetail(long storeId, long orderId) {
    OkGo.<HttpResponse<OrderEntity>>get(HttpApi.SELLER_ORDER_DETAIL)
        .headers("storeId", storeId + "")
        .params("orderId", orderId)
        .execute(new HttpCallback<HttpResponse<OrderEntity>>() {
          @Override
          public void onSuccess(HttpResponse<OrderEntity> result) {
            // Unlike orderList, this skips super.onSuccess and passes result.result on without
            // checking it.
            if (getView() != null) {
              getView().orderDetailSuccess(result.result);
            }
          }

          @Override
          public void onError(int code, String message) {
            super.onError(code, message);
          }
        });
  }

  @Override
  public void sendout(long storeId, long orderId, String shipSn, String shipChannel) {
    // The response body is typed as Object and ignored; sendoutSuccess takes no arguments. shipSn
    // and shipChannel are sent exactly as given.
    OkGo.<HttpResponse<Object>>post(HttpApi.SELLER_ORDER_SENDOUT)
        .headers("storeId", storeId + "")
        .params("orderId", orderId)
        .params("shipSn", shipSn)
        .params("shipChannel", shipChannel)
        .execute(new HttpCallback<HttpResponse<Object>>() {
          @Override
          public void onSuccess(HttpResponse<Object> result) {
            if (getView() != null) {
              getView().sendoutSuccess();
            }
          }

          @Override
          public void onError(int code, String message) {
            super.onError(code, message);
          }
        });
  }
}
