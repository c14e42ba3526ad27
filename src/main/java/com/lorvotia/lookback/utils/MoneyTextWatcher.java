package com.lorvotia.lookback.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a money field in shape after each edit: a leading point becomes "0.", a leading zero is
 * dropped before another digit ("05" gives "5"), and decimals beyond {@link #setDigits digits} are cut.
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;
    private int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        int point = fixed.indexOf('.');
        if (point >= 0 && fixed.length() - point - 1 > digits) {
            fixed = fixed.substring(0, point + digits + 1);
        }
        if (!fixed.equals(text)) {
            // setText comes back here once more with the fixed text, which is then left alone
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
