/*
 * Drives the online space screen by sending OkGo HTTP requests and passing their results to the
 * attached SpaceOnlineContract.View. Each public method builds one GET or POST with its parameters
 * and an HttpCallback. In the callbacks that update the screen, the base handling runs first, the
 * callback returns early if no view is attached, and then the matching view method is called.
 * Apart from the view held by BasePresent, no state is shared between calls.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.LightBean;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.LiveBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SpaceOnlineContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

public class SpaceOnlinePresenter extends BasePresent<SpaceOnlineContract.View> implements SpaceOnlineContract.Presenter {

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
                        // A response that arrives when no view is attached updates nothing. The
                        // base success handling has already run by this point.
                        if (getView() == null) {
                            return;
                        }
                        // Only a page equal to XConf.DEFAULT_PAGELAST triggers initSpaceInfo; any
                        // other page goes straight to loadSpaceSuccess. The three view calls run
                        // in this order, so space info is set before the page data is shown and
                        // before the live room is entered.
                        if (page == XConf.DEFAULT_PAGELAST) {
                            getView().initSpaceInfo(response.result);
                        }
                        getView().loadSpaceSuccess(response.result);
                        getView().enterLiveRoom(response.result);
                    }

                    @Override
                    public void onError(int code, String err) {
                        super.onError(code, err);
                        // Failure runs the base error handling first and then tells the view
                        // through loadSpaceFailed.
                        if (getView() == null) {
                            return;
                        }
                        getView().loadSpaceFailed();
                    }

                    @Override
                    public void finish() {
                        // Loading is hidden in this finish hook rather than in onSuccess or
                        // onError, so one place dismisses it for both outcomes.
                        super.finish();
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoading();
                    }
                });
    }

    @Override
    public void likeUser(String roomId, String to_uid, final int position) {
        BuriedPointUtils.sendAliCustomHitBuilder("spaceUserLike");
        // Uses the location client's last known fix. When there is none, both coordinates are sent
        // as empty strings instead of skipping the request.
        AMapLocation mAMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        // The key longtitude is sent exactly as written, so the request keeps matching what the
        // server reads.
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

    @Override
    public void danmuSend(String roomId, String content, boolean multiRoom) {
        BuriedPointUtils.sendAliCustomHitBuilder("spaceUserLike");
        OkGo.<HttpResponse<Void>>post(HttpApi.DANMU_SEND).params("roomId", roomId)
                .params("content", content)
                .params("multiRoom", multiRoom)
                .params("danmuType",0)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                    }
                });
    }

    @Override
    public void loadLiveInfo(String roomId) {
        OkGo.<HttpResponse<LiveBean>>get(HttpApi.LIVE_APPLY).params("roomId", roomId)
                .execute(new HttpCallback<HttpResponse<LiveBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LiveBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        getView().loadLiveInfoSuccess(response.result);
                    }

                    @Override
                    public void onError(int code, String err) {
                        // For error code 50100 the base error handling is skipped; every other
                        // code goes through it. In both cases an attached view still receives
                        // loadLiveInfoFailed.
                        if (code != 50100) {
                            super.onError(code, err);
                        }
                        if (getView() == null) {
                            return;
                        }
                        getView().loadLiveInfoFailed();
                    }
                });
    }

    @Override
    public void endLive(String roomId) {
        OkGo.<HttpResponse<LiveBean>>get(HttpApi.LIVE_END).params("roomId", roomId)
                .execute(new HttpCallback<HttpResponse<LiveBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LiveBean> response) {
                        super.onSuccess(response);

                        if (getView() == null) {
                            return;
                        }

                        getView().endLiveSuccess();
                    }
                });
    }

    @Override
    public void spaceLight(String roomId, boolean isLight) {
        OkGo.<HttpResponse<LightBean>>get(HttpApi.ROOM_LIGHT).params("roomId", roomId)
                .params("light", isLight)
                .execute(new HttpCallback<HttpResponse<LightBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LightBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        getView().spaceLight(response.result);
                    }
                });
    }

    @Override
    public void loadRoomScreenList(String roomId) {
        OkGo.<HttpResponse<List<NoteBean>>>get(HttpApi.ROOM_SCREEN_LIST).params("showBanner", true)
                .params("roomId", roomId)
                .execute(new HttpCallback<HttpResponse<List<NoteBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<NoteBean>> response) {
                        super.onSuccess(response);

                        if (getView() == null) {
                            return;
                        }

                        getView().showRoomScreenNote(response.result);
                    }
                });
    }

    public void getTalkSubscribe(String id, boolean value) {
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_SUBSCRIBE).params("id", id)
                .params("value", value)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);

                        if (getView() == null) {
                            return;
                        }

                        getView().talkSubscribe(value);
                    }
                });
    }
}
