/*
 * Fetches one boss space certification record by id with a GET request and passes the parsed
 * result to the detail activity. Both the success and error paths dismiss the loading indicator,
 * although certDetail never shows it itself.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.BossSpaceCertDetailBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.activity.BossSpaceCertDetailActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class BossSpaceCertDetailPresenter extends BasePresent<BossSpaceCertDetailActivity> {


    /**
     * authId is sent as the "id" query parameter.
     */
    public void certDetail(long authId){

        OkGo.<HttpResponse<BossSpaceCertDetailBean>>get(HttpApi.BOSS_CERT_DETAIL)
                .params("id", authId)
                .execute(new HttpCallback<HttpResponse<BossSpaceCertDetailBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<BossSpaceCertDetailBean> response) {
                        super.onSuccess(response);
                        // The activity may have detached before the response arrives, so every
                        // view call is guarded by a null check.
                        if(getView()!=null){
                            getView().dismissLoading();
                            // response.result is handed over as-is, so the activity must cope with
                            // whatever the server returned, including a missing body.
                            getView().certDetailSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                        if(getView()!=null){
                            // On error the view only loses its loading indicator. Any message
                            // handling is left to the HttpCallback base class.
                            getView().dismissLoading();
                        }
                    }
                });
    }

}
