/*
 * One-tap login: sends the one-tap access token and device fields to the login endpoint, stores
 * the returned LoginResult in the local user database and in LoginHelper, then starts
 * LoginHelper's second-stage login with this presenter as its listener. The view only hears of
 * success when that second stage reports back through onLoginSDKSuccess. A server failure reaches
 * the view straight away through onLoginFailure.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.LoginHelper;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.ui.LoginActivity;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.view.ILoginView;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.BasePresent;

/**
 * desc   : 登录
 */
public class LoginPresenter extends BasePresent<LoginActivity> implements ILoginView {

    /**
     * 一键登录接口
     *
     * @param accessToken 一键登录 accessToken
     */
    public void login(String accessToken) {
        // The request is asynchronous, so login returns before either callback runs; deviceType is
        // always 1 and os always "android".
        OkGo.<HttpResponse<LoginResult>>post(HttpApi.USER_XLOGIN)
                .params("accessToken", accessToken)
                .params("deviceId", Utils.getIMEI(FApplication.getInstance()))
                .params("deviceType", 1)
                .params("os", "android")
                .execute(new HttpCallback<HttpResponse<LoginResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<LoginResult> data) {
                        KLog.d(TAG, HttpApi.USER_XLOGIN + "一键登录成功....");
                        LoginResult loginResult = data.result;
                        // The result is saved before the second login stage starts, so it stays
                        // stored even if that stage later fails.
                        UserInfoDbManager.save(loginResult);
                        onLoginSuccess(loginResult);
                    }

                    @Override
                    public void onError(int c, String m) {
                        super.onError(c, m);
                        KLog.d(TAG, HttpApi.USER_XLOGIN + "一键登录失败....c=" + c + " m=" + m);
                        // Only the message reaches the view; the error code is only logged.
                        onLoginFailure(m);
                    }
                });

    }

    /**
     * 登录成功
     *
     * @param loginResult 登录信息
     */
    public void onLoginSuccess(LoginResult loginResult) {
        LoginHelper.getInstance().setLoginResult(loginResult); // 保存用户
        // Registering this presenter must come before LoginHelper.login, because that registration
        // routes the outcome back to onLoginSDKSuccess or onLoginSDKFailed.
        LoginHelper.getInstance().setLoginView(this);
        // Concatenating with an empty string turns the numeric uid into text, e.g. 42 becomes
        // "42".
        String uid = loginResult.getUid() + "";
        LoginHelper.getInstance().login(uid, loginResult.getImToken());
    }

    /**
     * 登录失败
     *
     * @param errorMsg 失败提示
     */
    public void onLoginFailure(String errorMsg) {
        // The network callback may arrive after the view has detached, so each view call is
        // guarded.
        if (getView() != null) {
            getView().loginFailure(errorMsg);
        }
    }

    @Override
    public void onLoginSDKSuccess() {
        KLog.t(TAG).d("tim sdk login success====>");
        if (getView() != null) {
            // Reads back the LoginResult that onLoginSuccess handed to LoginHelper.
            getView().loginSuccess(LoginHelper.getInstance().getLoginResult());
            getView().dismissLoading();
        }
    }

    @Override
    public void onLoginSDKFailed(int i, String s) {
        KLog.t(TAG).d("tim sdk login error====>" + i + "======>" + s);
        if (getView() != null) {
            getView().dismissLoading();
            // The SDK code and message are only logged; the user always sees the same fixed
            // network-error text.
            getView().loginFailure("网络异常，请稍后再试");
        }
    }

}
