package com.lorvotia.lookback.listener;

import android.text.TextWatcher;

/**
 * TextWatcher for callers that only need afterTextChanged.
 */
public interface SimpleTextWatcher extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
