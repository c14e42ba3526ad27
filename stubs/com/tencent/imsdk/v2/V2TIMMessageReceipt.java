// Stand-in for Tencent IM SDK (imsdk, not usable here: native library): a one-to-one read receipt. Receipts
// go to the sender of the read messages, who is never online in this one-user process, so none is made here.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private final String userID;
    private final long timestamp;

    V2TIMMessageReceipt(String userID, long timestamp) {
        this.userID = userID;
        this.timestamp = timestamp;
    }

    /** The user who read the messages. */
    public String getUserID() {
        return userID;
    }

    /** Messages sent up to this time (seconds) are read. */
    public long getTimestamp() {
        return timestamp;
    }
}
