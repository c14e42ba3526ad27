package com.bririlio.live.upload.oss;

import com.lorvotia.lookback.http.HttpManager;

/**
 * The upload target is the server that HttpManager's setting names. Object keys from
 * UploadManager are relative to this bucket.
 */
public class OssConfig {
    public static final String OSS_BUCKET_NAME = "example-bucket";
    public static final String OSS_ENDPOINT = HttpManager.getServerUrl();
    public static final String OSS_FILE_SERVER = HttpManager.getServerUrl() + "files/";
}
