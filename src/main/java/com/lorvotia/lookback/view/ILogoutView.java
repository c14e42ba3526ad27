package com.lorvotia.lookback.view;

/**
 * Told by LoginHelper how the IM SDK logout ended.
 */
public interface ILogoutView {
    void onLogoutSDKSuccess();

    void onLogoutSDKFailed(int code, String msg);
}
