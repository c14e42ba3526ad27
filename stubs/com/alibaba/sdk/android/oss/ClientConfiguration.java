// Stand-in for the Aliyun OSS SDK (served, but with an endpoint on this machine it fails on the client side: no
// Host header): how the client connects, as the app sets it.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    int connectionTimeout = 60000;
    int socketTimeout = 60000;
    int maxConcurrentRequest = 5;
    int maxErrorRetry = 2;

    /** Milliseconds. */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    /** Milliseconds. */
    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    /** How many times a request that got no answer is sent again. */
    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }
}
