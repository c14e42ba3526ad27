package com.ixrotec.common;

/**
 * Result of an asynchronous call: onSuccess with the data, or onError with a code and message.
 */
public interface CommonCallBack<T> {

    void onSuccess(T t);

    void onError(int code, String message);
}
