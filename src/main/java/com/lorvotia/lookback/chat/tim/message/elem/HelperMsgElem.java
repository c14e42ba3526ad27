/*
 * Public-field holder for a helper message; msgType can be compared against the TYPE_ constants
 * 101 to 103, and ext nests a talkId.
 */
package com.lorvotia.lookback.chat.tim.message.elem;

public class HelperMsgElem {

    public String title;
    public String comment;
    public int msgType;
    public static final int TYPE_101 = 101;
    public static final int TYPE_102 = 102;
    public static final int TYPE_103 = 103;
    public String url;
    public String coverUrl;
    public ExtBean ext;

    public static class ExtBean {
        public long talkId;
    }

}
