package com.lorvotia.lookback.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher whose callbacks do nothing, for callers that override only afterTextChanged (and
 * call super from it).
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
