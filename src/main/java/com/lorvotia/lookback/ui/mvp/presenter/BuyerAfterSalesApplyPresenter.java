/*
 * Submits a buyer's after-sales request in two stages: each attached photo is uploaded to Qiniu
 * storage in turn, then the form is posted with the stored keys. commit keeps the AfterSalesParam
 * in a field and calls upload(0). upload fetches an upload token from the app server, puts the
 * file through a shared UploadManager, writes the returned key into the PhotoEntity and calls
 * doNextHandler. doNextHandler either uploads the next index or, after the last one, calls
 * pushData. Within one commit, uploads run one after another because the next starts only from the
 * previous completion handler. pushData sends at most three image keys and hands the id from the
 * response to the view's commitSuccess.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.BuyerAfterSalesApplyContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 买家申请售后
 */
public class BuyerAfterSalesApplyPresenter extends BasePresent<BuyerAfterSalesApplyContract.View> implements BuyerAfterSalesApplyContract.Presenter {

    /**
     * Created on the first token success with a 60 second connect timeout, then reused for every
     * later upload.
     */
    private UploadManager uploadManager;
    /**
     * Set by commit and read through this field by upload, doNextHandler and pushData, so a later
     * commit changes what an unfinished chain reads.
     */
    private AfterSalesParam param;


    /**
     * The constructor fills the user's inputs, while imgs and img1 to img3 stay unset until
     * pushData fills them from the uploaded keys. imgList must not be null, since upload and
     * pushData call size on it.
     */
    public static class AfterSalesParam {

        public List<PhotoEntity> imgList;
        public Integer type;
        public String goodsId;
        public String reason;
        public double amount;
        public String comment;
        public List<String> imgs;
        public String img1,img2,img3;

        public AfterSalesParam(String goodsId, Integer type, String reason, double amount, List<PhotoEntity> imgList, String comment) {
            this.type = type;
            this.imgList = imgList;
            this.goodsId = goodsId;
            this.reason = reason;
            this.amount = amount;
            this.comment = comment;
        }

    }

    @Override
    public void commit(AfterSalesParam param) {
        // 1、上传图片

        if (getView() != null) {
            getView().showLoading();
        }
        this.param = param;

        // An empty photo list works too: upload(0) sees 0 >= 0 and calls doNextHandler(0), whose
        // bound is -1, so the form is submitted at once.
        upload(0);

    }

    public void upload(final int index) {
        if (param == null) {return;}

        if (index >= param.imgList.size()) {
            doNextHandler(index);
            return;
        }
        final PhotoEntity photoEntity = param.imgList.get(index);
        KLog.d(TAG, "开始上传:index=" + index + " | path=" + photoEntity.getPath() + " | url=" + photoEntity.getImageUrl());
        // A new token is requested for every photo, so three photos cost three token requests.
        OkGo.<HttpResponse<FeedToken.Result>>post(HttpApi.UPLOAD_TOKEN)
                .execute(new HttpCallback<HttpResponse<FeedToken.Result>>() {
                    @Override
                    public void onSuccess(HttpResponse<FeedToken.Result> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                        FeedToken.Result result = response.result;
                        if (result != null) {
                            String token = result.getToken();

                            if (uploadManager == null) {
                                Configuration config = new Configuration.Builder()
                                        .connectTimeout(60)// 设置超时时间，单位秒
                                        .build();
                                uploadManager = new UploadManager(config);
                            }
                            UploadOptions uploadOptions = new UploadOptions(null, null, false,
                                    new UpProgressHandler() {
                                        @Override
                                        public void progress(String key, double percent) {
                                            KLog.d(TAG, "上传ing:key=" + key + " | progress=" + percent);
                                        }
                                    }, null);
                            // No key is passed; the stored name is read back from the response's
                            // key field on completion.
                            uploadManager.put(photoEntity.getPath(), null, token,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            // Any non-OK result shows a retry toast, hides the
                                            // loading indicator and leaves later photos and the
                                            // form unsent.
                                            if (info.isOK()) {
                                                try {
                                                    // The response's key field, as returned, is saved as
                                                    // the image URL and is what pushData submits. A
                                                    // missing key or fsize field throws JSONException,
                                                    // which only prints a stack trace, so the chain
                                                    // stops without telling the view.
                                                    String url = response.getString("key");
                                                    response.getInt("fsize");
                                                    photoEntity.setImageUrl(url);
                                                    KLog.d(TAG, "完成上传:index=" + index + " | path=" + photoEntity.getPath() + " | url=" + photoEntity.getImageUrl());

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
                                    }, uploadOptions);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // A failed token request hides the loading indicator and ends the chain;
                        // nothing is retried.
                        super.onError(code, error);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * With three photos, doNextHandler(0) and doNextHandler(1) call upload(1) and upload(2), and
     * doNextHandler(2) sees 2 >= 2 and calls pushData, so each upload starts only after the
     * previous key is stored.
     */
    private void doNextHandler(int index) {
        if (index >= param.imgList.size() - 1) {
            pushData();
        } else {
            upload(index + 1);
        }
    }

    class IdBean{
        public String id;
    }
    /**
     * 所有图片上传完毕，提交数据
     */
    private void pushData() {
        if (param == null) {return;}
        // Only the first three photos are copied into imgs and img1 to img3, so any further
        // uploaded photos are left out of the request.
        param.imgs = new ArrayList<>();
        if(param.imgList.size()>0){
            param.img1 = param.imgList.get(0).getImageUrl();
            param.imgs.add(param.imgList.get(0).getImageUrl());
        }
        if(param.imgList.size()>1){
            param.img2 = param.imgList.get(1).getImageUrl();
            param.imgs.add(param.imgList.get(1).getImageUrl());
        }
        if(param.imgList.size()>2){
            param.img3 = param.imgList.get(2).getImageUrl();
            param.imgs.add(param.imgList.get(2).getImageUrl());
        }
        KLog.d(TAG, "开始业务接口调用：param=" + new Gson().toJson(param));


        String url = HttpApi.MALL_AFTERSALE_SUBMIT;
        String pictures = JSON.toJSON(param.imgs).toString();
        HttpParams params = new HttpParams();
        params.put("goodsId",param.goodsId,new boolean[0]);
        // intValue unboxes type, which therefore must be non-null here.
        params.put("type",param.type.intValue(),new boolean[0]);
        params.put("reason",param.reason,new boolean[0]);
        params.put("amount",param.amount,new boolean[0]);
        // The false flag tells HttpParams not to replace earlier values, so pictures is sent once
        // per key, up to three times.
        for (int i = 0; i <param.imgs.size(); i++) {
            params.put("pictures",param.imgs.get(i),false);
        }
        params.put("comment",param.comment,new boolean[0]);
        params.put("img1",param.img1,new boolean[0]);
        params.put("img2",param.img2,new boolean[0]);
        params.put("img3",param.img3,new boolean[0]);

        String json = JSONArray.toJSON(param.imgs).toString();
        LogUtils.e("feedback",param.imgs.toString()+"---"+pictures+"-----"+json);

        OkGo.<HttpResponse<IdBean>>post(url)
                .params(params)
                .execute(new HttpCallback<HttpResponse<IdBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<IdBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().dismissLoading();
                            // result must be non-null here, since its id is read directly.
                            getView().commitSuccess(response.result.id);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        super.onError(code, error);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }
}
