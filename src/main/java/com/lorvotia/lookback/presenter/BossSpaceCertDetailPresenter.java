/*
 * Fetches one certification record by id with a GET request and passes the decoded payload to
 * BossSpaceCertDetailActivity through certDetailSuccess. The success and error callbacks both
 * dismiss the view's loading indicator, and each checks getView() first so nothing is called when
 * no view is attached.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.entity.BossSpaceCertDetailBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.BossSpaceCertDetailActivity;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

@SuppressWarnings("all")
public class BossSpaceCertDetailPresenter extends BasePresent<BossSpaceCertDetailActivity> {

    public void certDetail(long id) {
        OkGo.<HttpResponse<BossSpaceCertDetailBean>>get(HttpApi.BOSS_CERT_DETAIL)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<BossSpaceCertDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<BossSpaceCertDetailBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().dismissLoading();
                            // response.d is handed over as it is, so a null payload reaches
                            // certDetailSuccess unchanged and the activity has to cope with it.
                            getView().certDetailSuccess(response.d);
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
