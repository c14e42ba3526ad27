// Stand-in for the Aliyun OSS SDK (served, but with an endpoint on this machine it fails on the client side: no
// Host header): what the store answered to a stored object.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String eTag;
    private final String requestId;
    private final String serverCallbackReturnBody;

    public PutObjectResult(String eTag, String requestId, String serverCallbackReturnBody) {
        this.eTag = eTag;
        this.requestId = requestId;
        this.serverCallbackReturnBody = serverCallbackReturnBody;
    }

    public String getETag() {
        return eTag;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The answer's body: what the app's server said to the store's call-back, when one was asked for. */
    public String getServerCallbackReturnBody() {
        return serverCallbackReturnBody;
    }
}
