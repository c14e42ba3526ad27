package com.bririlio.live.upload.oss;

/**
 * This is the fixed upload target. Object keys from UploadManager are relative to this bucket.
 */
public class OssConfig {
    public static final String OSS_BUCKET_NAME = "example-bucket";
    public static final String OSS_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    public static final String OSS_FILE_SERVER = "http://oss.media.example/";
}
