/*
 * Loads the wallet, requests withdrawals and binds an Alipay account. bind fetches an auth string
 * from the server, and auth2 runs the Alipay AuthTask on a new thread. The result comes back
 * through mHandler on the main thread. A successful status there leads to bindAccount, which sends
 * the returned auth code to the server. A failed server call or a rejected authorization ends in
 * bindError on the view.
 */
package com.lorvotia.lookingback.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.lorvotia.lookback.entity.AuthInfoEntity;
import com.lorvotia.lookback.entity.AuthResult;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.UserWalletBean;
import com.lorvotia.lookingback.contract.WalletContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.Map;

public class WalletPresenter extends BasePresent<WalletContract.View> implements WalletContract.Presenter {

    /**
     * This what code marks messages that carry the authorization result map.
     */
    private static final int SDK_AUTH_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // resultStatus 为9000且result_code为200则视为授权成功
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    bindAccount(authResult);
                } else if (getView() != null) {
                    getView().bindError();
                }
            }
        }
    };

    @Override
    public void bind() {
        getAuthInfo();
    }

    @Override
    public void myWallet() {
        OkGo.<HttpResponse<UserWalletBean>>get(HttpApi.MY_WALLET)
                .execute(new HttpCallback<HttpResponse<UserWalletBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserWalletBean> response) {
                        // Errors get no view callback here; only the base HttpCallback handles
                        // them.
                        if (getView() != null) getView().myWalletSuccess(response.result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }
                });
    }

    @Override
    public void withdraw(String money) { //提现
        // money is sent unchanged as a query parameter of a GET request, and the view is told only
        // on success.
        OkGo.<HttpResponse<UserWalletBean>>get(HttpApi.MY_WITHDRAW)
                .params("money", money)
                .execute(new HttpCallback<HttpResponse<UserWalletBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserWalletBean> response) {
                        if (getView() != null) getView().withdrawSuccess(response.result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }
                });
    }

    private void getAuthInfo() {
        OkGo.<HttpResponse<AuthInfoEntity>>get(HttpApi.PAY_ALIPAYCASH_AUTH_URL)
                .execute(new HttpCallback<HttpResponse<AuthInfoEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<AuthInfoEntity> response) {
                        // A null result, like a missing view, ends the flow without calling
                        // bindError.
                        if (getView() != null && response.result != null)
                            auth2(response.result.getUrl());
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) getView().bindError();
                    }
                });
    }

    private void auth2(String authInfo) {
        // An empty auth string also ends the flow without any view callback.
        if (!TextUtils.isEmpty(authInfo)) {
            Runnable authRunnable = () -> {
                // The view must be an Activity because AuthTask takes one; any other view type
                // makes this cast throw inside the thread.
                Activity activity = (Activity) getView();
                AuthTask authTask = new AuthTask(activity);
                // authV2 waits until the user finishes the Alipay flow and returns its result
                // fields as a Map, which is handed to the main thread through mHandler.
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };

            // 在子线程中发起授权
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        }
    }

    private void bindAccount(AuthResult authResult) {
        OkGo.<HttpResponse<UserWalletBean>>get(HttpApi.PAY_ALIPAYCASH_BIND_ACCOUNT)
                .params("authCode", authResult.getAuthCode())
                .params("payType", "ALIPAYCASH")
                .execute(new HttpCallback<HttpResponse<UserWalletBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserWalletBean> response) {
                        if (getView() != null) getView().bindSuccess(response.result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        // Both a rejected authorization and a failed bind request reach bindError.
                        if (getView() != null) getView().bindError();
                    }
                });
    }
}
