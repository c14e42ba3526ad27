/*
 * Types into an EditText through MoneyTextWatcher, set to 3 digits, and MoneyValueFilter, set to
 * 2. The expected texts keep at most two decimals.
 */
package com.lorvotia.lookback.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The withdraw amount field, set up as the withdraw screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyInputTest {

    private EditText field;

    @Before
    public void setUp() {
        field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new MoneyTextWatcher(field).setDigits(3));
        field.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
    }

    /**
     * Inserts each character at the cursor as its own edit, so the filter and the watcher see
     * every keystroke as typing would.
     */
    private String type(String keys) {
        for (char c : keys.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
        return field.getText().toString();
    }

    @Test
    public void amountsKeepAtMostTwoDecimalsAndOnePoint() {
        assertEquals("12.34", type("12.345"));
        field.setText("");
        assertEquals("7.5", type("7..5"));
        field.setText("");
        assertEquals("100", type("1a0-0 "));
    }

    @Test
    public void leadingPointAndZerosAreFixed() {
        // A leading point gets a 0 put before it. A leading 0 is dropped before another digit but
        // kept before the point.
        assertEquals("0.5", type(".5"));
        field.setText("");
        assertEquals("5", type("05"));
        field.setText("");
        assertEquals("0.05", type("0.05"));
    }

    @Test
    public void deletingIsAlwaysAllowed() {
        type("8.25");
        // Removing the point of 8.25 must leave 825.
        field.getText().delete(1, 2);
        assertEquals("825", field.getText().toString());
    }
}
