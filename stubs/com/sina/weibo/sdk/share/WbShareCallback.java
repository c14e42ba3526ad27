// Stand-in for the Weibo SDK 4.x (sign-in and share, not served): the answer of a share.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
