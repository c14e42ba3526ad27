/*
 * Creates a group with a cover image through three asynchronous steps that chain from one callback
 * to the next. It first fetches an upload token from the server, then uploads the local image with
 * Qiniu's UploadManager, and finally posts the group with the key returned by the upload as
 * coverUrl. A loading indicator is shown at the start. Each failure branch shown here dismisses
 * it, while success ends in createGroupSuccess.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.text.TextUtils;

import com.lorvotia.lookback.entity.FeedToken;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.CreateGroupContract;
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

public class CreateGroupPresenter
        extends BasePresent<CreateGroupContract.View>
        implements CreateGroupContract.Presenter {
    /**
     * Built once per presenter with a 60-second connect timeout and reused for every upload.
     */
    private UploadManager uploadManager;

    public CreateGroupPresenter() {
        // 创建七牛上传类 Configuration.Builder
        Configuration configuration = new Configuration.Builder()
                .connectTimeout(60)
                .build();
        uploadManager = new UploadManager(configuration);
    }

    @Override
    public void createGroup(String id, String imgUrl, String name) {
        // The loading indicator is shown before the token request. Any later branch that ends the
        // chain early has to dismiss it.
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

                        // A missing or empty token ends the chain, because the upload cannot be
                        // authorised without it.
                        if (result == null || TextUtils.isEmpty(result.getToken())) {
                            if (getView() != null) getView().dismissLoading();
                            return;
                        }

                        String uploadToken = result.getToken(); //七牛鉴权
                        KLog.t(CreateGroupPresenter.this.TAG).d("图片开始上传: path=" + imgUrl);
                        //将图片从本地上传至七牛
                        uploadManager.put(imgUrl, null, uploadToken, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                if (info.isOK()) {
                                    try {
                                        // The response's key field becomes the group's coverUrl. A
                                        // missing field throws a JSON exception, which the catch
                                        // below turns into a dismissed indicator.
                                        String url = response.getString("key"); //获取上传完成后的地址
                                        KLog.t(CreateGroupPresenter.this.TAG).d("图片完成上传: size=" + response.getInt("fsize") + " | url=" + url);
                                        // The id argument is sent as the group's parentId.
                                        createGroupBySelf(id, url, name);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (getView() == null) return;
                                        getView().dismissLoading();
                                    }
                                } else {
                                    KLog.t(CreateGroupPresenter.this.TAG).d("图片上传失败...");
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
     * 创建分组
     *
     * @param parentId 上个分组id
     * @param coverUrl 更新模块的图片地址【uploadManager 成功后会同步此信息】
     */
    private void createGroupBySelf(String parentId, String coverUrl, String name) {
        //提交分组信息创建新分组
        OkGo.<HttpResponse<NoteBean>>post(HttpApi.GROUP_ADD)//
                .params("parentId", parentId)//
                .params("name", name)//
                .params("coverUrl", coverUrl)//
                .execute(new HttpCallback<HttpResponse<NoteBean>>() {
                    // On success this only calls createGroupSuccess and does not dismiss the
                    // loading indicator itself.
                    @Override
                    public void onSuccess(HttpResponse<NoteBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) getView().createGroupSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (getView() != null) getView().dismissLoading();
                    }
                });
    }
}
