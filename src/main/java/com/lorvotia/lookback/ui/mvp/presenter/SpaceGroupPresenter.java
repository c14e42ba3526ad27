/*
 * Loads a room's group list one page at a time, filtered by the device's last known location, and
 * signs the user into a room, passing results to the view. my_index makes no request until a
 * location fix exists; without one it reports error code "1" and shows a toast. room_user_signin
 * instead goes ahead with empty coordinates when there is no fix. Both handle network results
 * through HttpCallback and report failures with onError.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceGroupData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SpaceGroupContract;
import com.lzy.okgo.OkGo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SpaceGroupPresenter extends BasePresent<SpaceGroupContract.View> implements SpaceGroupContract.Presenter {

    private UploadManager uploadManager;

    public SpaceGroupPresenter() {
        Configuration config = new Configuration.Builder().connectTimeout(60).build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void my_index(String id, int page, int pageSize, final boolean isMore) {
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        // With no fix yet, no request is made, and the view gets onError("1") plus a toast.
        if(location == null){
            if (getView() != null){
                getView().onError("1");
                getView().showToast("定位中");
            }
            return;
        }
        // pageSize goes out under the "limit" parameter, next to the room id and the current
        // coordinates.
        OkGo.<HttpResponse<SpaceGroupData>>get(HttpApi.GROUP_LIST)
                .params("roomId", id)
                .params("page", page)
                .params("limit", pageSize)
                .params("latitude",location==null ? "" : String.valueOf(location.getLatitude()))
                .params("longtitude",location==null ? "" : String.valueOf(location.getLongitude()))
                .execute(new HttpCallback<HttpResponse<SpaceGroupData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SpaceGroupData> spaceGroupDataHttpResponse) {
                        super.onSuccess(spaceGroupDataHttpResponse);
                        if (getView()!=null){
                           // The result is passed on as returned, even when it is null.
                           getView().myIndexSuccess(spaceGroupDataHttpResponse.result,isMore);
                           getView().dismissLoading();
                       }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        super.onError(code, errorMessage);
                        if (getView()!=null){
                            // A network failure reports onError with an empty code, which lets the
                            // view tell it apart from the "1" sent for a missing location.
                            getView().onError("");
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void room_user_signin(final SpaceGroupData.ListBean groupbean, String id) {
        if (getView() != null) getView().showLoading();
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<SigninData>>get(HttpApi.room_user_signin)
                .params("id",id)
                .params("latitude",location==null ? "" : String.valueOf(location.getLatitude()))
                .params("longtitude",location==null ? "" : String.valueOf(location.getLongitude()))
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> signinData) {
                        super.onSuccess(signinData);
                        // Success is reported, and loading dismissed, only when the response has a
                        // non-null result.
                        if (getView() != null && signinData.result != null){
                            getView().roomUserSigninSuccess(groupbean,signinData.result);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        // On failure, loading is dismissed first, then the generic onError(""),
                        // then roomUserSigninFaild with the server's code and message.
                        if (getView() != null){
                            getView().dismissLoading();
                            getView().onError("");
                            getView().roomUserSigninFaild(code,errorMessage);
                        }
                    }
                });
    }



}
