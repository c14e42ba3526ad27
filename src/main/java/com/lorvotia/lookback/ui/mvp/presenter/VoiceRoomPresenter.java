/*
 * Sends the voice room's network requests through OkGo and hands each result to the attached view.
 * Each method builds one GET or POST with its parameters and an HttpCallback whose overrides pass
 * the result or failure on to the view. Every override first checks that the view is still
 * attached, because it may be gone by the time the response arrives. No state is kept between
 * calls, the view is the only shared object, and separate requests may complete in any order.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.LightBean;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.VoiceRoomContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.List;

public class VoiceRoomPresenter extends BasePresent<VoiceRoomContract.View> implements VoiceRoomContract.Presenter {
    @Override
    public void loadSpaceDetails(String id, int type, int limit, int page) {
        OkGo.<HttpResponse<SpaceDetailsBean>>get(HttpApi.SPACE_DETAILS)
                .params("id", id)
                .params("type", type)
                .params("limit", limit)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<SpaceDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SpaceDetailsBean> response) {
                        super.onSuccess(response);
                        // Without this check, a response arriving after the view was detached
                        // would call into a null view.
                        if (getView() != null){
                            getView().loadSpaceSuccess(response.result);
                            // Every page goes to loadSpaceSuccess, but initSpaceInfo also runs
                            // only when the requested page equals XConf.DEFAULT_PAGELAST. Other
                            // pages therefore update the results without setting up the space info
                            // again.
                            if (page == XConf.DEFAULT_PAGELAST) getView().initSpaceInfo(response.result);
                        }
                    }

                    @Override
                    public void onError(int status, String message) {
                        super.onError(status, message);
                        // A failure only notifies the view; the status and message go no further
                        // than the superclass handler.
                        if (getView() != null)  getView().loadSpaceFailed();
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        // Loading is dismissed in the finish hook rather than in onSuccess or
                        // onError, so neither of those handlers has to do it.
                        if (getView() != null) getView().dismissLoading();
                    }
                });
    }

    @Override
    public void danmuSend(String roomId, String content, boolean multiRoom) {
        // The analytics hit is recorded before the request is sent, so it counts attempts whether
        // or not the post succeeds.
        BuriedPointUtils.sendAliCustomHitBuilder("spaceUserLike");
        // danmuType is always sent as 0. The callback overrides nothing, so the view is never told
        // the outcome and HttpCallback's own handling is all that runs.
        OkGo.<HttpResponse<Void>>post(HttpApi.DANMU_SEND)
                .params("roomId", roomId)
                .params("content", content)
                .params("multiRoom", multiRoom)
                .params("danmuType", 0)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                });
    }

    @Override
    public void likeUser(String roomId, String toUid, int postion) {
        // The last known location may be null, and then both coordinates are sent as empty strings
        // instead of the request failing.
        AMapLocation aMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<LikeReusltBean>>post(HttpApi.LIKE_USER)
                .params("longtitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLongitude()))
                .params("latitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLatitude()))
                .params("roomId", roomId)
                .params("toUid", String.valueOf(toUid))
                .execute(new HttpCallback<HttpResponse<LikeReusltBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LikeReusltBean> response) {
                        super.onSuccess(response);
                        // postion is handed back to the view unchanged, together with the like
                        // result.
                        if (getView() != null) getView().likeUserSuccess(response.result,postion);
                    }
                });
    }

    @Override
    public void spaceLight(String roomId, boolean light) {
        // light is sent as a boolean parameter on a GET. Only success reaches the view, as the
        // returned LightBean.
        OkGo.<HttpResponse<LightBean>>get(HttpApi.ROOM_LIGHT)
                .params("roomId", roomId)
                .params("light", light)
                .execute(new HttpCallback<HttpResponse<LightBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LightBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) getView().spaceLight(response.result);
                    }
                });
    }

    @Override
    public void voiceApplySeat(String id, String roomId) {
        // Only success is forwarded, so the view gets no call when this request fails.
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_HANDUP)
                .params("id", id)
                .params("roomId", roomId)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() != null) getView().voiceApplySeatSuccess();
                    }
                });
    }

    @Override
    public void voiceCancleApplySeat(String id) {
        // As with applying, a failed cancel is not reported to the view.
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_HANDDOWN)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() != null) getView().voiceCancelApplySuccess();
                    }
                });
    }

    @Override
    public void loadVoiceUserInfo(String id, List<String> uids) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",id);
        // With no uids the method returns before sending anything, so the view gets no callback at
        // all and the id put above is dropped.
        if (uids == null || uids.isEmpty()) return;
        for (String uid : uids) {
            // Passing false as the replace flag appends each uid under the same key instead of
            // overwriting it. For uids a and b, the request carries uids=a and uids=b.
            httpParams.put("uids", uid,false);
        }

        OkGo.<HttpResponse<List<UserBean>>>get(HttpApi.TALK_USER_INFO)
                .params(httpParams)
                .execute(new HttpCallback<HttpResponse<List<UserBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<UserBean>> response) {
                        super.onSuccess(response);
                        if (getView() == null) return;
                        // A null result skips the view call, while an empty list still reaches
                        // loadUsersInfo as an empty list. Each UserBean is converted by
                        // SeatUserBean.copyFromUserBean in the server's order.
                        if (response.result != null) {
                            List<SeatUserBean> data = new ArrayList<>();
                            for (UserBean user : response.result) {
                                data.add(SeatUserBean.copyFromUserBean(user));
                            }
                            getView().loadUsersInfo(data);
                        }
                    }
                });
    }
}
