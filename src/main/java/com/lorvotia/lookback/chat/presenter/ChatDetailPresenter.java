/*
 * Issues three HTTP calls for the chat detail screen through OkGo: removing a friend by uid,
 * fetching a brief goods record by id, and signing in to a room with the last known location. Each
 * result goes back to the attached view. Every callback checks getView() first because the
 * response arrives asynchronously and the view may have been detached in the meantime; when it is
 * null the result is simply dropped.
 */
package com.lorvotia.lookback.chat.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.chat.contract.ChatDetailContract;
import com.lorvotia.lookback.chat.tim.message.elem.GoodsElem;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class ChatDetailPresenter extends BasePresent<ChatDetailContract.View>
        implements ChatDetailContract.Presenter {


    @Override
    public void room_userUnfriend(String toUid) {
        // On success the view receives the server's own message text from the response, not a
        // fixed string.
        OkGo.<HttpResponse<String>>get(HttpApi.ROOM_USER_UNFRIEND)
                .params("toUid", toUid)
                .execute(new HttpCallback<HttpResponse<String>>() {

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().roomUserUnfriendSuccess(response.message);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        if (getView() != null) {
                            getView().roomUserUnfriendSuccess("解除好友失败");
                        }
                    }

                });
    }

    @Override
    public void getGoosDetail(String toUid) {

        // The toUid argument is sent as the goodsId parameter, and the parsed GoodsElem from the
        // result field is what the view receives on success.
        OkGo.<HttpResponse<GoodsElem>>get(HttpApi.MALL_GOODS_BRIEF)
                .params("goodsId", toUid)
                .execute(new HttpCallback<HttpResponse<GoodsElem>>() {

                    @Override
                    public void onSuccess(HttpResponse<GoodsElem> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().getGoosDetailSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        if (getView() != null) {
                            getView().roomUserUnfriendSuccess("解除好友失败");
                        }
                    }

                });
    }

    public void room_user_signin(String id) {
        if (getView() != null) {
            // Loading is shown before the request and dismissed in both callbacks, so any new exit
            // path from the request must also call dismissLoading or the indicator stays up.
            getView().showLoading();
        }
        // Coordinates default to empty strings, so with no last known location the request still
        // goes out, carrying blank latitude and longtitude parameters.
        String latitude = "";
        String longtitude = "";
        AMapLocation aMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        if (aMapLocation != null) {
            // String.valueOf gives the double's decimal text, for example 31.2304 becomes
            // "31.2304".
            latitude = String.valueOf(aMapLocation.getLatitude());
            longtitude = String.valueOf(aMapLocation.getLongitude());
        }
        OkGo.<HttpResponse<SigninData>>get(HttpApi.room_user_signin)
                .params("id", id)
                .params("latitude", latitude)
                .params("longtitude", longtitude)
                .execute(new HttpCallback<HttpResponse<SigninData>>() {

                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().roomUserSigninSuccess(response.result);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        if (getView() != null) {
                            // On failure the view first gets a generic onError with an empty
                            // message, then the specific code and text through
                            // roomUserSigninFaild.
                            getView().dismissLoading();
                            getView().onError("");
                            getView().roomUserSigninFaild(errCode, errMsg);
                        }
                    }

                });
    }

}
