/*
 * Backs a store's goods list: it loads goods page by page and deletes or takes down single goods,
 * passing each result to the attached view. Every request sends the store id as a header. The
 * delete and take-down calls never send the list position to the server; they capture it and hand
 * it back unchanged to the view's success callback.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.entity.GoodsModelWrapper;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.GoodsListContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

/**
 * 商品列表  —— P
 */
public class GoodsListPresenter extends BasePresent<GoodsListContract.View> implements GoodsListContract.Presenter{


    /**
     * page and pageSize go out as the page and limit parameters, and showType is passed through
     * unchanged. showLoading is not called here, though finish still calls dismissLoading.
     */
    @Override
    public void loadGoodsList(int storeId, int showType, int pageSize, int page) {

        OkGo.<HttpResponse<GoodsModelWrapper<GoodsBean>>>get(HttpApi.GOODS_LIST)
                .headers("storeId","" + storeId)
                .params("showType",showType)
                .params("page",page)
                .params("limit",pageSize)
                .execute(new HttpCallback<HttpResponse<GoodsModelWrapper<GoodsBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<GoodsModelWrapper<GoodsBean>> httpResponse) {
                        super.onSuccess(httpResponse);

                        // Only a null response is guarded here; its result may still be null and
                        // is passed to the view as it is.
                        if (getView() != null && httpResponse != null) {

                            getView().loadGoodsSuccess(httpResponse.result);
                        }
                    }

                    // A failed request reports loadFailed; dismissing the loading indicator is
                    // left to finish.
                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);

                        if (getView() != null){

                            getView().loadFailed();
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();

                        if (getView() != null){

                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * goodsId is sent as a form parameter; position is final only so the callback can return it to
     * the view on success.
     */
    @Override
    public void shopDeleteGoods(final int position, int storeId, int goodsId) {

        getView().showLoading();

        OkGo.<HttpResponse<Void>>post(HttpApi.GOODS_DELETE)
                .params("goodsId", goodsId)
                .headers("storeId", "" + storeId)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView() != null){
                            getView().deleteGoodsSuccess(position);
                        }

                    }

                    @Override
                    public void finish() {
                        super.finish();

                        if (getView() != null){
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Same flow as shopDeleteGoods, against the take-down endpoint, reporting downGoodsSuccess
     * with the captured position.
     */
    @Override
    public void shopDownGoods(final int position, int storeId, int goodsId) {

        getView().showLoading();

        OkGo.<HttpResponse<Void>>post(HttpApi.GOODS_DOWN)
                .params("goodsId",goodsId)
                .headers("storeId","" + storeId)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView() != null){
                            getView().downGoodsSuccess(position);
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();

                        if (getView() != null){
                            getView().dismissLoading();
                        }
                    }
                });
    }
}
