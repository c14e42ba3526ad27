// Stand-in for the Weibo SDK 4.x (sign-in and share, not served): what a share sends.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
