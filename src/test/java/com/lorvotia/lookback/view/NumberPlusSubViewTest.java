/*
 * Checks that NumberPlusSubView's number stays between 1 and the stock under clicks on its － and ＋
 * children. Only a click that changes the number is reported.
 */
package com.lorvotia.lookback.view;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class NumberPlusSubViewTest {

    @Test
    public void numberStaysBetweenOneAndTheStock() {
        NumberPlusSubView view = new NumberPlusSubView(RuntimeEnvironment.getApplication());
        List<Integer> changes = new ArrayList<>();
        view.setNumberChangeListener(changes::add);
        // The children are "－", the number and "＋".
        view.updateMaxNumber(5, 3);
        // After updateMaxNumber(5, 3) the number is 3 and ＋ is disabled, so the click on it leaves
        // 3.
        assertEquals(3, view.getCurrentNumber());
        assertFalse(view.getChildAt(2).isEnabled());
        view.getChildAt(2).performClick();
        assertEquals(3, view.getCurrentNumber());

        view.getChildAt(0).performClick();
        assertEquals(2, view.getCurrentNumber());

        // A smaller stock brings the number down to it without a change report.
        view.updateMaxNumber(1);
        assertEquals(1, view.getCurrentNumber());
        // At 1, － has no effect, since the number does not go below 1.
        view.getChildAt(0).performClick();
        assertEquals(1, view.getCurrentNumber());
        // Only the click from 3 to 2 was reported.
        assertEquals(List.of(2), changes);
    }
}
