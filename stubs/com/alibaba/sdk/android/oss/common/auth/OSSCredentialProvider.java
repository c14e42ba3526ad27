// Stand-in for the Aliyun OSS SDK (served, but with an endpoint on this machine it fails on the client side: no
// Host header): the credentials the client signs its requests with.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
    String getAccessKeyId();

    String getAccessKeySecret();

    /** The temporary (STS) token sent with each request, or null. */
    String getSecurityToken();
}
