// Stand-in for Tencent IM SDK's legacy element types (imsdk, not usable here: native library).
package com.tencent.imsdk;

public enum TIMElemType {
    Custom,
    GroupTips
}
