package com.lorvotia.lookback.chat.tim;

/**
 * Result of a chat-kit call: the data on success, or the module that failed with the IM error code
 * and text.
 */
public interface TIMKitCallBack<T> {

    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
