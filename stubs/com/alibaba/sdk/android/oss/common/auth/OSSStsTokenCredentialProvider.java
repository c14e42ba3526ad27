// Stand-in for the Aliyun OSS SDK (served, but with an endpoint on this machine it fails on the client side: no
// Host header): temporary credentials from the app's server (key id, key secret, security token).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    @Override
    public String getAccessKeyId() {
        return accessKeyId;
    }

    @Override
    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    @Override
    public String getSecurityToken() {
        return securityToken;
    }
}
