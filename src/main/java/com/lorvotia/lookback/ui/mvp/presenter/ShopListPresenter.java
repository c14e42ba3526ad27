/*
 * Loads the store list, optionally narrowed to one room, and passes it to the bound view. roomId
 * is added only when it is non-empty, so a null or empty id posts with no parameters at all.
 * Loading is shown before the request and dismissed in the finish() override, not in onSuccess. No
 * onError override exists, so failures get only HttpCallback's own handling.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.entity.StoreBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.ShopListContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

public class ShopListPresenter extends BasePresent<ShopListContract.View> implements ShopListContract.Presenter {

    @Override
    public void loadShopList(String roomId) {
        HttpParams params = new HttpParams();
        // StringUtils.isEmpty covers both null and "", so either one requests the unfiltered list.
        if (!StringUtils.isEmpty(roomId)) {
            params.put("roomId", roomId);
        }
        // getView() is used here without a null check, so this method must only be called while a
        // view is attached.
        getView().showLoading();

        OkGo.<HttpResponse<List<StoreBean>>>post(HttpApi.STORE_LIST)
                .params(params)
                .execute(new HttpCallback<HttpResponse<List<StoreBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<StoreBean>> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // The list is forwarded as parsed, with no null or empty check.
                            getView().loadShopSuccess(response.result);
                        }

                    }

                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }
}
