/*
 * Loads room lists for the home screen by posting the device's last known location and paging
 * values to the room index endpoint. The results go back to the attached view. Both requests take
 * the location from the application's shared location client. Each callback checks that a view is
 * still attached, because a response can arrive after the view has gone.
 */
package com.lorvotia.lookback.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.contract.HomeContract;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class HomePresenter extends BasePresent<HomeContract.View> implements HomeContract.Presenter {
    private UploadManager uploadManager;


    public HomePresenter() {
        // The upload manager is built once per presenter, with a 60-second connect timeout.
        Configuration config = new Configuration.Builder().connectTimeout(60).build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void room_index(int page,int limit,String type) {
        // The location may be null, for example before any fix. The request is still sent, with
        // empty strings in place of the coordinates.
        AMapLocation aMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<RoomIndexData>>post(HttpApi.room_index)
                .params("latitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLatitude()))
                .params("longtitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLongitude()))
                .params("limit",limit)
                .params("page",page)
                .params("type",1)
                .execute(new HttpCallback<HttpResponse<RoomIndexData>>() {
                    @Override
                    public void onSuccess(HttpResponse<RoomIndexData> response) {
                        super.onSuccess(response);
                        if (getView() != null){
                            // Only the result payload of the response is passed on to the view.
                            getView().roomIndexSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null){
                            // The error code and message are dropped; the view only receives the
                            // marker "1".
                            getView().onError("1");
                        }
                    }
                });
    }

    /**
     * Fetches the first page of seven nearby rooms with type 0. If no location is known, it
     * reports failure at once and sends no request.
     */
    public void getLocationRooms(){
        AMapLocation aMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        if (aMapLocation == null){
            if (getView() != null){
                getView().getLocationRoomsFaild();
            }
            return;
        }
        OkGo.<HttpResponse<RoomIndexData>>post(HttpApi.room_index)
                .params("latitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLatitude()))
                .params("longtitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLongitude()))
                .params("limit",7)  //写死7条
                .params("page",1)
                .params("type",0)
                .execute(new HttpCallback<HttpResponse<RoomIndexData>>() {
                    @Override
                    public void onSuccess(HttpResponse<RoomIndexData> response) {
                        super.onSuccess(response);
                        if (getView() != null){
                            getView().getLocationRoomsSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null){
                            // Network errors go to the same failure callback as a missing
                            // location, so the view cannot tell the two cases apart.
                            getView().getLocationRoomsFaild();
                        }
                    }
                });
    }




}
