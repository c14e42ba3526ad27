package com.lorvotia.lookback.entity;

/**
 * 支付宝授权参数: url is the signed authorization string handed to the Alipay SDK's AuthTask.
 */
public class AuthInfoEntity {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
