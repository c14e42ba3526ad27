package com.ixrotec.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Number checks on text. Null or empty text matches none of them.
 */
public class RegexUtils {
    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    private static final Pattern INTEGER = Pattern.compile("[-+]?[0-9]+");
    private static final Pattern DECIMAL = Pattern.compile("[-+]?[0-9]+\\.[0-9]+");

    /**
     * Digits only, such as "0" or "1920".
     */
    public static boolean isNumeric(String str) {
        return matches(NUMERIC, str);
    }

    /**
     * A whole number with an optional sign, such as "12" or "-3".
     */
    public static boolean isInteger(String str) {
        return matches(INTEGER, str);
    }

    /**
     * A number with a fractional part, such as "12.8" or "-0.5".
     */
    public static boolean isDecimal(String str) {
        return matches(DECIMAL, str);
    }

    private static boolean matches(Pattern pattern, String str) {
        return !TextUtils.isEmpty(str) && pattern.matcher(str).matches();
    }
}
