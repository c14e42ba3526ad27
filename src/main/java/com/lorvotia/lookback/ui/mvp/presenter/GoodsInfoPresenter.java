/*
 * Drives the goods add and edit screen: it loads one goods detail, uploads the goods' images, and
 * posts the goods as a JSON body to an add or an update endpoint, reporting each outcome to the
 * attached view. Images are handled one at a time: an image with only a remote URL is flagged
 * uploaded at once, while an image with a local path first fetches an upload token from the app
 * server and is then sent to Qiniu through the shared UploadManager. The list given to
 * uploadImageList is kept in a field, and every finished image rechecks that whole list, so
 * uploadImageSuccess is reported when all non-null entries carry the uploaded flag.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.entity.GoodsAddInfoBean;
import com.lorvotia.lookback.entity.GoodsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.GoodsInfoContract;
import com.lzy.okgo.OkGo;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 商品添加编辑 --- p
 */
public class GoodsInfoPresenter extends BasePresent<GoodsInfoContract.View> implements GoodsInfoContract.Presenter{

    /**
     * One Qiniu UploadManager, built in the constructor with a 60-second connect timeout, is
     * reused for every image this presenter uploads.
     */
    private UploadManager uploadManager;

    /**
     * Holds the list from the latest uploadImageList call; checkImageAllUpdate scans it, and this
     * same list object, with url and upload flags set on its elements, is handed back to the view
     * on success.
     */
    private List<GoodsBean.Image> imageList;
    /**
     * Content type of the request bodies built by goodsAdd and goodsUpdate.
     */
    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    public GoodsInfoPresenter() {

        //七牛配置
        Configuration config = new Configuration.Builder()
                .connectTimeout(60)         // 链接超时
                .build();
        uploadManager = new UploadManager(config);
    }

    /**
     * 转为 JSON 字符串
     * @param goodsAddInfoBean 商品信息
     * @return String
     */
    public String parseGoodsInfo(GoodsAddInfoBean goodsAddInfoBean){

        // A new Gson per call serializes the bean's fields; goodsAdd and goodsUpdate both build
        // their request body from this string.
        Gson gson = new Gson();
        return gson.toJson(goodsAddInfoBean);

    }

