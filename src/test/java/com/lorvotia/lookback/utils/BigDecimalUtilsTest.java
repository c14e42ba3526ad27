/*
 * Checks BigDecimalUtils sums and price strings with a delta of 0.0. Each result must be exactly
 * the double nearest the decimal answer, where plain double addition of 0.1 and 0.2 gives
 * 0.30000000000000004.
 */
package com.lorvotia.lookback.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BigDecimalUtilsTest {

    @Test
    public void orderSumsComeOutExactInCents() {
        // checkout: amount × price per goods, plus freight
        double total = BigDecimalUtils.add(BigDecimalUtils.mul(3, 19.99), BigDecimalUtils.mul(1, 0.1));
        assertEquals(60.07, total, 0.0);
        assertEquals(0.3, BigDecimalUtils.add(0.1, 0.2), 0.0);
        // refund: actual price less freight
        assertEquals(89.9, BigDecimalUtils.sub(99.9, 10), 0.0);
        assertEquals(0.01, BigDecimalUtils.sub(1.01, 1), 0.0);
    }

    @Test
    public void pricesShowTwoDecimalsRoundedHalfUp() {
        assertEquals("12.50", BigDecimalUtils.formatPrice(12.5));
        assertEquals("0.00", BigDecimalUtils.formatPrice(0));
        // As a double, 2.005 lies just below 2.005, so 2.01 comes only from rounding its decimal
        // form half up.
        assertEquals("2.01", BigDecimalUtils.toDecimal(2.005, 2));
        assertEquals("1.00", BigDecimalUtils.toDecimal(0.999, 2));
        assertEquals("10", BigDecimalUtils.toDecimal(10.0f, 0));
        assertEquals("-3.46", BigDecimalUtils.toDecimal(-3.455, 2));
    }
}
