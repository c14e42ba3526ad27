// Stand-in for Tencent IM SDK's legacy message element (imsdk, not usable here: native library).
package com.tencent.imsdk;

public class TIMElem {
    private final TIMElemType type;

    TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }
}
