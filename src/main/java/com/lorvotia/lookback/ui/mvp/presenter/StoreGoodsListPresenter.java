/*
 * Loads one page of a buyer's goods list for a space and hands it to the view. The view is also
 * told whether this is the page matching XConf.DEFAULT_PAGELAST.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.StoreModelWrapper;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.StoreGoodsListContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class StoreGoodsListPresenter extends BasePresent<StoreGoodsListContract.View> implements StoreGoodsListContract.Presenter {
    @Override
    public void loadGoodsList(int type, String roomId, int limit, int page) {
        final HttpParams params=new HttpParams();
        // A type of 0 leaves storeId out of the request; any other value is sent as the storeId.
        if (type!=0) {
            params.put("storeId",type);
        }
        params.put("roomId",roomId);
        params.put("limit",limit);
        params.put("page",page);
        OkGo.<HttpResponse<StoreModelWrapper<GoodsBean>>>post(HttpApi.GOODS_BUYER_LIST)
                .params(params)
                .execute(new HttpCallback<HttpResponse<StoreModelWrapper<GoodsBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<StoreModelWrapper<GoodsBean>> response) {
                        super.onSuccess(response);
                        // A successful response with a null result makes no view call at all. The
                        // view hears nothing beyond the dismissLoading in finish.
                        if (getView() != null && response.result != null) {

                            // The flag is true only when the requested page equals
                            // XConf.DEFAULT_PAGELAST, and it is computed from the page argument
                            // rather than from the response.
                            getView().loadGoodsSuccess(response.result,page==XConf.DEFAULT_PAGELAST);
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
