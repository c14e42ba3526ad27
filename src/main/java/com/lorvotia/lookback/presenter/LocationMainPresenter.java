/*
 * Presenter for the location-based main screen. Each public method starts one asynchronous OkGo
 * request, and its callback passes the parsed result or an error to the attached view. Callbacks
 * check getView() for null first, because the view may have detached before the response arrives.
 * Requests that need a position read the last known AMap location from the application's location
 * client and send it as latitude and longtitude. Cover changes chain steps: modifyCover fetches an
 * upload token, uploads the file through the shared Qiniu UploadManager, then calls cover_set with
 * the stored key. Accepting an invite always continues into the single-argument room_user_signin,
 * while userGet and getConfigGlobal update local storage or XConf instead of the view.
 */
package com.lorvotia.lookback.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.contract.LocationMainContract;
import com.lorvotia.lookback.entity.CodeToRoomData;
import com.lorvotia.lookback.entity.ConfigGlobalResult;
import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.entity.HomeRemindBean;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.UserGetResult;
import com.lorvotia.lookback.entity.event.GlobalEvent;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import org.greenrobot.eventbus.EventBus;

/**
 * Results reach the screen only through LocationMainContract.View callbacks, so each callback here
 * must match a method that view implements.
 */
public class LocationMainPresenter extends BasePresent<LocationMainContract.View>
        implements LocationMainContract.Presenter {
    /**
     * Built once in the constructor and reused by every modifyCover upload.
     */
    private UploadManager uploadManager;

    public LocationMainPresenter() {
        // Only the connect timeout is overridden; every other upload setting keeps the SDK
        // default.
        Configuration config = new Configuration.Builder().connectTimeout(60).build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void room_index(int page, int limit, String type, final boolean isMore, final boolean isToast) {
        getView();
        // With no last known location, the method reports onError("1") plus a toast and sends
        // nothing, so the caller has to request the page again once a fix exists.
        AMapLocation mapLocation = FApplication.getLocationClient().getLastKnownLocation();
        if (mapLocation == null) {
            getView().onError("1");
            getView().showToast("定位中");
            return;
        }
        // Posts the coordinates with page and limit; the response body is parsed into
        // RoomIndexData by the generic HttpCallback.
        OkGo.<HttpResponse<RoomIndexData>>post(HttpApi.room_index)
                .params("latitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLatitude()))
                .params("longtitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLongitude()))
                .params("limit", limit)
                .params("page", page)
                .params("type", 0)
                .execute(new HttpCallback<HttpResponse<RoomIndexData>>() {
                    @Override
                    public void onSuccess(HttpResponse<RoomIndexData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // isToast only chooses which view callback receives the same result;
                            // isMore is passed through unchanged for the view to use.
                            if (isToast) {
                                getView().roomIndexShowToast(response.result, isMore);
                            } else {
                                getView().roomIndexSuccess(response.result, isMore);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            // Every request failure is reported as onError("1"), the same code as
                            // the missing-location case, so the view sees both situations alike.
                            getView().onError("1");
                        }
                    }
                });
    }

    @Override
    public void room_user_signin(final RoomIndexData.ListBean roombean, final String id, final int pos, final boolean isMore) {
        if (getView() != null) {
            getView().showLoading();
        }
        AMapLocation mapLocation = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<SigninData>>get(HttpApi.room_user_signin)
                .params("id", id)
                .params("latitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLatitude()))
                .params("longtitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLongitude()))
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().roomUserSigninSuccess(roombean, response.result, pos, isMore);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            // Loading is dismissed before the error callbacks run.
                            // roomUserSigninRemindFaild receives the server code and message plus
                            // the room id, so the view can tell which room failed.
                            getView().dismissLoading();
                            getView().onError("");
                            getView().roomUserSigninRemindFaild(code, msg, id);
                        }
                    }
                });
    }

    /**
     * Same request as the four-argument overload, but results go only to the Remind callbacks, and
     * failure skips onError(""). talkInviteAccept uses this overload after an invite is accepted.
     */
    public void room_user_signin(final String id) {
        if (getView() != null) {
            getView().showLoading();
        }
        AMapLocation mapLocation = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<SigninData>>get(HttpApi.room_user_signin)
                .params("id", id)
                .params("latitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLatitude()))
                .params("longtitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLongitude()))
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().roomUserSigninRemindSuccess(response.result);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().roomUserSigninRemindFaild(code, msg, id);
                        }
                    }
                });
    }

    @Override
    public void cover_set(final String roomId, final String imageUrl, final int position, final boolean islocation, boolean multiRoom) {
        if (getView() != null) {
            if (!islocation) {
                getView().showLoading();
            }
        }
        OkGo.<HttpResponse<SigninData>>get(HttpApi.COVER_SET)
                .params("roomId", roomId)
                .params("imageUrl", imageUrl)
                .params("multiRoom", multiRoom)
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            // The success callback echoes the caller's roomId, imageUrl and
                            // position rather than anything from the response, so the view updates
                            // from what it asked for.
                            getView().coverSetSuccess(roomId, imageUrl, position);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().onError("");
                            getView().modifyCoverError();
                        }
                    }
                });
    }

    @Override
    public void cover_ref(final String roomId, final String id, final String imageUrl, final int position, boolean islocation) {
        if (getView() != null) {
            if (!islocation) {
                getView().showLoading();
            }
        }
        OkGo.<HttpResponse<SigninData>>get(HttpApi.COVER_REF)
                .params("roomId", roomId)
                .params("id", id)
                .params("imageUrl", imageUrl)
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().coverSetSuccess(roomId, imageUrl, position);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().onError("");
                            getView().modifyCoverError();
                        }
                    }
                });
    }

    @Override
    public void room_remind_list(int page, int limit, final boolean isMore) {
        AMapLocation mapLocation = FApplication.getLocationClient().getLastKnownLocation();
        if (mapLocation == null){
            return;
        }
        OkGo.<HttpResponse<HttpModelWrapper2<HomeRemindBean>>>post(HttpApi.room_remind_list)
                .params("latitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLatitude()))
                .params("longtitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLongitude()))
                .params("limit", limit)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<HttpModelWrapper2<HomeRemindBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<HttpModelWrapper2<HomeRemindBean>> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().roomRemindList(response.result, isMore);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().onError("");
                        }
                    }
                });
    }

    /**
     * Identical request to room_remind_list; it differs in delivering the page through
     * roomRemindListCheck, and in its error branch, which passes nothing to the view.
     */
    public void room_remind_list_check(int page, int limit, final boolean isMore) {
        AMapLocation mapLocation = FApplication.getLocationClient().getLastKnownLocation();
        if (mapLocation == null){
            return;
        }
        OkGo.<HttpResponse<HttpModelWrapper2<HomeRemindBean>>>post(HttpApi.room_remind_list)
                .params("latitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLatitude()))
                .params("longtitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLongitude()))
                .params("limit", limit)
                .params("page", page)
                .execute(new HttpCallback<HttpResponse<HttpModelWrapper2<HomeRemindBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<HttpModelWrapper2<HomeRemindBean>> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().roomRemindListCheck(response.result, isMore);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView();
                    }
                });
    }

    @Override
    public void loadInfoByCode(final String code) {
        OkGo.<HttpResponse<Object>>get(HttpApi.INVITE_CODE2DATA)
                .params("code", code)
                .execute(new HttpCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        super.onSuccess(response);
                        // cleanInvite runs before the view check, so the stored invite parameters
                        // are cleared even when the view has already detached.
                        cleanInvite();
                        if (getView() != null) {
                            if (null != response && null != response.result) {
                                getView().dismissLoading();
                                if (code.startsWith(FApplication.getInstance().getResources().getString(R.string.invite_typea))) {
                                    // response.result holds fastjson's generic parse, so it is
                                    // written back to a JSON string and parsed again into the
                                    // typed InviteABean through a TypeReference.
                                    CodeToRoomData.InviteABean inversData = JSON.parseObject(JSONObject.toJSONString(response.result),
                                            new TypeReference<CodeToRoomData.InviteABean>() {
                                            });
                                    getView().loadSpaceInfoSuccess(inversData, code);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        cleanInvite();
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().onError("");
                        }
                    }
                });
    }

    /**
     * Whether the accept request succeeds or fails, the flow continues into signing in to
     * idata.roomId. That sign-in shows its own loading again right after this one is dismissed.
     */
    public void talkInviteAccept(final CodeToRoomData.InviteBBean idata) {
        OkGo.<HttpResponse<Object>>post(HttpApi.TALK_INVITE_ACCEPT)
                .params("id", idata.id)
                .execute(new HttpCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                        room_user_signin(idata.roomId);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                        room_user_signin(idata.roomId);
                    }
                });
    }

    private void cleanInvite() {
        // The WAKE_FROM_INSTALL flag must be recorded before the puts below, because clearing
        // OPENINSTALL empties the entry whose key this check passes to Utils. Reversing the order
        // would make the check read an empty value.
        if (!TextUtils.isEmpty(Utils.getOpenInstallOrWakeUpPrams(Utils.OPENKEY_CODE, XConf.OPENINSTALL))) {
            SPStaticUtils.put(XConf.WAKE_FROM_INSTALL, true);
        }
        // Both wake-up and install parameters are blanked to empty strings rather than removed, so
        // one invite code is consumed only once.
        SPStaticUtils.put(XConf.OPENWAKEUP, "");
        SPStaticUtils.put(XConf.OPENINSTALL, "");
    }

    @Override
    public void getRoomInfo(final String id, final int position) {
        OkGo.<HttpResponse<RoomIndexData.ListBean>>get(HttpApi.ROOM_GET)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<RoomIndexData.ListBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<RoomIndexData.ListBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().getRoomSuccess(response.result, id, position);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().onError("");
                        }
                    }
                });
    }

    /**
     * Always shows loading, unlike cover_set; islocation is only forwarded to the final cover_set
     * call. Each failure path calls modifyCoverError then dismissLoading: missing token, token
     * request error, failed upload, or missing fields in the upload reply.
     */
    public void modifyCover(final String roomId, final String path, final int position, final boolean islocation, final boolean multiRoom) {
        if (getView() != null) {
            getView().showLoading();
        }
        OkGo.<HttpResponse<FeedToken.Result>>post(HttpApi.UPLOAD_TOKEN)
                .execute(new HttpCallback<HttpResponse<FeedToken.Result>>() {
                    @Override
                    public void onStart(Request<HttpResponse<FeedToken.Result>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(HttpResponse<FeedToken.Result> response) {
                        super.onSuccess(response);
                        FeedToken.Result result = response.result;
                        // An absent result or empty token stops the flow before any upload is
                        // attempted.
                        if (result == null || TextUtils.isEmpty(result.getToken())) {
                            if (getView() != null) {
                                getView().modifyCoverError();
                                getView().dismissLoading();
                            }
                            return;
                        }
                        String token = result.getToken();
                        KLog.t(TAG).d("图片开始上传: path=" + path);
                        // Passing a null key leaves naming to the storage service, and the chosen
                        // name comes back as "key" in the completion JSON. The trailing null uses
                        // default upload options.
                        uploadManager.put(path, null, token,
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, org.json.JSONObject response) {
                                        // info.isOK() reflects the upload outcome; only then is
                                        // the response JSON read.
                                        if (info.isOK()) {
                                            try {
                                                // getString and getInt throw if the reply lacks
                                                // "key" or "fsize", which the catch below turns into
                                                // modifyCoverError.
                                                String urlPath = response.getString("key");
                                                KLog.t(TAG).d("图片完成上传: size=" + response.getInt("fsize") + " | url=" + urlPath);
                                                // Loading stays shown here; cover_set dismisses it
                                                // when its own request finishes. Example: islocation
                                                // false makes cover_set call showLoading again
                                                // before dismissing once at the end.
                                                cover_set(roomId, urlPath, position, islocation, multiRoom);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                if (getView() != null) {
                                                    getView().modifyCoverError();
                                                    getView().dismissLoading();
                                                }
                                            }
                                        } else {
                                            KLog.t(TAG).d("图片上传失败...");
                                            if (getView() != null) {
                                                getView().modifyCoverError();
                                                getView().dismissLoading();
                                            }
                                        }
                                    }
                                }, null);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) {
                            getView().modifyCoverError();
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Sends the code and coordinates, with empty strings when there is no fix. The view receives
     * the server's room bean, and loading is only dismissed here, never shown.
     */
    public void roomSetHome(RoomIndexData.ListBean footprintBean, final String code) {
        AMapLocation mapLocation = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<RoomIndexData.ListBean>>post(HttpApi.room_set_home)
                .params("code", code)
                .params("latitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLatitude()))
                .params("longtitude", mapLocation == null ? "" : String.valueOf(mapLocation.getLongitude()))
                .execute(new HttpCallback<HttpResponse<RoomIndexData.ListBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<RoomIndexData.ListBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().roomSetHomeSuccess(response.result);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().onError("");
                        }
                    }
                });
    }

    /**
     * Copies just the certification status from the server into the locally stored UserInfo and
     * saves it. Nothing happens when no user is stored or the result is absent.
     */
    public void userGet() {
        OkGo.<HttpResponse<UserGetResult>>get(HttpApi.USER_GET)
                .execute(new HttpCallback<HttpResponse<UserGetResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserGetResult> response) {
                        UserInfo userInfo = UserInfoDbManager.getUserInfo();
                        if (userInfo != null && response != null && response.result != null) {
                            userInfo.setCertStatus(response.result.getCertStatus());
                            UserInfoDbManager.saveUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    /**
     * The static XConf fields are assigned before the EventBus post, so any subscriber reacting to
     * GlobalEvent.provinces reads the new values.
     */
    public void getConfigGlobal() {
        OkGo.<HttpResponse<ConfigGlobalResult>>get(HttpApi.CONFIG_GLOBAL)
                .params("platform", "android")
                .execute(new HttpCallback<HttpResponse<ConfigGlobalResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<ConfigGlobalResult> response) {
                        if (response != null && response.result != null) {
                            // XConf.SERVICE_MOBILE and XConf.provinces are process-wide statics,
                            // so every screen reading them sees this response until the next
                            // successful call.
                            XConf.SERVICE_MOBILE = response.result.servicePhone;
                            XConf.provinces = response.result.provinces;
                            EventBus.getDefault().post(GlobalEvent.provinces);
                        }
                    }

                    // On failure both XConf fields keep whatever values they held before the call.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * No loading and no view callback, so the caller gets no signal of success or failure from the
     * leave request.
     */
    public void spaceLeave(String id) {
        OkGo.<HttpResponse<Void>>get(HttpApi.SPACE_LEAVE)
                .params("id", id)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }
}
