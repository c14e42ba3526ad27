package com.lorvotia.lookback.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a phone number field as "138 1234 5678" while it is typed (at most 11 digits, a space
 * after the 3rd and the 7th) and reports the formatted text after every change. A complete number
 * is 13 characters long.
 */
public class MyTextWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 11;

    private final EditText mEditText;
    private InputPhoneNumCompleteListener mListener;
    private boolean mFormatting;

    public MyTextWatcher(EditText editText) {
        mEditText = editText;
    }

    public void setInputPhoneNumCompleteListener(InputPhoneNumCompleteListener listener) {
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting) {
            return;
        }
        String text = s.toString();
        String formatted = format(text);
        if (!formatted.equals(text)) {
            // The cursor stays behind the same number of digits as before formatting.
            int cursor = mEditText.getSelectionEnd();
            int digitsBeforeCursor = countDigits(text.substring(0, Math.max(0, Math.min(cursor, text.length()))));
            mFormatting = true;
            s.replace(0, s.length(), formatted);
            mFormatting = false;
            mEditText.setSelection(positionAfterDigits(formatted, digitsBeforeCursor));
        }
        if (mListener != null) {
            mListener.inputPhoneNumComplete(formatted);
        }
    }

    /**
     * Keeps the first 11 digits of text and groups them 3-4-4, e.g. "13812345678" gives
     * "138 1234 5678" and "1381" gives "138 1".
     */
    static String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < MAX_DIGITS; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    private static int countDigits(String text) {
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                n++;
            }
        }
        return n;
    }

    private static int positionAfterDigits(String formatted, int digits) {
        if (digits == 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (Character.isDigit(formatted.charAt(i)) && ++seen == digits) {
                return i + 1;
            }
        }
        return formatted.length();
    }

    public interface InputPhoneNumCompleteListener {
        void inputPhoneNumComplete(String phoneNum);
    }
}
