/*
 * Receives an upload's object key, error text, or progress percent.
 */
package com.bririlio.live.upload.oss;

public interface OssCallback {
    void uploadSuccess(String objectName);
    void uploadFail(String error);
    default void updateProgress(int percent){}
}
