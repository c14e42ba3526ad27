// Stand-in for the Qiniu upload SDK (served, but its UploadManager looks up Qiniu's public hosts under
// Robolectric): the outcome of one upload, as the upload host answered it or as it failed on this side.
package com.qiniu.android.http;

public final class ResponseInfo {
    /** no answer: the host could not be reached or the connection broke */
    public static final int NETWORK_ERROR = -1;
    /** the caller's cancellation signal stopped the upload */
    public static final int CANCELLED = -2;
    /** the file to upload could not be read */
    public static final int FILE_ERROR = -3;

    /** The HTTP status, or one of the negative codes above. */
    public final int statusCode;
    /** The host's request id (X-Reqid), or null. */
    public final String reqId;
    /** What went wrong, or null. */
    public final String error;

    public ResponseInfo(int statusCode, String reqId, String error) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.error = error;
    }

    /** The host took the file: a 2xx answer. */
    public boolean isOK() {
        return statusCode >= 200 && statusCode < 300 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", reqId:" + reqId + ", error:" + error + "}";
    }
}
