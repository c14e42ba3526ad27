/*
 * Runs Weibo single sign-on as a short-lived screen. initView starts authorization at once, and
 * the SDK's activity result is forwarded back to the SsoHandler. Each outcome is passed to
 * ShareLoginHelper before the screen closes: a valid token comes with an empty message, while an
 * invalid token, a cancel or a failure sends null with a message text.
 */
package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.mvp.IPresent;

public class SinaLoginActivity extends BaseActivity {
    private SsoHandler mSsoHandler;
    private Oauth2AccessToken mAccessToken;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the SDK finish the sign-on exchange. The null check covers a result that
        // arrives before initView has created the handler.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void initView() {
        mSsoHandler = new SsoHandler(this);
        mSsoHandler.authorize(new SelfWbAuthListener());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_sina;
    }

    /**
     * Each of the three callbacks calls finish, so the screen lives for one authorization attempt.
     */
    private class SelfWbAuthListener implements WbAuthListener {
        @Override
        public void onSuccess(final Oauth2AccessToken token) {
            mAccessToken = token;
            // A token that arrives but is not session-valid is reported the same way as a failure,
            // with a null token.
            if (mAccessToken.isSessionValid()) {
                KLog.t(TAG).d("授权成功...sina。。。");
                ShareLoginHelper.getInstance().notifySinaLoginChanged(token, "");
            } else {
                ShareLoginHelper.getInstance().notifySinaLoginChanged(null, "微博登录授权失败");
            }
            SinaLoginActivity.this.finish();
        }

        @Override
        public void cancel() {
            KLog.t(TAG).d("取消授权---sina---");
            ShareLoginHelper.getInstance().notifySinaLoginChanged(null, "微博登录授权取消");
            SinaLoginActivity.this.finish();
        }

        @Override
        public void onFailure(WbConnectErrorMessage errorMessage) {
            KLog.t(TAG).d("授权onFailure---sina---");
            ShareLoginHelper.getInstance().notifySinaLoginChanged(null, errorMessage.getErrorMessage());
            SinaLoginActivity.this.finish();
        }
    }

    /**
     * Needs no extras, because authorization starts as soon as the view is initialized.
     */
    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SinaLoginActivity.class));
    }
}
