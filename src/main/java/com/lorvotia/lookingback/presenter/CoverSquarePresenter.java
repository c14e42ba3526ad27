/*
 * Backs the cover list screen. my_index pages covers for a room, and cover_remove deletes one
 * cover by id. Each reports to a CoverSquareContract.View and dismisses the loading indicator if
 * the view is still attached. The constructor also prepares a Qiniu upload manager with a
 * 60-second connect timeout and keeps it in a field.
 */
package com.lorvotia.lookingback.presenter;

import com.lorvotia.lookback.entity.CoverSquareData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookingback.contract.CoverSquareContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class CoverSquarePresenter extends BasePresent<CoverSquareContract.View> implements CoverSquareContract.Presenter {

    private UploadManager uploadManager;

    public CoverSquarePresenter() {
        // The Qiniu connectTimeout value is in seconds, so 60 allows one minute for a connection
        // to the upload service.
        Configuration config = new Configuration.Builder()
                .connectTimeout(60)//60s
                .build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void my_index(final String roomId, int page, int limit, final boolean isMore) {
        getView();
        OkGo.<HttpResponse<CoverSquareData>>get(HttpApi.COVER_LIST)
                .params("roomId", roomId)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<CoverSquareData>>() {
                    @Override
                    public void onSuccess(HttpResponse<CoverSquareData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // isMore is passed back unchanged so the view can tell a load-more
                            // answer from a first load; the result is forwarded even if it is
                            // null.
                            getView().myIndexSuccess(response.result, isMore);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String m) {
                        super.onError(code, m);
                        if (getView() != null) {
                            // The view always gets an empty message on this path, so the error
                            // code and server text are not shown.
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void cover_remove(String id, final int position) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Deletion is sent as a GET with the id as a query parameter; the SigninData body is never
        // read, and only whether the call succeeds matters.
        OkGo.<HttpResponse<SigninData>>get(HttpApi.COVER_DEL)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<SigninData>>() {

                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // position is the caller's list index, captured as final so the
                            // callback can report which row was removed.
                            getView().coverRemoveSuccess(position);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String m) {
                        // This handler does not call the base onError; failure handling here is
                        // only dismissing loading, an empty error message, and coverRemoveError
                        // with the same position.
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().onError("");
                            getView().coverRemoveError(position);
                        }
                    }
                });
    }

}
