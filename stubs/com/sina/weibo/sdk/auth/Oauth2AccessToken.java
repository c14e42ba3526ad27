// Stand-in for the Weibo SDK 4.x (sign-in and share, not served): a sign-in token. Sign-in is always cancelled
// here, so none is issued.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String token;
    private String refreshToken;
    private long expiresTime;
    private String uid;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** ms since the epoch */
    public long getExpiresTime() {
        return expiresTime;
    }

    public String getUid() {
        return uid;
    }

    public boolean isSessionValid() {
        return token != null && !token.isEmpty() && System.currentTimeMillis() < expiresTime;
    }
}
