/*
 * Fetches a room's paged chain list, signs the user into a room with the last known location, and
 * sets a room's cover image, handing each outcome to the attached view. A cover change from a
 * local file is a chain: modifyCover posts for an upload token, uploads the file through the
 * shared UploadManager with that token, and then passes the key from the upload response to
 * cover_set, which asks the server to use it as the cover. Callbacks that touch the view check
 * getView() first, because the view can detach while a request is in flight. Methods that show a
 * loading indicator dismiss it on each finishing path where a view is still attached.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.entity.SpaceChainBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.lorvotia.lookback.ui.mvp.contract.SpaceChainContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import org.json.JSONObject;

public class SpaceChainPresenter extends BasePresent<SpaceChainContract.View> implements SpaceChainContract.Presenter {

    /**
     * Built once in the constructor and reused for every upload that modifyCover starts.
     */
    private UploadManager uploadManager;

    public SpaceChainPresenter() {
        Configuration config = new Configuration.Builder().connectTimeout(60).build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void chainList(String roomId, final int limit, int page) {
        // Sends roomId, page and limit as query parameters. The parsed body is a HttpModelWrapper2
        // of SpaceChainBean, which is what chainListSuccess receives.
        GetRequest<HttpResponse<HttpModelWrapper2<SpaceChainBean>>> request = OkGo.<HttpResponse<HttpModelWrapper2<SpaceChainBean>>>get(HttpApi.SPACE_CHAIN_LIST)
                .params("roomId", roomId)
                .params("page", page)
                .params("limit", limit);
        request.execute(new HttpCallback<HttpResponse<HttpModelWrapper2<SpaceChainBean>>>(){
            @Override
            public void onSuccess(HttpResponse<HttpModelWrapper2<SpaceChainBean>> spaceChainBeanHttpResponse) {
                // If the view has detached, or the response or its result is null, the result is
                // dropped and the view hears nothing.
                if (getView() == null || spaceChainBeanHttpResponse == null || spaceChainBeanHttpResponse.result ==null)
                    return;
                getView().chainListSuccess(spaceChainBeanHttpResponse.result);
            }

            @Override
            public void onError(int code, String errorMessage) {
                // Failure only goes to the base callback's handling. The view gets no failure call
                // from this method.
                super.onError(code, errorMessage);
            }
        });
    }

    @Override
    public void room_user_signin(final String id) {
        if (getView() != null) getView().showLoading();
        // With no location fix this is null, and latitude and longitude are then sent as empty
        // strings rather than left out.
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<SigninData>>get(HttpApi.room_user_signin)
                .params("id",id)
                .params("latitude",location==null ? "" : String.valueOf(location.getLatitude()))
                .params("longtitude",location==null ? "" : String.valueOf(location.getLongitude()))
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> signinData) {
                        super.onSuccess(signinData);
                        if (getView() != null){
                            getView().roomUserSigninRemindSuccess(signinData.result);
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (getView() != null){
                            getView().dismissLoading();
                            // The room id is handed back with the error code and message so the
                            // view can tie the failure to the room it asked about.
                            getView().roomUserSigninRemindFaild(code,errorMessage,id);
                        }
                    }
                });
    }

    @Override
    public void cover_set(final String roomId, final String imageUrl, final int position, boolean silent, boolean multiRoom) {
        if (getView()!=null && !silent) getView().showLoading();
        OkGo.<HttpResponse<SigninData>>get(HttpApi.COVER_SET)
                .params("roomId",roomId)
                .params("imageUrl",imageUrl)
                .params("multiRoom",multiRoom)
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onSuccess(HttpResponse<SigninData> result) {
                        super.onSuccess(result);
                        if (getView() == null) return;
                        // The view gets the same roomId, imageUrl and position that were sent, not
                        // values read from the response, whose SigninData body is ignored.
                        getView().coverSetSuccess(roomId,imageUrl,position);
                        getView().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (getView() == null) return;
                        getView().dismissLoading();
                        getView().modifyCoverError();
                    }
                });

    }

    /**
     * Uploads the local file at path and makes it the room's cover. The loading shown here is
     * dismissed either by this chain's own failure paths or later inside cover_set. For example,
     * with islocation true the final call is cover_set(roomId, url, position, true, multiRoom), so
     * no second loading indicator is shown on top of this one.
     */
    public void modifyCover(final String roomId, final String path, final int position, boolean islocation, boolean multiRoom) {
        if (getView() != null) getView().showLoading();
        OkGo.<HttpResponse<FeedToken.Result>>post(HttpApi.UPLOAD_TOKEN).execute(new HttpCallback<HttpResponse<FeedToken.Result>>() {
            @Override
            public void onStart(Request<HttpResponse<FeedToken.Result>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(HttpResponse<FeedToken.Result> feedTokenResult) {
                super.onSuccess(feedTokenResult);
                FeedToken.Result result = feedTokenResult.result;
                // A null result or an empty token stops the chain before any upload starts, and
                // the view gets modifyCoverError.
                if(result == null || TextUtils.isEmpty(result.getToken())){
                    if (getView() != null){
                        getView().modifyCoverError();
                        getView().dismissLoading();
                    }
                    return;
                }
                final String token = result.getToken();
                KLog.t(SpaceChainPresenter.this.TAG).d("图片开始上传: path=" + path);
                // No key is passed, so the stored object's key comes from the upload service. It
                // is read back from the response JSON below, and no upload options are given.
                uploadManager.put(path, null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            try {
                                // The uploaded object's "key" is used as the image URL sent to
                                // cover_set, and "fsize" is read only for the log. A missing
                                // field, or a null response, throws and lands in the catch below.
                                String url = response.getString("key");
                                KLog.t(SpaceChainPresenter.this.TAG).d("图片完成上传: size=" + response.getInt("fsize") + " | url=" + url);
                                // The branches differ only in the silent flag passed on, which
                                // takes the value of islocation.
                                if (islocation)
                                    cover_set(roomId, url, position, true, multiRoom);
                                else
                                    cover_set(roomId, url, position, false, multiRoom);
                            } catch (Exception e) {
                                // Any failure while reading the upload response is reported like a
                                // failed upload, so the view still has its loading dismissed.
                                e.printStackTrace();
                                if (getView() != null){
                                    getView().modifyCoverError();
                                    getView().dismissLoading();
                                }
                            }
                        } else {
                            // The upload finished but was not OK, so cover_set is never called.
                            KLog.t(SpaceChainPresenter.this.TAG).d("图片上传失败...");
                            if (getView() != null){
                                getView().modifyCoverError();
                                getView().dismissLoading();
                            }
                        }
                    }
                }, null);
            }

            @Override
            public void onError(int code, String errorMessage) {
                // The token request failed, so no upload or cover change happens.
                super.onError(code, errorMessage);
                if (getView() != null){
                    getView().modifyCoverError();
                    getView().dismissLoading();
                }
            }
        });
    }
}