    /**
     * Sends a GET with storeId as a header and goodsId as a query parameter. getView() is used
     * unchecked before the request, so a view must be attached when this is called; the loading
     * shown here is dismissed in finish.
     */
    @Override
    public void loadGoodsDetails(int storeId, int goodsId) {

        getView().showLoading();

        OkGo.<HttpResponse<GoodsAddInfoBean>>get(HttpApi.SELLER_GOODS_DETAIL)
                .headers("storeId","" + storeId)
                .params("goodsId",goodsId)
                .execute(new HttpCallback<HttpResponse<GoodsAddInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<GoodsAddInfoBean> httpResponse) {
                        super.onSuccess(httpResponse);

                        // The view may be detached by the time the response arrives, so each
                        // callback checks getView() before using it.
                        if (getView() != null) {

                            getView().loadGoodsDetailsSuccess(httpResponse.result);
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

    /**
     * Starts an upload for every image in list order. Uploads of new files complete asynchronously
     * and in any order, so only the check made in each completion decides when the whole list is
     * done. Example: with A holding only a URL and B and C holding local paths, A is flagged at
     * once but the check fails; B and C each fetch a token, and whichever finishes second sees all
     * three flagged and reports success.
     */
    @Override
    public void uploadImageList(List<GoodsBean.Image> imageList) {

        getView().showLoading();

        if (imageList != null){

            // Stored before the loop because checkImageAllUpdate reads this field, not the
            // parameter, and an image that already has a URL is checked synchronously inside the
            // loop.
            this.imageList = imageList;

            for (GoodsBean.Image image : imageList) {

                uploadImage(image);
            }
        }
    }

    /**
     * Posts the serialized bean to the add endpoint with storeId in a header; the response type is
     * Void, so success only notifies the view.
     */
    @Override
    public void goodsAdd(int storeId, GoodsAddInfoBean goodsAddInfoBean) {

        getView().showLoading();

        RequestBody requestBody = RequestBody.create(JSON, parseGoodsInfo(goodsAddInfoBean));

        OkGo.<HttpResponse<Void>>post(HttpApi.GOODS_ADD)
                .headers("storeId","" + storeId)
                .upRequestBody(requestBody)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView() != null) {

                            getView().goodsAddSuccess();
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

    /**
     * Same flow as goodsAdd, but the body goes to the update endpoint and success calls
     * goodsUpdateSuccess.
     */
    @Override
    public void goodsUpdate(int storeId, GoodsAddInfoBean goodsAddInfoBean) {

        getView().showLoading();

        RequestBody requestBody = RequestBody.create(JSON, parseGoodsInfo(goodsAddInfoBean));


        OkGo.<HttpResponse<Void>>post(HttpApi.GOODS_UPDATE)
                .headers("storeId","" + storeId)
                .upRequestBody(requestBody)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> httpResponse) {
                        super.onSuccess(httpResponse);

                        if (getView() != null) {

                            getView().goodsUpdateSuccess();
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

    /**
     * Handles one image of imageList. A null entry, or an entry with neither a local path nor a
     * URL, reports failure; an entry with only a URL counts as already uploaded; a local path
     * takes precedence over an existing URL and is always sent to Qiniu.
     */
    private void uploadImage(final GoodsBean.Image image){

        if (image == null){
            getView().addGoodsFailure();
            return;
        }

        String path = image.getLocalPath();    //图片路径

        if (TextUtils.isEmpty(path)){

            if (!TextUtils.isEmpty(image.getUrl())) {     //已经上传过的图片

                // No network call is needed, but the whole list is still rechecked, since this may
                // be the last image still pending.
                image.setUpload(true);

                if (getView() != null && checkImageAllUpdate()) {

                    getView().uploadImageSuccess(imageList);
                }
            } else if (getView() != null) {
                getView().addGoodsFailure();
                getView().dismissLoading();
            }

        }else {           //选择的新图片

            // A token is requested for each new image, so n new images make n token requests
            // before n Qiniu uploads.
            OkGo.<HttpResponse<FeedToken.Result>>post(HttpApi.UPLOAD_TOKEN)
                    .execute(new HttpCallback<HttpResponse<FeedToken.Result>>() {
                        @Override
                        public void onSuccess(HttpResponse<FeedToken.Result> httpResponse) {
                            super.onSuccess(httpResponse);

                            FeedToken.Result result = httpResponse.result;

                            // A missing result or empty token ends this image with a failure;
                            // uploads for the other images in the list carry on independently.
                            if (result == null || TextUtils.isEmpty(result.getToken())) {
                                if (getView() != null){
                                    getView().addGoodsFailure();
                                    getView().dismissLoading();
                                }
                                return;
                            }
                            String token = result.getToken();
                            KLog.t(TAG).d("图片开始上传: path=" + image.getLocalPath());
                            // With a null key the stored object's key is decided on the Qiniu
                            // side, which is why the key is read back from the response; the last
                            // argument null leaves the upload options at their defaults.
                            uploadManager.put(image.getLocalPath(), null, token,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                                            if (info.isOK()) {
                                                try {
                                                    // The value of the response's key field is what is
                                                    // stored as the image's url. A null response or a
                                                    // missing key or fsize field throws here and lands
                                                    // in the catch, so the image counts as failed.
                                                    String url = res.getString("key");
                                                    KLog.t(TAG).d("图片完成上传: size=" + res.getInt("fsize") + " | url=" + url);

                                                    // The url is set before the flag, so any image the
                                                    // completeness check counts as uploaded already has
                                                    // its url.
                                                    image.setUrl(url);
                                                    image.setUpload(true);

                                                    if (getView() != null && checkImageAllUpdate()) {

                                                        getView().uploadImageSuccess(imageList);
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    if (getView() != null){
                                                        getView().addGoodsFailure();
                                                        getView().dismissLoading();
                                                    }
                                                }
                                            } else {
                                                KLog.t(TAG).d("图片上传失败...");
                                                if (getView() != null){
                                                    getView().addGoodsFailure();
                                                    getView().dismissLoading();
                                                }
                                            }
                                        }
                                    },
                                    null
                            );
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                            super.onError(errCode, errMsg);
                            if (getView() != null) {
                                getView().addGoodsFailure();
                                getView().dismissLoading();
                            }
                        }
                    });
        }
    }

    /**
     * Returns false for a null list; otherwise true only when every non-null image is flagged
     * uploaded, skipping null entries, so an empty list gives true. Example: uploaded, null,
     * uploaded gives true; uploaded, not uploaded gives false.
     */
    private boolean checkImageAllUpdate(){

        if (imageList == null){
            return false;
        }

        for (GoodsBean.Image image : imageList) {
            if (image != null && !image.isUpload()){

                return false;
            }
        }
        return true;
    }
}
