/*
 * Loads pages of talks for the pal screen from TALK_LIST in two ways: loadTalkList sends only
 * type, page and limit, while loadTalkListLocation also attaches the device's last known position
 * when there is one. Both deliver the PalTalkListResultBean to the view through
 * loadTalkListSuccess. Both dismiss the view's loading indicator in onFinish, which OkGo runs
 * after success and after error alike. Only loadTalkList reports errors to the view, through
 * onHomeError.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.PalContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class PalPresenter extends BasePresent<PalContract.View> implements PalContract.Presenter {

    @Override
    public void loadTalkList(int type, int limit, int page) {
        OkGo.<HttpResponse<PalTalkListResultBean>>get(HttpApi.TALK_LIST)
                .params("type", type)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<PalTalkListResultBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<PalTalkListResultBean> result) {
                        super.onSuccess(result);
                        // A null response is dropped here and never reaches the view.
                        if (getView() != null && result != null) {
                            getView().loadTalkListSuccess(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            // The server's message is passed on unchanged for the view to show.
                            getView().onHomeError(msg);
                        }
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

    public void loadTalkListLocation(int type, int limit, int page) {
        // Uses the client's last known fix instead of starting a new location request, and it is
        // null when no fix is available.
        AMapLocation aMapLocation=FApplication.getLocationClient().getLastKnownLocation();
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("page", page);
        params.put("limit", limit);
        // Without a fix the location key is left out entirely rather than sent empty.
        if (aMapLocation!=null){
            // Latitude comes first and is joined to longitude with an asterisk, so 31.23 and
            // 121.47 become "31.23*121.47".
            params.put("location",String.valueOf(aMapLocation.getLatitude())+"*"+String.valueOf(aMapLocation.getLongitude()));
        }
        OkGo.<HttpResponse<PalTalkListResultBean>>get(HttpApi.TALK_LIST)
                .params(params)
                .execute(new HttpCallback<HttpResponse<PalTalkListResultBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<PalTalkListResultBean> result) {
                        super.onSuccess(result);
                        if (getView() != null && result != null) {
                            getView().loadTalkListSuccess(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Unlike loadTalkList, a failure here is not forwarded to the view, and
                        // only the loading indicator is dismissed in onFinish.
                        super.onError(code, msg);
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
}
