// Stand-in for the QQ Open SDK (sign-in and share, not served): the answer of a sign-in or share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
