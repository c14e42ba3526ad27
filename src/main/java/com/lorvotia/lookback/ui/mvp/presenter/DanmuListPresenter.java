/*
 * Talks to the server about one room's danmu entries: loading the list, sending a new entry, and
 * editing or deleting one by id. Each method shows the view's loading indicator before its request
 * and clears it in onFinish whether or not the call worked. Only success is reported to the view;
 * failures are left to HttpCallback's default handling. The four calls are independent and share
 * no state.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.DanmuBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.DanmuListContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

public class DanmuListPresenter extends BasePresent<DanmuListContract.View> implements DanmuListContract.Presenter {

    @Override
    public void loadDanmu(String roomId) {
        // showLoading is called without the null check the callbacks use, so this, like the other
        // three methods, must only be called while a view is attached.
        getView().showLoading();
        OkGo.<HttpResponse<List<DanmuBean>>>get(HttpApi.DANMU_AD_LIST)
                .params("roomId", roomId)
                .execute(new HttpCallback<HttpResponse<List<DanmuBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<DanmuBean>> response) {
                        super.onSuccess(response);
                        if(getView() != null) {
                            // The list is passed on as returned, so the view has to cope with it
                            // being null or empty.
                            getView().loadDanmuSuccess(response.result);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if(getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void addDanmu(String roomId, String content, boolean multiRoom) {
        getView().showLoading();
        // Every send is posted with danmuType fixed at 1, and multiRoom is sent as given.
        OkGo.<HttpResponse<Void>>post(HttpApi.DANMU_SEND)
                .params("roomId", roomId)
                .params("content", content)
                .params("multiRoom", multiRoom)
                .params("danmuType", 1)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if(getView() != null) {
                            getView().addDanmuSuccess();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if(getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void updateDanmu(int id, String content, boolean showTag) {
        getView().showLoading();
        // Edits by server id; the showTag argument is sent under the multiRoom field, the same
        // field addDanmu uses.
        OkGo.<HttpResponse<Void>>post(HttpApi.DANMU_AD_UPDATE)
                .params("id", id)
                .params("content", content)
                .params("multiRoom", showTag)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if(getView() != null) {
                            getView().updateDanmuSuccess();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if(getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void deleteDanmu(int id) {
        getView().showLoading();
        // Deletes by server id. deleteDanmuSuccess carries no data, so the view has to drop or
        // reload the entry itself.
        OkGo.<HttpResponse<Void>>post(HttpApi.DANMU_AD_DEL)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if(getView() != null) {
                            getView().deleteDanmuSuccess();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if(getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }
}
