// Stand-in for the Aliyun OSS SDK (served, but with an endpoint on this machine it fails on the client side: no
// Host header): what every request carries.
package com.alibaba.sdk.android.oss.model;

public class OSSRequest {
    /** Whether the data's CRC64 is to be checked. */
    public enum CRC64Config {
        YES,
        NO
    }

    private CRC64Config crc64 = CRC64Config.NO;

    public void setCRC64(CRC64Config crc64) {
        this.crc64 = crc64;
    }
}
