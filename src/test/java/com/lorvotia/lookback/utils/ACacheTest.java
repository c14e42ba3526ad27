/*
 * Checks that ACache keeps string and int values as files under the cache directory's ACache
 * folder until they are removed. It also checks that getAsInt gives -1 both for a key never stored
 * and for a value that isn't a number.
 */
package com.lorvotia.lookback.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void valuesStayOnDiskUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        // Each step calls ACache.get again rather than holding one instance.
        ACache.get(context).put("SEARCH_HISTORY_CACHE", "[\"咖啡\",\"书店\"]");
        ACache.get(context).put("UPGRADE_IGNORE", "57");

        assertEquals("[\"咖啡\",\"书店\"]", ACache.get(context).getAsString("SEARCH_HISTORY_CACHE"));
        assertEquals(57, ACache.get(context).getAsInt("UPGRADE_IGNORE"));
        // One file per stored key is expected, so the two puts leave exactly two.
        assertEquals(2, new File(context.getCacheDir(), "ACache").list().length);

        ACache.get(context).remove("UPGRADE_IGNORE");
        assertNull(ACache.get(context).getAsString("UPGRADE_IGNORE"));
    }

    @Test
    public void missingOrNonNumericIntIsMinusOne() {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        assertEquals(-1, cache.getAsInt("never-stored"));
        cache.put("version", "not a number");
        assertEquals(-1, cache.getAsInt("version"));
    }
}
