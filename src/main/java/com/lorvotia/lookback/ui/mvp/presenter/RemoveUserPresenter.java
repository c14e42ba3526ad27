/*
 * Backs a member-management screen: userList pages through the members of a space from
 * SPACE_DETAILS, and userRemove posts the removal of one uid from a room. Results go back to the
 * view. On success, userRemove picks one of two view callbacks depending on whether the user came
 * from the talked list.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.RemoveUserContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class RemoveUserPresenter extends BasePresent<RemoveUserContract.View> implements RemoveUserContract.Presenter {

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
                            // The failure carries no code or message, so the view only learns that
                            // the page failed.
                            getView().userListFail();
                        }
                    }
                });
    }

    @Override
    public void userRemove(final boolean isTalked, String id_str, final long uid, final int position) {
        HttpParams params = new HttpParams();
        params.put("roomId", id_str);
        params.put("uid", uid);
        OkGo.<HttpResponse<Void>>post(HttpApi.USER_REMOVE_USER)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> result) {
                        super.onSuccess(result);
                        if (getView() != null) {
                            // When isTalked is true the view drops the row at position; otherwise
                            // it is told the uid was removed, so uid 42 yields
                            // userRemoveResult(42, true).
                            if(isTalked){
                                getView().removeTalkedUser(position);
                            }else {
                                getView().userRemoveResult(uid, true);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            // A failure always reports through userRemoveResult with false, even
                            // when isTalked is true, so removeTalkedUser is never called on
                            // failure.
                            getView().userRemoveResult(uid, false);
                        }
                    }
                });
    }
}
