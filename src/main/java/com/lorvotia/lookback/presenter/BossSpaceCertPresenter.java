/*
 * Uploads the certification photos one at a time to Qiniu storage, then submits their storage keys
 * in a single POST. cert stores the CertParam and starts upload(0). Each upload fetches a fresh
 * token, puts the file and writes the returned key into that PhotoEntity. doNextHandler then
 * either moves to the next index or, after the last photo, calls pushData. The param field is the
 * state every step of this asynchronous chain reads. Loading is shown in cert and dismissed on a
 * token error, a failed put, or the submit's outcome.
 */
package com.lorvotia.lookback.presenter;

import com.google.gson.Gson;
import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.BossSpaceCertActivity;
import com.lzy.okgo.OkGo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class BossSpaceCertPresenter extends BasePresent<BossSpaceCertActivity> {
    /**
     * Built once, on the first successful token response, with a connect timeout of 60, and then
     * reused for every later photo.
     */
    private UploadManager uploadManager;
    /**
     * Kept between asynchronous callbacks so every step reads the same photo list; upload and
     * pushData return early while it is null.
     */
    private CertParam param;

    public void cert(CertParam param) {
        if (getView() != null) {
            getView().showLoading();
        }
        this.param = param;
        upload(0);
    }

    //上传图片
    public void upload(int index) {
        if (param == null) {
            return;
        }
        // An index at or past the end skips the upload and goes to doNextHandler, which submits
        // because index >= size - 1.
        if (index >= param.imgList.size()) {
            doNextHandler(index);
            return;
        }
        PhotoEntity photoEntity = param.imgList.get(index);
        KLog.d(TAG, "开始上传:index=" + index + " | path=" + photoEntity.getPath() + " | url=" + photoEntity.getImageUrl());
        // A new token is requested for every photo, so four photos mean four token requests
        // followed by four puts.
        OkGo.<HttpResponse<FeedToken.Result>>post(HttpApi.UPLOAD_TOKEN)
                .execute(new HttpCallback<HttpResponse<FeedToken.Result>>() {
                    @Override
                    public void onSuccess(HttpResponse<FeedToken.Result> response) {
                        super.onSuccess(response);
                        FeedToken.Result result = response.d;
                        if (result != null) {
                            String token = result.getToken();
                            if (uploadManager == null) {
                                Configuration config = new Configuration.Builder()
                                        .connectTimeout(60)
                                        .build();
                                uploadManager = new UploadManager(config);
                            }
                            UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
                                @Override
                                public void progress(String key, double percent) {
                                    KLog.d(TAG, "上传ing:key=" + key + " | progress=" + percent);
                                }
                            }, null);

                            // The key argument is null, so the storage service picks the object
                            // key, and that key comes back in res.
                            uploadManager.put(photoEntity.getPath(), null, token, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    if (info.isOK()) {
                                        try {
                                            // Only the key is kept. fsize is read and discarded,
                                            // but a missing fsize still throws JSONException,
                                            // which ends the chain at this photo.
                                            String imgkey = res.getString("key");
                                            res.getInt("fsize");
                                            // The storage key goes into the imageUrl slot, and
                                            // pushData reads it from there by list position.
                                            photoEntity.setImageUrl(imgkey);
                                            KLog.d(TAG, "完成上传:index=" + index + " | path=" + photoEntity.getPath() + " | url=" + photoEntity.getImageUrl());
                                            // With four photos, completing index 0, 1 or 2 leads
                                            // to upload of the next index, and completing index 3
                                            // makes doNextHandler call pushData.
                                            doNextHandler(index);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        KLog.d(TAG, "Upload Fail");
                                        if (getView() != null) {
                                            getView().showToast("上传失败，请重新尝试");
                                            getView().dismissLoading();
                                        }
                                    }
                                }
                            }, options);
                        }

                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Chooses between the next upload and the final submit. For a four-photo list, index 1 gives
     * upload(2), while index 3 meets 3 >= 3 and submits.
     */
    private void doNextHandler(int index) {
        if (index >= param.imgList.size() - 1) {
            pushData();
        } else {
            upload(index + 1);
        }
    }

    /**
     * Keys are read strictly by position, so imgList must hold at least four entries in the order
     * license, ID front, ID back, handheld ID, which is how the activity's cert builds it.
     */
    private void pushData() {
        if (param == null) {
            return;
        }
        Gson gson = new Gson();
        KLog.d(TAG, "开始业务接口调用：param=" + gson.toJson(param));
        OkGo.<HttpResponse<Object>>post(HttpApi.BOSS_ROOM_CERT)
                .params("roomId", param.spaceId)
                .params("businessLicense", param.imgList.get(0).getImageUrl())
                .params("idcardFrontUrl", param.imgList.get(1).getImageUrl())
                .params("idcardBgUrl", param.imgList.get(2).getImageUrl())
                .params("idcardHandUrl", param.imgList.get(3).getImageUrl())
                .execute(new HttpCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().dismissLoading();
                            // certSuccess runs only after this final request succeeds, not after
                            // the uploads alone.
                            getView().certSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * Input for cert: spaceId is sent as roomId, and the upload chain fills in the imageUrl field
     * of each photo.
     */
    public static class CertParam {
        public String spaceId;
        public List<PhotoEntity> imgList;

        public CertParam(String spaceId, List<PhotoEntity> imgList) {
            this.spaceId = spaceId;
            this.imgList = imgList;
        }
    }
}
