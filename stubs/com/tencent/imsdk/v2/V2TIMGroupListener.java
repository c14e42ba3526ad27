// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): listener of group events, on the main
// thread.
package com.tencent.imsdk.v2;

import java.util.Map;

public abstract class V2TIMGroupListener {
    /** The group's attributes after a change, all of them. */
    public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
    }
}
