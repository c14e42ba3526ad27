/*
 * Main-screen requests: one refreshes the stored user's certification status, and one loads global
 * config into XConf and broadcasts it. The others leave a space, exit or close a talk, and run a
 * check whose result goes to the view. Each method fires one asynchronous OkGo request and returns
 * at once. Most error callbacks are empty, so failures are silent and local state keeps its
 * previous values.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.contract.MainContract;
import com.lorvotia.lookback.entity.ConfigGlobalResult;
import com.lorvotia.lookback.entity.UserGetResult;
import com.lorvotia.lookback.entity.event.GlobalEvent;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.AbotingCheckTalkBean;
import com.lorvotia.lookback.model.UserInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresent<MainContract.View> implements MainContract.Presenter {

    /**
     * Built once per presenter in the constructor.
     */
    private UploadManager uploadManager;

    public MainPresenter() {
        // connectTimeout is given in seconds, so uploads wait 60 s to connect.
        Configuration config = new Configuration.Builder()
                .connectTimeout(60)// 设置超时 单位s
                .build();
        uploadManager = new UploadManager(config);
    }

    public void userGet() { // 获取个人信息
        OkGo.<HttpResponse<UserGetResult>>get(HttpApi.USER_GET)
                .execute(new HttpCallback<HttpResponse<UserGetResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserGetResult> data) {
                        // Only the certification status is copied into the stored user; other
                        // fields are left as they were. If no user is stored locally, the response
                        // is dropped.
                        UserInfo userInfo = UserInfoDbManager.getUserInfo();
                        if (userInfo != null && data != null && data.result != null) {
                            userInfo.setCertStatus(data.result.getCertStatus());
                            UserInfoDbManager.saveUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onError(int c, String m) {
                        // The failure goes only to the base callback; the view is not told.
                        super.onError(c, m);
                    }
                });
    }

    public void getConfigGlobal() { // 全局配置
        OkGo.<HttpResponse<ConfigGlobalResult>>get(HttpApi.CONFIG_GLOBAL)
                .params("platform", "android")
                .execute(new HttpCallback<HttpResponse<ConfigGlobalResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<ConfigGlobalResult> data) {
                        if (data != null && data.result != null) {
                            // XConf fields are static and shared across the app; each successful
                            // call overwrites them.
                            XConf.SERVICE_MOBILE = data.result.servicePhone;
                            XConf.provinces = data.result.provinces;
                            // The event is posted after both fields are set, so subscribers
                            // reading XConf.provinces see the new list.
                            EventBus.getDefault().post(GlobalEvent.provinces);
                        }
                    }

                    // On failure XConf keeps whatever values it had before.
                    @Override
                    public void onError(int c, String m) {
                        // ingnore..
                    }
                });
    }

    public void spaceLeave(String spaceId) { // 离开空间
        // The response carries no data and success is only passed to the base callback, so callers
        // get no confirmation.
        OkGo.<HttpResponse<Void>>get(HttpApi.SPACE_LEAVE)
                .params("id", spaceId)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onSuccess(HttpResponse<Void> data) {
                        super.onSuccess(data);
                    }

                    @Override
                    public void onError(int c, String m) {
                        // ingore..
                    }
                });
    }

    public void talkAbotingCheck() {
        OkGo.<HttpResponse<AbotingCheckTalkBean>>post(HttpApi.TALK_ABOTING_CHECK)
                .execute(new HttpCallback<HttpResponse<AbotingCheckTalkBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<AbotingCheckTalkBean> data) {
                        // data.result is passed on unchecked and may be null if the server sent no
                        // body.
                        super.onSuccess(data);
                        if (getView() != null) {
                            getView().onTalkAbotingCheckSuccess(data.result);
                        }
                    }

                    @Override
                    public void onError(int c, String m) {
                        // ingore ...
                    }
                });
    }

    public void exitRoom(String talkId) {
        // Sent as a PUT, unlike talkClose, which uses POST.
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_EXIT)
                .params("talkId", talkId)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onError(int c, String m) {
                        // ingore ...
                    }
                });
    }

    public void talkClose(String talkId) { // 关闭对话
        // Building HttpParams first sends the same talkId field as the chained params style used
        // elsewhere.
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_CLOSE)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onError(int c, String m) {
                        // ingore ...
                    }
                });
    }

}
