/*
 * Handles seat control in a salon video room. handupList and talkUserList page through the
 * raised-hand queue and the current players, both decoded as HandupListResult and handed to the
 * view. talkControlHandProcess and talkControlSeatDown send the host's decision to the server.
 * Only after the server reports success do they tell SalonVideoRoomHelper to apply the matching
 * seat change, so the helper never hears of a change the server refused. Neither control call
 * reports back to the view.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.SalonVideoRoomHelper;
import com.lorvotia.lookback.entity.event.HandupListResult;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SalonSeatContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SalonSeatPresenter extends BasePresent<SalonSeatContract.View> implements SalonSeatContract.Presenter {

    @Override
    public void handupList(long talkId, int page, int limit) {
        OkGo.<HttpResponse<HandupListResult>>get(HttpApi.TALK_CONTROL_HANDUP_LIST)
                .params("talkId", talkId)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<HandupListResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<HandupListResult> result) {
                        if (getView() != null) {
                            getView().handupListResult(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed hand-up list reaches only the base handler, and the view keeps
                        // its current list.
                        super.onError(code, msg);
                    }
                });
    }

    @Override
    public void talkUserList(String id, int page, int limit) {
        // The talk is identified by the key "id" here but by "talkId" in handupList.
        OkGo.<HttpResponse<HandupListResult>>get(HttpApi.TALK_PLAYER_LIST)
                .params("id", id)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<HandupListResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<HandupListResult> result) {
                        super.onSuccess(result);
                        if (getView() != null && result != null) {
                            getView().talkUserListResult(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            // Of the two list loaders, only this one passes the error message to
                            // the view.
                            getView().onError(msg);
                        }
                    }
                });
    }

    public void talkControlHandProcess(String talkId, final String toUid, final boolean value) {
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        params.put("toUid", toUid);
        // Agreement is sent as 1 and refusal as -1, so value false sends value=-1 and, on success,
        // leads to customUserSeatUpReject.
        params.put("value", value?1:-1);
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_CONTROL_HAND_PROCESS)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    // onStart, onError and onFinish only defer to the base callback and touch
                    // neither the view nor any loading state.
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> result) {
                        super.onSuccess(result);
                        if(value){
                            // toUid is already a String, so String.valueOf passes it through
                            // unchanged to the helper.
                            SalonVideoRoomHelper.getInstance().customUserSeatUpAgree(String.valueOf(toUid));
                        }else {
                            SalonVideoRoomHelper.getInstance().customUserSeatUpReject(String.valueOf(toUid));
                        }
                    }
                });
    }

    public void talkControlSeatDown(String talkId, final String toUid) {
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        params.put("toUid", toUid);
        // Uses PUT, unlike the POST of the hand-up decision, and talkId and toUid are its only
        // fields.
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_DOWN_USER)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> result) {
                        super.onSuccess(result);
                        // The helper hears of the seat-down only after the server confirms it, and
                        // on failure it is not called at all.
                        SalonVideoRoomHelper.getInstance().customUserSeatDown(toUid);
                    }
                });
    }

}
