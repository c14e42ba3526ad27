// Stand-in for Aliyun phone-number auth (one-key login, not served). One-key login needs the carrier's network
// and a SIM, which are not here: every token request fails with "unavailable", so the app goes on to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    /** token request failed: one-key login is not available on this device */
    private static final String CODE_UNAVAILABLE = "600024";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener clickListener;
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setUIClickListener(AuthUIControlClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAuthUIConfig(AuthUIConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    /** The stand-in takes no XML-declared views, so there are none to remove. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** Answers onTokenFailed with CODE_UNAVAILABLE on the main thread; no auth page is opened. */
    public void getLoginToken(Context context, int timeout) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", CODE_UNAVAILABLE);
            ret.put("msg", "一键登录不可用");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(ret.toString());
            }
        });
    }

    /** No auth page is open, so there is no loading view or page to close. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
