/*
 * Posts an image note in three chained steps. It fetches an upload token from the server, uploads
 * the local image to storage with that token, and then adds a space note whose image URL is the
 * key the storage service returns. Loading is shown once at the start and dismissed on whichever
 * step ends the chain. A missing token, a failed upload or an unreadable upload response reports
 * modifyCoverError to the view.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.text.TextUtils;

import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.ImageNoteContract;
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

public class ImageNotePresenter extends BasePresent<ImageNoteContract.View> implements ImageNoteContract.Presenter {

    /**
     * Reused for every upload this presenter starts.
     */
    private UploadManager uploadManager;

    public ImageNotePresenter() {
        // Connect timeout for uploads, given in seconds.
        Configuration config = new Configuration.Builder()
                .connectTimeout(60)
                .build();
        uploadManager = new UploadManager(config);
    }

    public void modifyCover(final double longtitude, final double latitude, final String imagePath, final String roomId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The token response must carry a non-empty token before any upload starts.
        OkGo.<HttpResponse<FeedToken.Result>>post(HttpApi.UPLOAD_TOKEN)
                .execute(new HttpCallback<HttpResponse<FeedToken.Result>>() {
                    @Override
                    public void onStart(Request<HttpResponse<FeedToken.Result>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(HttpResponse<FeedToken.Result> response) {
                        super.onSuccess(response);
                        FeedToken.Result result = response.d;
                        if (result != null && !TextUtils.isEmpty(result.getToken())) {
                            String token = result.getToken();
                            KLog.t(TAG).d("图片开始上传: path=" + imagePath);
                            // No key is given, so the storage service names the file, and that
                            // name is read back from the response's key field. The trailing null
                            // means no extra upload options.
                            uploadManager.put(imagePath, null, token, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    // info.isOK() is checked first, so the response JSON is only
                                    // parsed for successful uploads.
                                    if (info.isOK()) {
                                        try {
                                            String url = response.getString("key");
                                            // fsize is only logged.
                                            long fsize = response.getInt("fsize");// 文件字节数
                                            KLog.t(TAG).d("图片完成上传: size=" + fsize + " | url=" + url);
                                            // Loading stays on here, because leaveMessage's finish
                                            // callback dismisses it once the note post ends.
                                            leaveMessage(longtitude, latitude, roomId, url);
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
                        } else {
                            if (getView() != null) {
                                getView().modifyCoverError();
                                getView().dismissLoading();
                            }
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        // A failed token request ends the chain here, so loading is dismissed.
                        super.onError(errCode, errMsg);
                        if (getView() != null) {
                            getView().modifyCoverError();
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void leaveMessage(double longtitude, double latitude, String roomId, String imageUrl) {
        OkGo.<HttpResponse<NoteBean>>post(HttpApi.SPACE_NOTE_ADD)
                .params("longtitude", longtitude)
                .params("latitude", latitude)
                .params("roomId", roomId)
                .params("noteType", 1)
                .params("imageUrl", imageUrl)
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
}
