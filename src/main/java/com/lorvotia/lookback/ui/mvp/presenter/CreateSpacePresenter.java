/*
 * Creates a space with a cover image through three chained asynchronous steps. It first fetches an
 * upload token from the server, then uploads the local image with Qiniu's UploadManager, and
 * finally posts the space's name, privacy and sync flags with the uploaded key as coverUrl. A
 * loading indicator is shown at the start. Each failure branch shown here dismisses it, while
 * success ends in createSpaceSuccess.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.text.TextUtils;

import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.CreateSpaceContract;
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

public class CreateSpacePresenter
        extends BasePresent<CreateSpaceContract.View>
        implements CreateSpaceContract.Presenter {
    /**
     * One uploader per presenter, built with a 60-second connect timeout and reused for each
     * upload.
     */
    private UploadManager uploadManager;

    public CreateSpacePresenter() {
        // 创建七牛上传类 Configuration.Builder
        Configuration configuration = new Configuration.Builder()
                .connectTimeout(60)
                .build();
        uploadManager = new UploadManager(configuration);
    }

    @Override
    public void createSpace(String imgUrl, String name, boolean privacy, boolean home) {
        // The loading indicator is shown before the token request, so every early exit below has
        // to dismiss it.
        if (getView() != null) getView().showLoading();

        //请求七牛 Token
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

                        // A null result or an empty token stops the chain before any upload
                        // starts.
                        if (result == null || TextUtils.isEmpty(result.getToken())) {
                            if (getView() != null) getView().dismissLoading();
                            return;
                        }

                        String uploadToken = result.getToken(); //七牛鉴权
                        KLog.t(CreateSpacePresenter.this.TAG).d("图片开始上传: path=" + imgUrl);
                        //将图片从本地上传至七牛
                        uploadManager.put(imgUrl, null, uploadToken, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                if (info.isOK()) {
                                    try {
                                        // The key field is used as coverUrl. A missing field
                                        // throws, which the catch below turns into a dismissed
                                        // indicator.
                                        String url = response.getString("key"); //获取上传完成后的地址
                                        KLog.t(CreateSpacePresenter.this.TAG).d("图片完成上传: size=" + response.getInt("fsize") + " | url=" + url);
                                        // Despite its name, this call creates the space itself,
                                        // passing along the privacy and home flags.
                                        createGroupBySelf(url, name, privacy, home);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (getView() == null) return;
                                        getView().dismissLoading();
                                    }
                                } else {
                                    KLog.t(CreateSpacePresenter.this.TAG).d("图片上传失败...");
                                    if (getView() == null) return;
                                    getView().dismissLoading();
                                }
                            }
                        }, null);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) getView().dismissLoading();
                    }
                });
    }


    /**
     * 创建空间
     *
     * @param imgUrl  更新模块的图片地址 [uploadManager 成功后会同步此信息]
     * @param label   空间名
     * @param privacy 是否私有空间[true代表私有]
     * @param home    是否同步到动态 [true 代表参与]
     */
    private void createGroupBySelf(String imgUrl, String label, boolean privacy, boolean home) {
        // privacy true makes the space private, and home is sent as syncIndex. The response is
        // parsed into IdBean, but onSuccess never reads its id.
        OkGo.<HttpResponse<IdBean>>post(HttpApi.ROOM_CREATE)
                .params("name", label)
                .params("coverUrl", imgUrl)
                .params("privacy", privacy)
                .params("syncIndex", home)
                .execute(new HttpCallback<HttpResponse<IdBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<IdBean> response) {
                        super.onSuccess(response);
                        // On success this notifies createSpaceSuccess without dismissing the
                        // loading indicator.
                        if (getView() == null) return;
                        getView().createSpaceSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) getView().dismissLoading();
                    }
                });
    }


    /**
     * Response body for the space-creation request. It holds only the id field.
     */
    public class IdBean {
        public String id;
    }
}
