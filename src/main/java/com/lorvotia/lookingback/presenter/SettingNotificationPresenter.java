/*
 * Reads and writes the user's two notification switches. getConfig fetches the stored values for
 * the view. setConfig posts both flags together and echoes type, cfg1 and cfg2 back on success or
 * failure, so the view knows which change the result belongs to.
 */
package com.lorvotia.lookingback.presenter;

import com.lorvotia.lookback.entity.NotificationConfigData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookingback.contract.SettingNotificationContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SettingNotificationPresenter extends BasePresent<SettingNotificationContract.View> implements SettingNotificationContract.Presenter {

    @Override
    public void getConfig() {
        if (getView() != null) {
            getView().showLoading();
        }
        GetRequest request = (GetRequest) OkGo.get(HttpApi.USER_CONFIG_GET);
        request.execute(new HttpCallback<HttpResponse<NotificationConfigData>>() {
            @Override
            public void onSuccess(HttpResponse<NotificationConfigData> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().getConfigSuccess(response.result);
                    getView().dismissLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (getView() != null) {
                    getView().dismissLoading();
                    // Unlike setConfig, this failure path passes the server message on;
                    // concatenating with "" turns a null message into the text "null".
                    getView().onError("" + message);
                }
            }
        });
    }

    /**
     * type is not sent to the server; it only travels back to the view. Both flags are always
     * posted, so changing only cfg2 still needs the current cfg1.
     */
    @Override
    public void setConfig(int type, boolean cfg1, boolean cfg2) {
        if (getView() != null) {
            getView().showLoading();
        }
        PostRequest request = (PostRequest) OkGo.post(HttpApi.USER_CONFIG_UPDATE)
                .params("cfg1", cfg1, new boolean[0])
                .params("cfg2", cfg2, new boolean[0]);
        request.execute(new HttpCallback<HttpResponse<SigninData>>() {
            @Override
            public void onSuccess(HttpResponse<SigninData> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().setConfigSuccess(type, cfg1, cfg2);
                    getView().dismissLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (getView() != null) {
                    getView().dismissLoading();
                    getView().setConfigError(type, cfg1, cfg2);
                }
            }
        });
    }
}
