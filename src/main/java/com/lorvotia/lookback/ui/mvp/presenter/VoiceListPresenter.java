/*
 * Presenter that loads a paged list of voice entries for a room and cancels single entries,
 * reporting results to the view. Both requests use OkGo with an HttpCallback, and each view call
 * is guarded by a getView() null check. voice_remove shows a loading indicator before its request,
 * and the callbacks of both requests dismiss it.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.mvp.contract.VoiceListContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class VoiceListPresenter extends BasePresent<VoiceListContract.View> implements VoiceListContract.Presenter {
    @Override
    public void my_index( String   roomId, int page, int limit, boolean isMore) {
        getView();
        // The response wraps the VoiceBean page in HttpModelWrapper2, and isMore is passed through
        // unchanged so the view knows which kind of load returned.
        OkGo.<HttpResponse<HttpModelWrapper2<VoiceBean>>>get(HttpApi.TALK_LIST)
                .params("roomId", roomId)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<HttpModelWrapper2<VoiceBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<HttpModelWrapper2<VoiceBean>> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().myIndexSuccess(res.result, isMore);
                            getView().dismissLoading();
                        }
                    }


                    @Override
                    public void onError(int failedCode, String msg) {
                        super.onError(failedCode, msg);
                        if (getView() != null) {
                            // The server message is not forwarded; the view's onError receives an
                            // empty string.
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void voice_remove(  String id, int position) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The response is typed as SigninData, but only success or failure is used.
        OkGo.<HttpResponse<SigninData>>post(HttpApi.TALK_CANCEL)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> res) {
                        super.onSuccess(res);
                        if (getView() != null) {
                            getView().voiceRemoveSuccess(position);
                            getView().dismissLoading();
                        }
                    }


                    @Override
                    public void onError(int failedCode, String msg) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().onError("");
                            // position lets the view restore or mark the row whose removal failed;
                            // this override does not call super.onError.
                            getView().voiceRemoveError(position);
                        }
                    }
                });
    }


}
