/*
 * Loads a page of a room's details for a given type and sends a like from the current user to
 * another user in a room, forwarding results to the view. Both requests go through OkGo with
 * HttpCallback. The like also records an analytics event and attaches the last known coordinates,
 * or empty strings when there is no fix.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SpaceHistoryContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SpaceHistoryPresenter extends BasePresent<SpaceHistoryContract.View> implements SpaceHistoryContract.Presenter {

    /**
     * The id, type, limit and page are all sent as query parameters. On success the result is
     * passed on even if it is null, and on failure loadSpaceFailed is called without the code or
     * message.
     */
    @Override
    public void loadSpaceDetails(String id, int type, int limit, int page) {

        OkGo.<HttpResponse<SpaceDetailsBean>>get(HttpApi.SPACE_DETAILS).params("id",id).params("type",type)
                .params("limit",limit).params("page",page)
                .execute(new HttpCallback<HttpResponse<SpaceDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SpaceDetailsBean> spaceDetailsHttpResponse) {
                        super.onSuccess(spaceDetailsHttpResponse);
                        if (getView() != null)
                            getView().loadSpaceSuccess(spaceDetailsHttpResponse.result);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        super.onError(code, errorMessage);
                        if (getView() != null)
                            getView().loadSpaceFailed();
                    }
                });
    }

    @Override
    public void likeUser(String roomid, String uid, final int position) {
        // The event is recorded before the request starts, so it is counted whether or not the
        // like succeeds.
        BuriedPointUtils.sendAliCustomHitBuilder("spaceUserLike");
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<LikeReusltBean>>post(HttpApi.LIKE_USER)
                .params("longtitude",location==null ? "" : String.valueOf(location.getLongitude()))
                .params("latitude",location==null ? "" : String.valueOf(location.getLatitude()))
                .params("roomId",roomid)
                .params("toUid",String.valueOf(uid))
                .execute(new HttpCallback<HttpResponse<LikeReusltBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<LikeReusltBean> response) {
                        super.onSuccess(response);
                        // Only success is overridden. Failures get the base HttpCallback handling
                        // and no view call.
                        if (getView() != null)
                        getView().likeUserSuccess(response.result,position);
                    }
                });

    }
}
