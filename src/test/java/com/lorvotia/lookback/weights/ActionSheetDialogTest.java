/*
 * Builds an ActionSheetDialog with two items on a resumed Robolectric activity. It clicks the
 * second item by its text and expects that item's listener to get index 2 and the sheet to be
 * closed.
 */
package com.lorvotia.lookback.weights;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetDialogTest {

    /**
     * Searches depth-first for the first TextView whose text equals the given string, or returns
     * null. The caller clicks the result at once, so a missing item fails with a
     * NullPointerException.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void itemsAreNumberedFromOneAndATapClosesTheSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        ActionSheetDialog sheet = new ActionSheetDialog(activity).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true);
        for (String item : new String[]{"保存", "分享"}) {
            // Each lambda captures its own loop value, so the recorded entry names both the item
            // and the index passed for it.
            sheet.addSheetItem(item, ActionSheetDialog.SheetItemColor.Black, which -> clicks.add(item + which));
        }
        sheet.show();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The items live in the dialog's own window, so the search starts from the dialog's decor
        // view, not the activity's.
        find(dialog.getWindow().getDecorView(), "分享").performClick();

        assertEquals(List.of("分享2"), clicks);
        // The test never dismisses the dialog, so the item click alone must close it.
        assertFalse(dialog.isShowing());
    }
}
