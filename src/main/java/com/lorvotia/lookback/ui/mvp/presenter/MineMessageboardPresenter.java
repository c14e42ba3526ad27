/*
 * Loads one page of a personal space's message board and sends like or unlike requests for a note,
 * forwarding each result to the attached view. The like call captures the requested value, so the
 * view is told which state was requested on both success and failure.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.MineSpaceDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.MineMessageboardContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

/**
 * 个人空间留言版  —— P
 */
public class MineMessageboardPresenter extends BasePresent<MineMessageboardContract.View> implements MineMessageboardContract.Presenter{

    /**
     * id and type pick the space, while page and pageSize go out as page and limit. No loading
     * indicator is used and no error callback is overridden, and the result is passed on even when
     * null.
     */
    @Override
    public void loadMessageboard(String id, int type, int page, int pageSize) {

        OkGo.<HttpResponse<MineSpaceDetailsBean>>get(HttpApi.MY_SPACE_DETAIL)
                .params("id",id)
                .params("type",type)
                .params("page",page)
                .params("limit",pageSize)
                .execute(new HttpCallback<HttpResponse<MineSpaceDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<MineSpaceDetailsBean> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView()!= null){

                            getView().loadMessageboardSuccess(httpResponse.result);
                        }
                    }
                });
    }

    /**
     * valueLike is sent as the value parameter and echoed back unchanged to noteThumbSuccess or to
     * noteThumbFailed.
     */
    @Override
    public void noteThumb(int noteId, final boolean valueLike) {

        OkGo.<HttpResponse<Void>>post(HttpApi.NOTE_THUMB)
                .params("noteId",noteId)
                .params("value",valueLike)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView() != null){
                            getView().noteThumbSuccess(valueLike);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);


                        if (getView() != null){
                            getView().noteThumbFailed(valueLike);
                        }

                    }
                });
    }
}
