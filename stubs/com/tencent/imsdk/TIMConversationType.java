// Stand-in for Tencent IM SDK's legacy conversation types (imsdk, not usable here: native library).
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group,
    System
}
