// Stand-in for the QQ Open SDK (sign-in and share, not served): an error answer.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;
}
