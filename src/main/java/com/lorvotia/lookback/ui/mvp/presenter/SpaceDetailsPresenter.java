/*
 * Sends the space-details screen's requests to the server and passes each result back to the
 * attached view. The results include loading a space page, posting a text note, liking a user,
 * sending a danmu and thumbing a note. Callbacks check getView() before use, so a detached view
 * simply drops the result. The danmu request reports nothing back at all.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SpaceDetailsContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SpaceDetailsPresenter extends BasePresent<SpaceDetailsContract.View> implements SpaceDetailsContract.Presenter {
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
                        if (getView() != null) {
                            // response.d goes on as is, so loadSpaceSuccess can receive null.
                            getView().loadSpaceSuccess(response.d);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        if (getView() != null) {
                            getView().loadSpaceFailed();
                        }
                    }
                });
    }

    @Override
    public void leaveMessage(double longtitude, double latitude, String id, String message, String color) {
        // This call has no null check, so a view must be attached when leaveMessage is called.
        getView().showLoading();
        OkGo.<HttpResponse<NoteBean>>post(HttpApi.SPACE_NOTE_ADD)
                .params("longtitude", longtitude)
                .params("latitude", latitude)
                .params("roomId", id)
                .params("note", message)
                .params("noteType", 0)
                .params("color", color)
                .execute(new HttpCallback<HttpResponse<NoteBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<NoteBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().leaveMessageSuccess();
                        }
                    }

                    @Override
                    public void finish() {
                        super.finish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void likeUser(String roomId, String toUid, int position) {
        //统计
        BuriedPointUtils.sendAliCustomHitBuilder("spaceUserLike");
        // The last known location may be null, for example before any fix. In that case both
        // coordinates are sent as empty strings.
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<LikeReusltBean>>post(HttpApi.LIKE_USER)
                .params("longtitude", location == null ? "" : String.valueOf(location.getLongitude()))
                .params("latitude", location == null ? "" : String.valueOf(location.getLatitude()))
                .params("roomId", roomId)
                .params("toUid", String.valueOf(toUid))
                .execute(new HttpCallback<HttpResponse<LikeReusltBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LikeReusltBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // position comes back unchanged, so the view can update the row it
                            // came from.
                            getView().likeUserSuccess(response.d, position);
                        }
                    }
                });
    }

    @Override
    public void danmuSend(String roomId, String content) {
        // Records the same event name that likeUser uses.
        BuriedPointUtils.sendAliCustomHitBuilder("spaceUserLike");
        OkGo.<HttpResponse<Void>>post(HttpApi.DANMU_SEND)
                .params("roomId", roomId)
                .params("content", content)
                .execute(new HttpCallback<HttpResponse<Void>>() {});
    }

    @Override
    public void noteThumb(int noteId, boolean thumb) {
        OkGo.<HttpResponse<Void>>post(HttpApi.NOTE_THUMB)
                .params("noteId", noteId)
                .params("value", thumb)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().noteThumbSuccess(thumb);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);
                        if (getView() != null) {
                            getView().noteThumbFailed(thumb);
                        }
                    }
                });
    }
}
