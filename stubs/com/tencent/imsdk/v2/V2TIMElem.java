// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): an element (body) of a message.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMElem implements Serializable {
}
