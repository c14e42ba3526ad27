/*
 * Runs Alipay's AuthTask.authV2 with a caller-supplied info string on a new background thread. The
 * result map is posted back to a main-looper Handler as an SDK_AUTH_FLAG message. An empty or null
 * info string starts nothing.
 */
package com.lorvotia.lookback.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

/**
 * 支付宝授权类
 */
public class AuthHelper {

    private static final String TAG = "AuthHelper";
    private static final int SDK_AUTH_FLAG = 1;

    private Activity mActivity;
    private IAuthCallback mAuthCallback;

    /**
     * Maps null or empty names to "" and returns any other name unchanged.
     */
    public static String getPayName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        } else {
            return name;
        }
    }

    public AuthHelper(Activity activity, IAuthCallback authCallback) {
        this.mActivity = activity;
        this.mAuthCallback = authCallback;
    }

    /**
     * Bound to the main looper, so messages from the auth thread are handled on the UI thread;
     * msg.obj carries the Map returned by authV2.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                IAuthCallback callback = mAuthCallback;
            }
        }
    };


    public void aliAuth(final String info) {
        if (!TextUtils.isEmpty(info)) {
            Runnable authRunnable = () -> {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(mActivity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(info, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            // 必须异步调用
            Thread authThread = new Thread(authRunnable);
            authThread.start();
        }
    }

}
