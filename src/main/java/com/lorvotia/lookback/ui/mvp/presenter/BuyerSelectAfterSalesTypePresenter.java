/*
 * Fetches one order's detail from ORDER_DETAIL, with the same orderId parameter as
 * BuyerOrderPresenter.orderDetail, and hands the OrderEntity to the view.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.OrderEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.BuyerSelectAfterSalesTypeContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class BuyerSelectAfterSalesTypePresenter extends BasePresent<BuyerSelectAfterSalesTypeContract.View>
        implements BuyerSelectAfterSalesTypeContract.Presenter {

    /**
     * Only success reaches the view; on error the callback just defers to HttpCallback, so the
     * view is never told the load failed and no loading indicator is dismissed here.
     */
    @Override
    public void orderDetail(long id) {
        OkGo.<HttpResponse<OrderEntity>>get(HttpApi.ORDER_DETAIL)
                .params("orderId",id)
                .execute(new HttpCallback<HttpResponse<OrderEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<OrderEntity> response) {
                        if(getView()!=null){
                            getView().orderDetailSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                    }
                });
    }
}
