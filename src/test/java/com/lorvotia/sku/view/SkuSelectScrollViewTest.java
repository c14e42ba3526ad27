/*
 * Drives SkuSelectScrollView through clicks on its value buttons, found by their text, and records
 * every listener call in order. With red chosen, M must be disabled because red M has no stock.
 * Choosing S then completes red S and reports that SKU, and clicking S again unselects it and
 * reports no SKU.
 */
package com.lorvotia.sku.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvotia.sku.bean.Sku;
import com.lorvotia.sku.bean.SkuAttribute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SkuSelectScrollViewTest {

    /**
     * Every SKU carries the same two attributes, id 2 for colour and id 3 for size, each with its
     * own values and stock number.
     */
    private static Sku sku(String colour, String size, int stock) {
        Sku sku = new Sku();
        sku.setNumber(stock);
        sku.setSpecifications(Arrays.asList(new SkuAttribute(2, "颜色", colour), new SkuAttribute(3, "尺码", size)));
        return sku;
    }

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
    public void choosingEveryValueNamesTheVariantInStock() {
        // Stock is red S 1, red M 0 and blue M 2, so red with M is the only combination that is
        // out of stock.
        Sku redSmall = sku("红", "S", 1);
        Sku redMedium = sku("红", "M", 0);
        Sku blueMedium = sku("蓝", "M", 2);
        SkuSelectScrollView view = new SkuSelectScrollView(RuntimeEnvironment.getApplication());
        view.setSkuList(Arrays.asList(redSmall, redMedium, blueMedium));
        List<String> events = new ArrayList<>();
        // The listener is set after the list, so only the clicks below are recorded.
        view.setListener(new OnSkuListener() {
            @Override
            public void onSelect(SkuAttribute attribute) {
                events.add("select " + attribute.getValue());
            }

            @Override
            public void onUnselected(SkuAttribute attribute) {
                events.add("unselect " + attribute.getValue());
            }

            @Override
            public void onSkuSelected(Sku sku) {
                events.add(sku == redSmall ? "sku redSmall" : "sku other");
            }

            @Override
            public void onSkuUnSelected() {
                events.add("sku none");
            }
        });

        find(view, "红").performClick();
        // Red in size M is out of stock, so M cannot be chosen with red.
        assertFalse(find(view, "M").isEnabled());
        // The expected events show that this click on the disabled M records nothing.
        find(view, "M").performClick();
        // No "select S" appears in the expected events: choosing the last missing value reports
        // the SKU in its place.
        find(view, "S").performClick();
        assertTrue(find(view, "S").isSelected());
        find(view, "S").performClick();

        assertEquals(Arrays.asList("select 红", "sku redSmall", "unselect S", "sku none"), events);
    }
}
