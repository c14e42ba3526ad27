/*
 * Submits a user report or feedback after uploading its attached photos one at a time. report
 * stores the parameters and starts upload at index 0. Each successful upload writes the returned
 * URL back into its PhotoEntity, and doNextHandler then either uploads the next photo or, after
 * the last one, calls pushData. pushData copies the URLs into form fields and posts them, choosing
 * the endpoint by pagetype. A failed upload ends the chain with a toast, and nothing is posted.
 */
package com.lorvotia.lookingback.presenter;

import com.alibaba.fastjson.JSON;
import com.bririlio.live.upload.UploadManager;
import com.bririlio.live.upload.oss.OssCallback;
import com.google.gson.Gson;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookingback.contract.UserReportContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.List;

public class UserReportPresenter extends BasePresent<UserReportContract.View> implements UserReportContract.Presenter {

    private FeedbackParam param;


    @Override
    public void report(FeedbackParam param) {
        if (getView() != null) getView().showLoading();
        this.param = param;
        // Uploads run one after another: each next upload starts only from the previous success
        // callback.
        upload(0);
    }

    public void upload(int index) {
        if (param == null) return;
        // This branch is reached when the list is empty. With size 0, doNextHandler(0) sees 0 >=
        // -1 and goes straight to pushData without uploading.
        if (index >= param.imgList.size()) {
            doNextHandler(index);
            return;
        }
        PhotoEntity p = param.imgList.get(index);
        KLog.d(TAG, "开始上传:index=" + index + " | path=" + p.getPath() + " | url=" + p.getImageUrl());
        // The captured PhotoEntity p receives the URL, so pushData can later read it by position.
        UploadManager.getInstance().upload(p.getPath(), new OssCallback() {
            @Override
            public void updateProgress(int progress) {

            }

            @Override
            public void uploadSuccess(String url) {
                try {
                    p.setImageUrl(url);
                    KLog.d(TAG, "完成上传:index=" + index + " | path=" + p.getPath() + " | url=" + p.getImageUrl());
                    doNextHandler(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void uploadFail(String message) {
                KLog.d(TAG, "Upload Fail");
                if (getView() != null) {
                    getView().showToast("上传失败，请重新尝试");
                    getView().dismissLoading();
                }
            }
        });
    }

    private void doNextHandler(int index) {
        // Example with three photos: index 0 and 1 lead to upload(1) and upload(2), and index 2
        // meets 2 >= 2 and triggers pushData.
        if (index >= param.imgList.size() - 1) {
            pushData();
        } else {
            upload(index + 1);
        }
    }

    private void pushData() {
        if (param == null) return;
        // imgs is rebuilt on every call. Only positions 0 to 2 are read, so any photo beyond the
        // third is uploaded but not sent.
        param.imgs = new ArrayList<>();
        if (param.imgList.size() > 0) {
            param.img1 = param.imgList.get(0).getImageUrl();
            param.imgs.add(param.imgList.get(0).getImageUrl());
        }
        if (param.imgList.size() > 1) {
            param.img2 = param.imgList.get(1).getImageUrl();
            param.imgs.add(param.imgList.get(1).getImageUrl());
        }
        if (param.imgList.size() > 2) {
            param.img3 = param.imgList.get(2).getImageUrl();
            param.imgs.add(param.imgList.get(2).getImageUrl());
        }
        KLog.d(TAG, "开始业务接口调用：param=" + new Gson().toJson(param));

        String url;
        // pagetype -1 selects the feedback endpoint; any other value submits a report.
        if (param.pagetype == -1) {
            url = HttpApi.FEEDBACK_SUBMIT;
        } else {
            url = HttpApi.REPORT_ADD;
        }
        // picUrls carries the same URLs as a JSON array string. img1 to img3 stay null when there
        // are fewer photos.
        String line = JSON.toJSON(param.imgs).toString();
        // The same type value is sent as both reportType and feedType, so one request shape serves
        // both endpoints.
        OkGo.<HttpResponse<Object>>post(url)
                .params("extId", param.extId)
                .params("extType", param.extType)
                .params("toUid", param.toUid)
                .params("content", param.content)
                .params("contact", param.contact)
                .params("reportType", param.type)
                .params("feedType", param.type)
                .params("picUrls", line)
                .params("img1", param.img1)
                .params("img2", param.img2)
                .params("img3", param.img3)
                .execute(new HttpCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().dismissLoading();
                            getView().reportSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        // On error only the loading state is cleared; reportSuccess is reached
                        // only through onSuccess.
                        if (getView() != null) getView().dismissLoading();
                    }
                });
    }

    /**
     * Mutable holder for one submission: the constructor sets the user input, and img1 to img3 and
     * imgs stay null until pushData derives them from imgList.
     */
    public static class FeedbackParam {
        public String img1;
        public String img2;
        public String img3;
        public List<String> imgs;
        public Integer type;
        public String content;
        public String contact;
        /**
         * Must not be null, because upload and pushData call size on it.
         */
        public List<PhotoEntity> imgList;
        public String toUid;
        public int pagetype;
        public int extType;
        public String extId;

        public FeedbackParam(String content, Integer type, String contact, List<PhotoEntity> imgList, String toUid, int extType, String extId, int pagetype) {
            this.type = type;
            this.content = content;
            this.contact = contact;
            this.imgList = imgList;
            this.toUid = toUid;
            this.pagetype = pagetype;
            this.extType = extType;
            this.extId = extId;
        }
    }
}
