// Stand-in for the Weibo SDK 4.x (sign-in and share, not served): the text part of a share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String title;
    public String description;
    public String actionUrl;
    public String text;
}
