/*
 * Runs the QQ authorization flow in a short-lived activity and reports the outcome to
 * ShareLoginHelper. initView creates a Tencent client and starts login when its session is not
 * valid. The SDK's result comes back through onActivityResult into a QQLoginUiListener. The
 * listener reads the token, expiry and openid, stores them on the client, notifies
 * ShareLoginHelper with either the credentials or an error text, and finishes the activity on
 * every path. onDestroy logs the client out.
 */
package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.IPresent;

import org.json.JSONObject;

/**
 * 描述：QQ授权回调
 */

public class QQLoginActivity extends BaseActivity {

    /**
     * Tencent SDK 主要类，管理自身的登录，注销，获取用户信息等操作
     */
    private Tencent mTencent;
    /**
     * Set only after a successful authorization, to the same openid that is passed to
     * ShareLoginHelper.
     */
    private String QQ_uid;//QQ的openid

    /**
     * Starts the login screen with no extras; the caller learns the outcome only through
     * ShareLoginHelper.
     */
    public static void actionStart(Activity context) {
        Intent intent = new Intent(context, QQLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the SDK with a fresh listener. For request code 10100 with
        // result code 11101, the data is also passed through handleResultData with another new
        // listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, new QQLoginUiListener());
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, new QQLoginUiListener());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // mTencent is created in initView, so this logout depends on initView having run before
        // the activity is destroyed.
        mTencent.logout(this);
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        KLog.t(TAG).d("开始QQ登录..");
        // Login is started only when the client has no valid session; "all" is the scope string
        // passed to the SDK.
        if (!mTencent.isSessionValid()) {
            mTencent.login(this, "all", new QQLoginActivity.QQLoginUiListener());
        }
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    class QQLoginUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            KLog.t(TAG).d("授权回调");
            try {
                // A null response, malformed JSON or a non-numeric expires_in all throw inside
                // this try and get the same failure text. For example, expires_in "3600" becomes
                // 3600L, while "abc" goes to the catch.
                JSONObject obj = new JSONObject(response.toString());
                String access_token = obj.optString("access_token");
                String expires_in = obj.optString("expires_in");
                String openId = obj.optString("openid");
                // optString returns an empty string for a missing key, so if any of the three
                // fields is absent the failure branch runs.
                if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openId)) {//授权登陆成功
                    mTencent.setAccessToken(access_token, expires_in);
                    mTencent.setOpenId(openId);
                    QQ_uid = openId;
                    ShareLoginHelper.getInstance().notifyQQLoginChanged(QQ_uid, access_token, Long.valueOf(expires_in), "");
                } else {
                    // Failures report an empty uid, an empty token and zero expiry, with the error
                    // text in the last argument.
                    ShareLoginHelper.getInstance().notifyQQLoginChanged("", "", 0L, "QQ登录鉴权失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ShareLoginHelper.getInstance().notifyQQLoginChanged("", "", 0L, "QQ登录鉴权失败");
            }
            finish();
        }

        @Override
        public void onError(UiError e) {
            KLog.t(TAG).d("onError:" + "code:" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail);
            // Passes the SDK's own error message, unlike the fixed failure text used in
            // onComplete.
            ShareLoginHelper.getInstance().notifyQQLoginChanged("", "", 0L, e.errorMessage);
            finish();
        }

        @Override
        public void onCancel() {
            KLog.t(TAG).d("onCancel");
            ShareLoginHelper.getInstance().notifyQQLoginChanged("", "", 0L, "QQ登录鉴权取消");
            finish();
        }
    }

}
