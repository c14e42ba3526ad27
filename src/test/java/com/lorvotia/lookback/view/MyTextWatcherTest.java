/*
 * Checks that MyTextWatcher spaces a phone number into groups of three, four and four digits as
 * the text changes, and that it reports the complete number to its listener.
 */
package com.lorvotia.lookback.view;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyTextWatcherTest {

    @Test
    public void phoneNumberIsGroupedThreeFourFour() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        MyTextWatcher watcher = new MyTextWatcher(editText);
        List<String> reported = new ArrayList<>();
        watcher.setInputPhoneNumCompleteListener(reported::add);
        editText.addTextChangedListener(watcher);

        // The watcher also reacts to setText, so no key-by-key typing is needed.
        editText.setText("1381");
        assertEquals("138 1", editText.getText().toString());
        // Digits past the 11th and anything but digits are dropped; the complete number is 13
        // characters long.
        editText.setText("138-1234-56789");
        assertEquals("138 1234 5678", editText.getText().toString());
        // The listener gets the spaced 13-character form, and only its last report is checked.
        assertEquals("138 1234 5678", reported.get(reported.size() - 1));
    }
}
