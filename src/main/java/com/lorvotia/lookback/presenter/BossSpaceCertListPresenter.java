/*
 * Loads one page of certification entries with a GET request carrying page and limit, and passes
 * the wrapped page to BossSpaceCertListActivity through mySpaceListSuccess. Both callbacks dismiss
 * loading when a view is still attached. An error only dismisses loading and makes no
 * mySpaceListSuccess call.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.entity.BossSpaceCertListBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper;
import com.lorvotia.lookback.ui.BossSpaceCertListActivity;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

@SuppressWarnings("all")
public class BossSpaceCertListPresenter extends BasePresent<BossSpaceCertListActivity> {

    /**
     * page and limit are sent as query parameters exactly as given, with no range check, so valid
     * paging values are left to the caller and the server.
     */
    public void mySpaceList(int page, int limit) {
        OkGo.<HttpResponse<HttpModelWrapper<BossSpaceCertListBean>>>get(HttpApi.BOSS_CERT_LIST)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<HttpModelWrapper<BossSpaceCertListBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<HttpModelWrapper<BossSpaceCertListBean>> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().mySpaceListSuccess(response.d);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }
}
