/*
 * Fetches global config for Android. It stores the service phone, active config and provinces in
 * the static XConf fields, then passes the active config to the fragment. Errors are ignored, so
 * XConf keeps its previous values.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.ConfigGlobalResult;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.fragment.PalFragment;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class PalPresenter extends BasePresent<PalFragment> {

    public void getConfigGlobal() { // 全局配置
        OkGo.<HttpResponse<ConfigGlobalResult>>get(HttpApi.CONFIG_GLOBAL)
                .params("platform", "android")
                .execute(new HttpCallback<HttpResponse<ConfigGlobalResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<ConfigGlobalResult> data) {
                        if (data != null && data.result != null) {
                            XConf.SERVICE_MOBILE = data.result.servicePhone;
                            // Unlike MainPresenter's version, this one also stores activeConfig.
                            XConf.activeConfig = data.result.activeConfig;
                            XConf.provinces = data.result.provinces;
                            // XConf is updated even if the fragment has detached, so a later view
                            // can still read the values.
                            if (getView() != null) {
                                getView().handleActiveConfig(XConf.activeConfig);
                            }
                        }
                    }

                    @Override
                    public void onError(int c, String m) {
                        // ignore..
                    }
                });
    }
}
