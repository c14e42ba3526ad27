// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): SDK settings; the stand-in has none.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
