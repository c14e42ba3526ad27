/*
 * Backs a "mine" screen with one server call per action: loading the index page, setting or
 * replacing a room cover, removing a history entry and signing in to a room. Each method issues a
 * GET through OkGo, and its callback reports to the view and hides loading. The caller's position
 * or ids are passed back so the view can update the matching item. modifyCover is the one
 * two-stage path: it uploads a local file and hands the resulting URL to cover_set. Location-based
 * calls read the last known location and send empty strings when there is none.
 */
package com.lorvotia.lookingback.presenter;

import com.amap.api.location.AMapLocation;
import com.bririlio.live.upload.UploadManager;
import com.bririlio.live.upload.oss.OssCallback;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.entity.MyIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookingback.contract.MineContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class MinePresenter extends BasePresent<MineContract.View> implements MineContract.Presenter {

    /**
     * 我的 首页
     *
     * @param roomType 房间类型(-1不传,不分类)
     * @param page     页码
     * @param limit    每页数
     */
    @Override
    public void my_index(int roomType, int page, int limit, boolean upDown) {
        // The last known location may be null; both coordinates are then sent as empty strings
        // rather than being left out.
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        HttpParams params = new HttpParams();
        params.put("page", page, new boolean[0]);
        params.put("limit", limit, new boolean[0]);
        params.put("latitude", location == null ? "" : String.valueOf(location.getLatitude()), new boolean[0]);
        params.put("longtitude", location != null ? String.valueOf(location.getLongitude()) : "", new boolean[0]);
        if (roomType != -1) {
            params.put("roomType", roomType, new boolean[0]);
        }
        GetRequest request = (GetRequest) OkGo.get(HttpApi.MY_INDEX).params(params);
        request.execute(new HttpCallback<HttpResponse<MyIndexData>>() {
            @Override
            public void onSuccess(HttpResponse<MyIndexData> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    // roomType and upDown are echoed back unchanged so the view can tell which
                    // request this response answers.
                    getView().myIndexSuccess(roomType, response.result, upDown);
                    getView().dismissLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (getView() != null) {
                    // The server's message is not passed on; the view always gets an empty string
                    // here.
                    getView().onError("");
                    getView().dismissLoading();
                }

            }
        });
    }

    /**
     * showKeepRoom only suppresses showLoading; both callbacks still call dismissLoading.
     * multiRoom is forwarded to the server as given.
     */
    @Override
    public void cover_set(String roomId, String imageUrl, int position, boolean showKeepRoom, boolean multiRoom) {
        if (getView() != null && !showKeepRoom) {
            getView().showLoading();
        }
        GetRequest request = (GetRequest) OkGo.get(HttpApi.COVER_SET)
                .params("roomId", roomId, new boolean[0])
                .params("imageUrl", imageUrl, new boolean[0])
                .params("multiRoom", multiRoom, new boolean[0]);
        request.execute(new HttpCallback<HttpResponse<SigninData>>() {
            @Override
            public void onSuccess(HttpResponse<SigninData> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    // position lets the view update just the item whose cover changed.
                    getView().coverSetSuccess(roomId, imageUrl, position);
                    getView().dismissLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (getView() != null) {
                    getView().dismissLoading();
                    getView().onError("");
                    getView().modifyCoverError();
                }
            }
        });
    }

    /**
     * Shows loading before uploading, whatever showKeepRoom says, then calls cover_set with the
     * uploaded URL. showKeepRoom therefore only decides whether cover_set calls showLoading again;
     * cover_set's callbacks hide the indicator.
     */
    public void modifyCover(String roomId, String path, int position, boolean showKeepRoom, boolean multiRoom) {
        if (getView() != null) {
            getView().showLoading();
        }

        UploadManager.getInstance().upload(path, new OssCallback() {

            @Override
            public void uploadSuccess(String url) {
                try {
                    // The try only covers building and sending the cover_set request; a refusal
                    // from the server arrives later through cover_set's onError.
                    cover_set(roomId, url, position, showKeepRoom, multiRoom);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getView() != null) {
                        getView().modifyCoverError();
                        getView().dismissLoading();
                    }
                }
            }

            @Override
            public void uploadFail(String msg) {
                if (getView() != null) {
                    getView().modifyCoverError();
                    getView().dismissLoading();
                }
            }
        });
    }

    /**
     * Like cover_set, but it names an existing cover by id and sends no multiRoom flag; success is
     * reported through the same coverSetSuccess.
     */
    @Override
    public void cover_ref(String roomId, String id, String imageUrl, int position, boolean showKeepRoom) {
        if (getView() != null && !showKeepRoom) {
            getView().showLoading();
        }
        GetRequest request = (GetRequest) OkGo.get(HttpApi.COVER_REF)
                .params("roomId", roomId, new boolean[0])
                .params("id", id, new boolean[0])
                .params("imageUrl", imageUrl, new boolean[0]);
        request.execute(new HttpCallback<HttpResponse<SigninData>>() {
            @Override
            public void onSuccess(HttpResponse<SigninData> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().coverSetSuccess(roomId, imageUrl, position);
                    getView().dismissLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (getView() != null) {
                    getView().dismissLoading();
                    getView().onError("");
                    getView().modifyCoverError();
                }
            }
        });
    }

    /**
     * position is passed to both the success and the failure callback so the view can act on that
     * row either way.
     */
    @Override
    public void my_history_remove(String roomId, int position) {
        if (getView() != null) {
            getView().showLoading();
        }
        GetRequest request = (GetRequest) OkGo.get(HttpApi.MY_HISTORY_REMOVE).params("roomId", roomId, new boolean[0]);
        request.execute(new HttpCallback<HttpResponse<SigninData>>() {
            @Override
            public void onSuccess(HttpResponse<SigninData> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().myHistoryRemoveSuccess(position);
                    getView().dismissLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (getView() != null) {
                    getView().dismissLoading();
                    getView().onError("");
                    getView().myHistoryRemoveError(position);
                }
            }
        });
    }

    /**
     * Sends the room id with the current coordinates, or empty strings when the location is
     * unknown. On failure the view gets the server code and message plus id and position, so it
     * can branch on the reason.
     */
    public void room_user_signin(String id/*房间id*/, int position) {
        if (getView() != null) {
            getView().showLoading();
        }
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        GetRequest request = (GetRequest) OkGo.get(HttpApi.room_user_signin)
                .params("id", id, new boolean[0])
                .params("latitude", location == null ? "" : String.valueOf(location.getLatitude()), new boolean[0])
                .params("longtitude", location != null ? String.valueOf(location.getLongitude()) : "", new boolean[0]);
        request.execute(new HttpCallback<HttpResponse<SigninData>>() {
            @Override
            public void onSuccess(HttpResponse<SigninData> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().roomUserSigninSuccess(response.result, position);
                    getView().dismissLoading();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (getView() != null) {
                    getView().dismissLoading();
                    getView().onError("");
                    getView().roomUserSigninFaild(code, message, position, id);
                }
            }
        });
    }
}
