/*
 * Uploads one image in two steps. It first fetches an upload token from the app server, then sends
 * the file to Qiniu cloud storage with that token and reports the stored key to the view. The
 * UploadManager is built once in the constructor and reused for every upload from this presenter.
 * Loading is shown at the start and cleared on each ending path: token request failure, empty
 * token, upload failure and upload success.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.text.TextUtils;

import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.GoodsFormatContract;
import com.lzy.okgo.OkGo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import org.json.JSONObject;

public class GoodsFormatPresenter extends BasePresent<GoodsFormatContract.View> implements GoodsFormatContract.Presenter {

    /**
     * Created once per presenter and shared by all uploads it runs.
     */
    private UploadManager uploadManager;

    public GoodsFormatPresenter() {
        // Sets a 60-second connect timeout for the storage upload only; the token request uses
        // OkGo's own settings.
        Configuration config = new Configuration.Builder().connectTimeout(60).build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void uploadImage(String filePath) {
        // showLoading is called without a null check, so this must only be called while a view is
        // attached.
        getView().showLoading();
        OkGo.<HttpResponse<FeedToken.Result>>post(HttpApi.UPLOAD_TOKEN).execute(new HttpCallback<HttpResponse<FeedToken.Result>>() {
            @Override
            public void onSuccess(HttpResponse<FeedToken.Result> response) {
                super.onSuccess(response);
                FeedToken.Result result = response.result;
                // A missing or empty token ends the flow with loading cleared, no upload and no
                // error reported to the view.
                if (result != null && !TextUtils.isEmpty(result.getToken())) {
                    String token = result.getToken();
                    KLog.t(TAG).d("图片开始上传: path=" + filePath);
                    // The null key lets the storage service choose the stored name, which comes
                    // back in data under key. The trailing null means default upload options.
                    // complete runs once the upload has ended, whether it succeeded or failed.
                    uploadManager.put(filePath, null, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject data) {
                            if (info.isOK()) {
                                if (getView() != null) {
                                    try {
                                        // The value passed to uploadImageSuccess is this stored
                                        // key, not a full address; fsize is only logged.
                                        String url = data.getString("key");
                                        int size = data.getInt("fsize");
                                        KLog.t(TAG).d("图片完成上传: size=" + size + " | url=" + url);
                                        getView().uploadImageSuccess(url);
                                    } catch(Exception ex){
                                        ex.printStackTrace();
                                    }
                                    getView().dismissLoading();
                                }
                            } else {
                                // An upload failure is only logged; the view just sees loading
                                // end.
                                KLog.t(TAG).d("图片上传失败...");
                                if (getView() != null) {
                                    getView().dismissLoading();
                                }
                            }
                        }
                    }, null);
                } else {
                    if (getView() != null) {
                        getView().dismissLoading();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // A failed token request reaches the view only as loading ending; the message goes
                // to HttpCallback's default handling.
                if (getView() != null) {
                    getView().dismissLoading();
                }
            }
        });
    }
}
