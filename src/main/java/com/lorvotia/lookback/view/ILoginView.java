package com.lorvotia.lookback.view;

/**
 * Told by LoginHelper how the IM and room SDK login after the account login ended.
 */
public interface ILoginView {
    void onLoginSDKSuccess();

    void onLoginSDKFailed(int code, String msg);
}
