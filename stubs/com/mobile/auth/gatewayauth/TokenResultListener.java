// Stand-in for Aliyun phone-number auth (one-key login, not served): receives the token request's answer as
// JSON (see model.TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
