/*
 * Fetches a paged list of rooms near the device and signs the user into a room, reporting results
 * through the SearchResultListContract view. Both requests attach the last known position from the
 * application's location client. When there is no fix, they send empty strings for latitude and
 * longtitude. The sign-in call shows a loading indicator first and dismisses it on success and on
 * error; the search call only dismisses it.
 */
package com.lorvotia.lookback.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.contract.SearchResultListContract;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SearchResultListPresenter extends BasePresent<SearchResultListContract.View>
        implements SearchResultListContract.Presenter {

    @Override
    public void search_more_space(Long page, int limit, String keywords, int order, int type, boolean isLoadMore) {
        // getLastKnownLocation can return null, which is why each coordinate below is guarded
        // before being turned into a string.
        AMapLocation aMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<RoomIndexData>>post(HttpApi.room_index)
                .params("latitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLatitude()))
                .params("longtitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLongitude()))
                .params("keywords", keywords)
                .params("limit", limit)
                .params("page", page.longValue())
                .params("type", type)
                .execute(new HttpCallback<HttpResponse<RoomIndexData>>() {
                    @Override
                    public void onSuccess(HttpResponse<RoomIndexData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // isLoadMore is passed back unchanged, so the view receives the flag
                            // that went with this request.
                            getView().search_user_and_spaceSuccess(response.result, isLoadMore);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                        if (getView() != null) {
                            getView().dismissLoading();
                            // The view gets an empty message here, while the code and text go only
                            // to super.onError.
                            getView().onError("");
                        }
                    }
                });
    }

    /**
     * storeId, position and isLoadMore are captured by the callbacks and returned to the view
     * along with the sign-in result.
     */
    @Override
    public void room_user_signin(String storeId, int position, boolean isLoadMore) {
        if (getView() != null) {
            getView().showLoading();
        }
        AMapLocation aMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<SigninData>>get(HttpApi.room_user_signin)
                .params("id", storeId)
                .params("latitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLatitude()))
                .params("longtitude", aMapLocation == null ? "" : String.valueOf(aMapLocation.getLongitude()))
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // The store id passed here is read from the returned SigninData, not
                            // from the storeId argument.
                            getView().roomUserSigninSuccess(response.result, response.result.storeId, position, isLoadMore);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        // This handler does not call super.onError. Instead, the view receives a
                        // generic onError followed by roomUserSigninFaild with the server's code
                        // and message.
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().onError("");
                            getView().roomUserSigninFaild(code, errMsg);

                        }
                    }
                });
    }
}
