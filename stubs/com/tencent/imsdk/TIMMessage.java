// Stand-in for Tencent IM SDK's legacy message (imsdk, not usable here: native library). Here it is the same
// message as V2TIMMessage seen through the old interface: the messages the stand-in makes are of this class.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TIMMessage extends V2TIMMessage {
    public TIMMessage() {
    }

    public int getElementCount() {
        return getElemType() == V2TIM_ELEM_TYPE_NONE ? 0 : 1;
    }

    /** The stand-in's messages carry one custom element. */
    public TIMElem getElement(int i) {
        return i < getElementCount() ? new TIMElem(TIMElemType.Custom) : null;
    }
}
