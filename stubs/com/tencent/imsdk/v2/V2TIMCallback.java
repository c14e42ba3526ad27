// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): callback of a call that returns no value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
