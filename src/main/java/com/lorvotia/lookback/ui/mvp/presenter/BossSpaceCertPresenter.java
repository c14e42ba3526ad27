/*
 * Runs a boss space certification as a chain of sequential image uploads followed by one submit
 * call. cert stores the parameters and shows loading, then calls upload(0). Each upload first
 * requests a fresh upload token, then sends the image with a shared Qiniu UploadManager. On
 * completion it records the returned key and calls doNextHandler, which starts the next index or,
 * after the last image, calls pushData. State shared across the chain lives in param and
 * uploadManager, so only one certification should run at a time.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.google.gson.Gson;
import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.activity.BossSpaceCertActivity;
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BossSpaceCertPresenter extends BasePresent<BossSpaceCertActivity> {

    /**
     * This is created lazily on the first successful token response and reused for every later
     * image.
     */
    private UploadManager uploadManager;

    /**
     * It is set by cert and read by upload, doNextHandler and pushData. A second cert call
     * replaces it mid-chain.
     */
    private CertParam param;


    public void cert(CertParam param){
        if(getView()!=null){
            getView().showLoading();
        }
        this.param = param;
        upload(0);
    }

    /**
     * Images go up strictly one at a time. The next index starts only from the previous upload's
     * completion callback.
     */
    public void upload(int index){
        if(param == null){
            return;
        }
        // This is reached only when the list is empty at index 0. doNextHandler(0) then tests 0 >=
        // -1 and goes straight to pushData with no images.
        if(index >= param.imgList.size()){
            doNextHandler(index);
            return;
        }
        PhotoEntity photoEntity = param.imgList.get(index);
        KLog.d(TAG, "开始上传:index="+index+" | path="+photoEntity.getPath()+" | url="+photoEntity.getImageUrl());
        // A new token is requested before every image, so four images cost four token requests
        // plus four uploads.
        OkGo.<HttpResponse<FeedToken.Result>>post(HttpApi.UPLOAD_TOKEN).execute(new HttpCallback<HttpResponse<FeedToken.Result>>() {
            @Override
            public void onSuccess(HttpResponse<FeedToken.Result> response) {
                super.onSuccess(response);
                if(response.result!=null){
                    final String token = response.result.getToken();
                    if(uploadManager == null){
                        //创建上传对象
                        Configuration configuration = new Configuration.Builder().connectTimeout(60).build();
                        uploadManager = new UploadManager(configuration);
                    }
                    // The options only attach a progress logger. The other arguments are left null
                    // or false.
                    UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                            // 上传进度
                            KLog.d(TAG, "上传ing:key="+key+" | progress="+(percent));
                        }
                    }, null);

                    // A null key is passed, so the stored name is whatever key the service reports
                    // back in the completion response.
                    uploadManager.put(photoEntity.getPath(), null, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                try {
                                    String key_id = response.getString("key");//上传的key
                                    int fsize = response.getInt("fsize");//上传文件的大小
                                    // The service's key overwrites the entity's image URL in
                                    // place. pushData later reads it from the same PhotoEntity
                                    // objects.
                                    photoEntity.setImageUrl(key_id);
                                    KLog.d(TAG, "完成上传:index="+index+" | path="+photoEntity.getPath()+" | url="+photoEntity.getImageUrl());
                                    //上传成功，继续下一张
                                    doNextHandler(index);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                KLog.d(TAG, "Upload Fail");
                                if(getView()!=null){
                                    // A failed upload ends the chain here. Images uploaded earlier
                                    // keep their new keys, but nothing is submitted.
                                    getView().showToast("上传失败，请重新尝试");
                                    getView().dismissLoading();
                                }
                            }
                        }
                    }, options);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                if(getView()!=null){
                    getView().dismissLoading();
                }
            }
        });
    }


    private void doNextHandler(int index){
        // This is true once the last index has finished. With 3 images, doNextHandler(2) tests 2
        // >= 2 and submits, while doNextHandler(1) starts upload(2).
        if(index >= param.imgList.size()-1){
            //执行业务接口
            pushData();
        }else{
            upload(index+1);
        }
    }

    private void pushData(){
        if(param == null){
            return;
        }
        KLog.d(TAG, "开始业务接口调用：param="+new Gson().toJson(param));
        HttpParams params = new HttpParams();
        params.put("roomId", param.spaceId);
        // The image order is fixed by list size: four images mean license, ID front, ID back and
        // ID-in-hand, and three mean the ID images only. Any other count sends only roomId.
        if(param.imgList.size()==4){
            params.put("businessLicense", param.imgList.get(0).getImageUrl());
            params.put("idcardFrontUrl", param.imgList.get(1).getImageUrl());
            params.put("idcardBgUrl", param.imgList.get(2).getImageUrl());
            params.put("idcardHandUrl", param.imgList.get(3).getImageUrl());
        }else if(param.imgList.size()==3){
            params.put("idcardFrontUrl", param.imgList.get(0).getImageUrl());
            params.put("idcardBgUrl", param.imgList.get(1).getImageUrl());
            params.put("idcardHandUrl", param.imgList.get(2).getImageUrl());
        }
        OkGo.<HttpResponse<Object>>post(HttpApi.BOSS_ROOM_CERT)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Object>>() {
                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        super.onSuccess(response);
                        if(getView()!=null){
                            getView().dismissLoading();
                            getView().certSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                        if(getView()!=null){
                            getView().dismissLoading();
                        }
                    }
                });
    }


    /**
     * The constructor keeps the caller's list reference rather than a copy, so the caller sees the
     * keys written into its PhotoEntity objects.
     */
    public static class CertParam{
        public String spaceId;
        public List<PhotoEntity> imgList;

        public CertParam(String spaceId, List<PhotoEntity> imgList) {
            this.spaceId = spaceId;
            this.imgList = imgList;
        }
    }
}
