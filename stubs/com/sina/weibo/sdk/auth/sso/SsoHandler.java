// Stand-in for the Weibo SDK 4.x (sign-in and share, not served). There is no Weibo app or page to sign in
// with here: a sign-in answers "cancelled" on the main thread.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        handler.post(listener::cancel);
    }

    /** Results come from the Weibo app, which never answers here. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
