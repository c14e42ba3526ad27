// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): callback of a call that returns a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
