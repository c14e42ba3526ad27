// Stand-in for the QQ Open SDK (sign-in and share, not served). There is no QQ app here to sign in or share
// with: sign-in and share answer "cancelled" on the main thread, and no session is ever made. The last share's
// parameters are kept, as the QQ app would receive them.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private static Bundle lastShare;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String accessToken;
    private long expiresAt;
    private String openId;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expiresAt;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return cancel(listener);
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
        expiresAt = 0;
    }

    /** expiresIn: seconds from now */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        cancel(listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        cancel(listener);
    }

    /** What the last share handed to QQ. */
    public static Bundle lastShare() {
        return lastShare;
    }

    /** Results come from the QQ app, which never answers here: false, nothing handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    private int cancel(IUiListener listener) {
        handler.post(listener::onCancel);
        return 0;
    }
}
