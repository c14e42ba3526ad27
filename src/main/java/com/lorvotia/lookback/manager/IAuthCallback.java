/*
 * Two outcome callbacks for an Alipay authorization: success or failure.
 */
package com.lorvotia.lookback.manager;

/**
 * 支付宝授权成功与失败
 */
public interface IAuthCallback {

    void onAuthSuccess();

    void onAuthFail();
}
