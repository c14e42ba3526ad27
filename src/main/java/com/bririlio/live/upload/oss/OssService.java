/*
 * Wraps a storage client and a bucket to run one asynchronous put per call, from a file path or a
 * byte array. It relays progress, success and failure to the OssCallback given at construction.
 * Each put turns on CRC64 checking. When a callback address has been set, the put also asks the
 * storage service to POST the stored object name to that address. The file variant posts every
 * callback to the main thread through ThreadUtils, while the byte variant calls it directly on the
 * thread the SDK reports from.
 */
package com.bririlio.live.upload.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.HashMap;

public class OssService {
    /**
     * Null until setCallbackAddress is called; once set, every later put adds a server callback.
     */
    private String mCallbackAddress;
    private String mBucket;
    /**
     * Client used by both put methods; it can also be replaced through initOss.
     */
    public OSS mOss;
    private OssCallback mOssCallback;

    public OssService(OSS mOss, String mBucket,OssCallback ossCallback) {
        this.mOss = mOss;
        this.mBucket = mBucket;
        this.mOssCallback = ossCallback;
    }

    public void setBucketName(String bucketName) {
        this.mBucket = bucketName;
    }

    public void initOss(OSS oSS) {
        mOss = oSS;
    }

    public void setCallbackAddress(String callbackAddress) {
        this.mCallbackAddress = callbackAddress;
    }

    /**
     * 异步上传文件
     */
    public void asyncPutImage(String objectKey, String localFile) {
        // Start time is taken before validation, so the logged cost includes request setup; it is
        // logged in seconds, e.g. 1530 ms logs as 1.53.
        long upload_start = System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        // 文件名
        if (objectKey == null || objectKey.equals("")) {
            // A null or empty key ends the call before any request, and neither uploadSuccess nor
            // uploadFail is invoked.
            return;
        }
        File file = new File(localFile);
        // A missing file is only logged; the callback is not told.
        if (!file.exists()) {
            OSSLog.logDebug("FileNotExist | " + localFile);
            return;
        }
        OSSLog.logDebug("create PutObjectRequest ");
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(mBucket, objectKey, localFile);
        // 检测文件的CRC64
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // The double-brace map is an anonymous HashMap whose initializer calls HashMap.put, not
        // the PutObjectRequest local also named put. ${object} is the OSS callback variable that
        // the service replaces with the object key.
        if (mCallbackAddress != null) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody",
                            "filename=${object}");
                }
            });
        }
        // 设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                OSSLog.logDebug("currentSize: " + currentSize + " totalSize: " + totalSize);
                // Multiplying before dividing keeps precision in long arithmetic: 512 of 2048
                // bytes gives 51200 / 2048 = 25 percent.
                int progress = (int) (currentSize * 100 / totalSize);
                // Posting to the main handler makes the callback run on the main thread, whatever
                // thread the SDK reports from.
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        mOssCallback.updateProgress(progress);
                    }
                });
            }

        });
        OSSLog.logDebug(" asyncPutObject ");
        // Returns at once; onSuccess or onFailure runs later on the SDK's side.
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                OSSLog.logDebug("UploadSuccess");
                OSSLog.logDebug("ETag=" + result.getETag());
                OSSLog.logDebug("RequestId=" + result.getRequestId());
                OSSLog.logDebug("upload cost: " + (System.currentTimeMillis() - upload_start) / 1000f);
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The reported name is the request's key, which is the objectKey passed
                        // in.
                        mOssCallback.uploadSuccess(request.getObjectKey());
                    }
                });

                OSSLog.logDebug("Bucket" + ": " + mBucket +
                        "\nObject" + ": " + request.getObjectKey() +
                        "\nETag" + ": " + result.getETag() +
                        "\nRequestId" + ": " + result.getRequestId() +
                        "\nCallback" + ": " + result.getServerCallbackReturnBody());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                String errorInfo = "";
                // The service exception is checked second, so when both are present its text wins.
                // With neither present, an empty string is reported.
                if (clientException != null) {
                    clientException.printStackTrace();
                    errorInfo = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logDebug("ErrorCode=" + serviceException.getErrorCode());
                    OSSLog.logDebug("RequestId=" + serviceException.getRequestId());
                    OSSLog.logDebug("HostId=" + serviceException.getHostId());
                    OSSLog.logDebug("RawMessage=" + serviceException.getRawMessage());
                    errorInfo = serviceException.toString();
                }
                final String finalInfo = errorInfo;
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        mOssCallback.uploadFail(finalInfo);
                    }
                });
            }
        });

    }

    /**
     * 异步上传字节数据
     */
    public void asyncPutByte(String objectKey, byte[] uploadDat) {
        // Same flow as asyncPutImage but from memory. Progress, success and failure reach the
        // callback directly rather than being posted to the main thread.
        long upload_start = System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        // 文件名
        if (objectKey == null || objectKey.equals("")) {
            return;
        }
        // Null data ends the call without notifying the callback.
        if (uploadDat == null) {
            OSSLog.logDebug("FileNotExist" + " | bytes null ");
            return;
        }
        OSSLog.logDebug("create PutObjectRequest ");
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(mBucket, objectKey, uploadDat);
        // 检测文件的CRC64
        put.setCRC64(OSSRequest.CRC64Config.YES);
        if (mCallbackAddress != null) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody",
                            "filename=${object}");
                }
            });
        }
        // 设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                OSSLog.logDebug("currentSize: " + currentSize + " totalSize: " + totalSize);
                // Same percentage as in the file variant, e.g. 512 of 2048 gives 25, but it is
                // delivered with no thread hop.
                int progress = (int) (currentSize * 100 / totalSize);
                mOssCallback.updateProgress(progress);
            }

        });
        OSSLog.logDebug(" asyncPutObject ");
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                OSSLog.logDebug("UploadSuccess");
                OSSLog.logDebug("ETag=" + result.getETag());
                OSSLog.logDebug("RequestId=" + result.getRequestId());
                OSSLog.logDebug("upload cost: " + (System.currentTimeMillis() - upload_start) / 1000f);
                // Runs on the SDK's callback thread, so callbacks that touch views must switch
                // threads themselves.
                mOssCallback.uploadSuccess(request.getObjectKey());
                OSSLog.logDebug("Bucket" + ": " + mBucket +
                        "\nObject" + ": " + request.getObjectKey() +
                        "\nETag" + ": " + result.getETag() +
                        "\nRequestId" + ": " + result.getRequestId() +
                        "\nCallback" + ": " + result.getServerCallbackReturnBody());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                String errorInfo = "";
                if (clientException != null) {
                    clientException.printStackTrace();
                    errorInfo = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logDebug("ErrorCode=" + serviceException.getErrorCode());
                    OSSLog.logDebug("RequestId=" + serviceException.getRequestId());
                    OSSLog.logDebug("HostId=" + serviceException.getHostId());
                    OSSLog.logDebug("RawMessage=" + serviceException.getRawMessage());
                    errorInfo = serviceException.toString();
                }
                // Same error choice as the file variant: service text over client text, or empty
                // if neither exception is present.
                mOssCallback.uploadFail(errorInfo);
            }
        });

    }
}
