/*
 * Receives the final outcome of a payment started through PayHelper: success, cancel or failure.
 */
package com.lorvotia.lookback.pay;

public interface IPayCallback {
    void onPaySuccess();
    void onPayCancel();
    void onPayFail();
}
