/*
 * Uploads one local image: it first asks the app server for an upload token, then sends the file
 * to Qiniu through an UploadManager built once in the constructor, and reports the stored key or a
 * failure to the attached view. Unlike the goods presenter, it keeps no list and no per-image
 * state, so each call stands alone.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.text.TextUtils;

import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.ImageUploadContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import org.json.JSONObject;

/**
 *  图片上传 —— P
 */
public class ImageUploadPresenter extends BasePresent<ImageUploadContract.View> implements ImageUploadContract.Presenter {

    /**
     * Shared by every call and set up with a 60-second connect timeout.
     */
    private UploadManager uploadManager;

    public ImageUploadPresenter() {
        //七牛配置
        Configuration config = new Configuration.Builder()
                .connectTimeout(60)         // 链接超时
                .build();
        uploadManager = new UploadManager(config);
    }

    /**
     * getView() is used unchecked at the start, so a view must be attached. Each failure path
     * calls uploadFailure and then dismissLoading; the success path calls only uploadSuccess.
     */
    @Override
    public void uploadImage(final String path) {

        getView().showLoading();

        OkGo.<HttpResponse<FeedToken.Result>>post(HttpApi.UPLOAD_TOKEN)
                .execute(new HttpCallback<HttpResponse<FeedToken.Result>>() {
                    // Only defers to the parent callback and adds nothing of its own.
                    @Override
                    public void onStart(Request<HttpResponse<FeedToken.Result>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(HttpResponse<FeedToken.Result> httpResponse) {
                        super.onSuccess(httpResponse);

                        FeedToken.Result result = httpResponse.result;

                        // A null result or an empty token stops before any Qiniu call is made.
                        if (result == null || TextUtils.isEmpty(result.getToken())){

                            if (getView() != null){
                                getView().uploadFailure();
                                getView().dismissLoading();
                            }
                            return;
                        }
                        String token = result.getToken();
                        KLog.t(TAG).d("图片开始上传: path=" + path);
                        // The null key leaves the stored key to Qiniu, which returns it in the
                        // response; the final null keeps the default upload options.
                        uploadManager.put(path, null, token,
                                new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                                        if(getView() != null){
                                            if(info.isOK()) {
                                                try {
                                                    // The value of the key field is passed to the view
                                                    // as the url. A null response or a missing key or
                                                    // fsize field throws and falls into the catch, which
                                                    // reports failure.
                                                    String url = res.getString("key");
                                                    KLog.t(TAG).d("图片完成上传: size=" + res.getInt("fsize") + " | url=" + url);

                                                    getView().uploadSuccess(url);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    getView().uploadFailure();
                                                    getView().dismissLoading();
                                                }
                                            } else {
                                                KLog.t(TAG).d("图片上传失败...");
                                                getView().uploadFailure();
                                                getView().dismissLoading();
                                            }
                                        }
                                    }
                                },
                                null
                        );
                    }

                    // A failed token request reports failure the same way as a failed upload.
                    @Override
                    public void onError(int errCode, String errMsg) {
                        super.onError(errCode, errMsg);

                        if(getView() != null){
                            getView().uploadFailure();
                            getView().dismissLoading();
                        }
                    }
                });
    }
}
