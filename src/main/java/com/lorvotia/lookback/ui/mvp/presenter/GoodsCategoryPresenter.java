/*
 * Loads product categories, and the specification attributes of one category, for the goods editor
 * view. The category call takes the reply as a raw JSON string and splits it with fastjson into a
 * top-level list and a map of sublists. The specification call uses the typed HttpCallback wrapper
 * instead. Both calls show loading first and clear it when the request ends, and results reach the
 * view only on success.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.lorvotia.lookback.entity.CategoryBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpJsonCallback;
import com.lorvotia.lookback.ui.mvp.contract.GoodsCategoryContract;
import com.lorvotia.sku.bean.SkuAttribute;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.HashMap;
import java.util.List;

public class GoodsCategoryPresenter extends BasePresent<GoodsCategoryContract.View> implements GoodsCategoryContract.Presenter {

    @Override
    public void loadGoodsCategory() {
        // showLoading is called without a null check, so this must only be called while a view is
        // attached; the same holds for loadSpecificationInfos.
        getView().showLoading();
        OkGo.<String>get(HttpApi.GOODS_CATEGORY)
                .execute(new HttpJsonCallback() {

                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        if (getView() != null) {
                            // data is expected to be a JSON object with a categoryList array and
                            // an allList object. For {"categoryList":[A,B],"allList":{"3":[C]}}
                            // the view gets [A,B] and a map from "3" to [C]. Parsing only happens
                            // while a view is attached.
                            JSONObject json = JSONObject.parseObject(data);
                            //  分类列表
                            List<CategoryBean> categoryList = JSON.parseObject(json.getString("categoryList"),
                                    new TypeReference<List<CategoryBean>>(){}
                            );
                            //  分类对应表
                            HashMap<String, List<CategoryBean>> categoryMapList = JSON.parseObject(json.getString("allList"),
                                    new TypeReference<HashMap<String, List<CategoryBean>>>() {}
                            );
                            getView().loadCategorySuccess(categoryList, categoryMapList);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors are left to HttpJsonCallback; loading still clears in onFinish.
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void loadSpecificationInfos(int category) {
        getView().showLoading();
        // The category id is sent as id.
        OkGo.<HttpResponse<List<SkuAttribute>>>get(HttpApi.GOODS_SPEC)
                .params("id", category)
                .execute(new HttpCallback<HttpResponse<List<SkuAttribute>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<SkuAttribute>> response) {
                        super.onSuccess(response);
                        // When the response or its result is null, loadInfosSuccess is skipped and
                        // the view only sees loading end.
                        if (getView() != null && response != null && response.result != null) {
                            getView().loadInfosSuccess(response.result);
                        }
                    }

                    // Loading is cleared in HttpCallback's finish hook rather than in the onFinish
                    // used by loadGoodsCategory.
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
