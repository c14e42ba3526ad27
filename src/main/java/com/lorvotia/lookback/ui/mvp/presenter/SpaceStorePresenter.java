/*
 * Loads space details for the store screen and sends user likes, passing results to
 * SpaceStoreContract.View only while a view is attached. Details loading reports success and
 * failure to the view. Likes report success only.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SpaceStoreContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SpaceStorePresenter extends BasePresent<SpaceStoreContract.View> implements SpaceStoreContract.Presenter {

    @Override
    public void loadSpaceDetails(String id, int type, int limit, final int page) {
        OkGo.<HttpResponse<SpaceDetailsBean>>get(HttpApi.SPACE_DETAILS).params("id", id)
                .params("type", type)
                .params("limit", limit)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<SpaceDetailsBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<SpaceDetailsBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        getView().loadSpaceSuccess(response.result);
                    }

                    @Override
                    public void onError(int code, String err) {
                        super.onError(code, err);
                        if (getView() == null) {
                            return;
                        }
                        getView().loadSpaceFailed();
                    }
                });
    }

    @Override
    public void likeUser(String roomId, String to_uid, final int position) {
        BuriedPointUtils.sendAliCustomHitBuilder("spaceUserLike");
        AMapLocation mAMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<LikeReusltBean>>post(HttpApi.LIKE_USER).params("longtitude", (mAMapLocation == null) ? "" : String.valueOf(mAMapLocation.getLongitude()))
                .params("latitude", (mAMapLocation == null) ? "" : String.valueOf(mAMapLocation.getLatitude()))
                .params("roomId", roomId)
                .params("toUid", String.valueOf(to_uid))
                .execute(new HttpCallback<HttpResponse<LikeReusltBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LikeReusltBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        getView().likeUserSuccess(response.result, position);
                    }
                });
    }
}
