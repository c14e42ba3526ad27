package com.lorvotia.lookback.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算. Doubles are taken through their decimal text (BigDecimal.valueOf), so 0.1 + 0.2 gives 0.3
 * and not 0.30000000000000004. Rounding is half up.
 */
public class BigDecimalUtils {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * The value with exactly scale decimals, e.g. toDecimal(2.005, 2) gives "2.01" and toDecimal(10, 0)
     * gives "10".
     */
    public static String toDecimal(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 价格: two decimals, as in "12.50". No currency sign, so the text can go back into a money field.
     */
    public static String formatPrice(double price) {
        return toDecimal(price, 2);
    }
}
