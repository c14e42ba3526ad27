/*
 * Handles the store wallet: reading its balance, requesting a withdrawal, and binding an Alipay
 * account. Binding is a chain. bind() fetches an auth info string from the server, and auth2 runs
 * the Alipay AuthTask on a new thread. The result map comes back to the main thread through
 * mHandler, and only a "9000" status together with a "200" result code leads bindAccount to post
 * the auth code. A failed auth-info request, any other Alipay result, or a failed bind request
 * reports bindError. A null payload or an empty auth string ends the chain with no view callback.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.lorvotia.lookback.entity.AuthInfoEntity;
import com.lorvotia.lookback.entity.AuthResult;
import com.lorvotia.lookback.entity.SellerWalletEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SellerWalletContract;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.Map;

public class SellerWalletPresenter extends BasePresent<SellerWalletContract.View> implements SellerWalletContract.Presenter {
    /**
     * The Message.what value that marks an auth result, so handleMessage can tell it from any
     * other message.
     */
    private static final int SDK_AUTH_FLAG = 1;

    /**
     * Built on the main Looper, so handleMessage runs on the UI thread even though the auth thread
     * posts to it; this makes the later view calls happen on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // Both values must match, for example status "9000" with a code other than
                    // "200" still goes to bindError. TextUtils.equals treats a null status as
                    // unequal, so a missing value also fails.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        bindAccount(authResult);
                    } else {
                        /**
                         * 其他状态值则为授权失败
                         */
                        if (getView() != null) {
                            getView().bindError();
                        }
                    }
                    break;
                }

                // Messages with any other what value are ignored.
                default:
                    break;
            }
        }
    };

    @Override
    public void bind() {
        // Only starts the chain; the outcome arrives later through bindSuccess or bindError.
        getAuthInfo();
    }

    @Override
    public void myWallet(String storeId) {
        // Errors here go only to the base handling, so the view gets no wallet callback on
        // failure.
        OkGo.<HttpResponse<SellerWalletEntity>>get(HttpApi.MALL_ADMIN_STORE_WALLET)
                .headers("storeId", storeId)
                .execute(new HttpCallback<HttpResponse<SellerWalletEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<SellerWalletEntity> result) {
                        if (getView() != null) {
                            getView().myWalletSuccess(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }
                });
    }

    @Override
    public void withdraw(String money, String storeId) {
        // The amount is sent as the caller's string, unchanged, on a GET request.
        OkGo.<HttpResponse<SellerWalletEntity>>get(HttpApi.MALL_ADMIN_STORE_WITHDRAW)
                .headers("storeId", storeId)
                .params("money", money)
                .execute(new HttpCallback<HttpResponse<SellerWalletEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<SellerWalletEntity> result) {
                        if (getView() != null) {
                            getView().withdrawSuccess(result.result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Unlike the other callbacks, this does not call super.onError, and it
                        // forwards the server message to withdrawError so the view can show it.
                        if (getView() != null) {
                            getView().withdrawError(message);
                        }
                    }
                });

    }

    private void getAuthInfo() {
        OkGo.<HttpResponse<AuthInfoEntity>>get(HttpApi.PAY_ALIPAYCASH_AUTH_URL)
                .execute(new HttpCallback<HttpResponse<AuthInfoEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<AuthInfoEntity> result) {
                        // The chain continues only with both a view and a payload; a null payload
                        // stops here silently.
                        if (getView() != null && result.result != null) {
                            auth2(result.result.getUrl());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().bindError();
                        }
                    }
                });
    }


    /**
     * 授权并获取授权码
     */
    private void auth2(final String infoStr) {
        // A null or empty info string returns without notifying the view.
        if (TextUtils.isEmpty(infoStr)) {
            return;
        }


        // authV2 returns its result map synchronously, so it runs on its own thread, and the
        // result is posted back through mHandler.
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            Activity activity = (Activity) getView();
            AuthTask authTask = new AuthTask(activity);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(infoStr, true);

            // Tagging the message with SDK_AUTH_FLAG routes it to the matching case in
            // handleMessage.
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * 绑定支付宝账户
     */
    private void bindAccount(AuthResult result) {
        // Only the auth code is sent, with no storeId header, unlike the wallet and withdraw
        // calls. The updated wallet entity goes to bindSuccess.
        OkGo.<HttpResponse<SellerWalletEntity>>post(HttpApi.PAY_ALIPAYCASH_BIND_ACCOUNT)
                .params("authCode", result.getAuthCode())
                .execute(new HttpCallback<HttpResponse<SellerWalletEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<SellerWalletEntity> response) {
                        if (getView() != null) {
                            getView().bindSuccess(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().bindError();
                        }
                    }
                });
    }
}
