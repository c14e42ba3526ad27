/*
 * Lets the user pick members of a space and promote them: userList pages members from
 * SPACE_DETAILS with the same parameters as the removal screen, and setAdmin posts role 5 for a
 * list of uids in one request. The view gets userListSuccess or userListFail for each page. For
 * setAdmin it gets setAdminResult with the whole uid list and a success flag.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SelectorUserContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

public class SelectorUserPresenter extends BasePresent<SelectorUserContract.View> implements SelectorUserContract.Presenter {

    @Override
    public void userList(String id_str, int type, int limit, int page) {
        OkGo.<HttpResponse<SpaceDetailsBean>>get(HttpApi.SPACE_DETAILS)
                .params("id", id_str)
                .params("type", type)
                .params("limit", limit)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<SpaceDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SpaceDetailsBean> result) {
                        super.onSuccess(result);
                        if (getView() != null) {
                            getView().userListSuccess(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            getView().userListFail();
                        }
                    }
                });
    }

    @Override
    public void setAdmin(String id_str, final List<Long> uIds) {
        HttpParams params = new HttpParams();
        params.put("roomId", id_str);
        // role is fixed at 5 for every call, so no other role can be set through this method.
        params.put("role", 5);
        // each uid is appended rather than replacing the previous one
        for (long uId:uIds) {
            // With ids 7 and 9 the request carries uid=7 and uid=9 as two entries, and an empty
            // list sends no uid at all.
            params.put("uid", uId, false);
        }
        OkGo.<HttpResponse<Void>>post(HttpApi.USER_ROLE)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> result) {
                        super.onSuccess(result);
                        if (getView() != null) {
                            getView().setAdminResult(uIds,true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            getView().setAdminResult(uIds,false);
                        }
                    }
                });
    }
}
