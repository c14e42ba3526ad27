package com.lorvotia.lookback.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤: only digits and one decimal point, at most {@link #setDigits digits} decimals. A point
 * typed into an empty field becomes "0.". Rejected input is dropped whole.
 */
public class MoneyValueFilter implements InputFilter {

    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        if (input.isEmpty()) {
            // deletion
            return null;
        }
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (!result.matches("[0-9]*\\.?[0-9]*")) {
            return "";
        }
        int point = result.indexOf('.');
        if (point >= 0 && result.length() - point - 1 > digits) {
            return "";
        }
        if (point == 0 && ".".equals(input) && dest.length() == 0) {
            return "0.";
        }
        return null;
    }
}
