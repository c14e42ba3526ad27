/*
 * Restricts a price EditText as the user types: after each edit, afterTextChanged checks the
 * trimmed text against three rules in order and rewrites the field with setText, putting the
 * cursor at the end. The rules are: at most decimal digits after the point, a leading point
 * becomes "0.", and a leading zero may only be followed by a point.
 */
package com.lorvotia.lookback.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 价格输入框的输入限制
 */
public class PriceTextWatcher implements TextWatcher {

    /**
     * 辅助字符 "."
     */
    private final static String DECIMAL_POINT = ".";
    /**
     * 辅助字符串 "0."
     */
    private final static String ZERO_POINT = "0.";

    /**
     * 价格输入框默认小数位数点数
     */
    private final static int MAX_DECIMAL_DEFAULT = 2;
    /**
     * 小数位数点数
     */
    private int decimal;
    /**
     * 价格输入框
     */
    private EditText editText;

    /**
     * Defaults to MAX_DECIMAL_DEFAULT, two digits after the point.
     */
    public PriceTextWatcher(EditText editText) {
        this(editText, MAX_DECIMAL_DEFAULT);
    }

    public PriceTextWatcher(EditText editText, int decimal) {
        this.editText = editText;
        this.decimal = decimal;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String content = editable.toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        //限制小数点后面的位数，最多为decimal位
        if (content.contains(".")) {
            // Counts the digits after the first point; with decimal 2, "12.345" gives 6 - 1 - 2 =
            // 3, so it is cut to "12.34".
            int index = editable.length() - 1 - content.indexOf(".");
            if (index > decimal) {
                String strTemp = content.subSequence(0, content.indexOf(".") + (decimal + 1)).toString();
                editText.setText(strTemp);
                editText.setSelection(strTemp.length());
            }
        }
        //如果第一个数字为.则补一个零
        if (content.indexOf(DECIMAL_POINT) == 0) {
            editText.setText(ZERO_POINT);
            editText.setSelection(2);
        }
        //以0开头时，后面只能跟小数点
        if (content.startsWith("0") && content.length() > 1) {
            if (!content.substring(1, 2).equals(DECIMAL_POINT)) {
                editText.setText(editable.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }


}
