package com.bririlio.live.upload.oss;

/**
 * The STS credential that the upload-token request answers with (its keys at the top level of the
 * body, beside StatusCode).
 */
public class UploadTokenEntity {

    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }
}
