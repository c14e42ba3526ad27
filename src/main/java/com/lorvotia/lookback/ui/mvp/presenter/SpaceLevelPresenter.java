/*
 * Fetches a room's level by id from the MY_INDEX endpoint and passes it to the view as text, with
 * a loading indicator shown for the duration of the request.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SpaceLevelContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SpaceLevelPresenter extends BasePresent<SpaceLevelContract.View> implements SpaceLevelContract.Presenter {
    @Override
    public void getRoomLevel(String id) {
        if (getView()!=null) getView().showLoading();
        // The room id is the only parameter. The response body is parsed as SigninData.
        OkGo.<HttpResponse<SigninData>>get(HttpApi.MY_INDEX).params("id",id)
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        if (getView() != null && response.result !=null){
                            // The view receives SigninData's toString() output, not the object
                            // itself. A null result skips both this call and dismissLoading.
                            getView().roomLevelSuccess(response.result.toString());
                            getView().dismissLoading();
                        }
                    }
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (getView() != null){
                            getView().dismissLoading();
                            // On failure, loading is dismissed, then onError is called with an
                            // empty code; the server's code and message are not passed on.
                            getView().onError("");
                        }
                    }
                });
    }

}
