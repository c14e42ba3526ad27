/*
 * Checks how Utils turns stored file keys into file server URLs, caps shown counts, formats note
 * colours and checks mobile numbers.
 */
package com.lorvotia.lookback.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.http.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void fileKeysBecomeUrlsOnTheFileServer() {
        assertTrue(XConf.IMAGE_SERVER.startsWith(HttpManager.getServerUrl()));
        assertEquals(XConf.IMAGE_SERVER + "note/2023/a.jpg", Utils.swapUrl("note/2023/a.jpg"));
        assertEquals(XConf.IMAGE_SERVER + "avatar.png", Utils.swapHeadUrl("avatar.png"));
        // A full http URL and an absolute path are returned unchanged, and null gives an empty
        // string.
        assertEquals("http://127.0.0.1:1/x.png", Utils.swapUrl("http://127.0.0.1:1/x.png"));
        assertEquals("/sdcard/DCIM/1.jpg", Utils.swapUrl("/sdcard/DCIM/1.jpg"));
        assertEquals("", Utils.swapUrl(null));
    }

    @Test
    public void countsAreCappedForVisitorsAndShortenedForTheBoss() {
        assertEquals("999", Utils.checkValueShow(999));
        assertEquals("999+", Utils.checkValueShow(1000));
        assertEquals("999+", Utils.checkValueShow(null, true, 5000));
        assertEquals("9999", Utils.checkBossValueShow(null, 9999));
        // 12999 shows as 1.2w, not 1.3w, so the ten-thousands are cut to one decimal rather than
        // rounded.
        assertEquals("1.2w", Utils.checkBossValueShow(null, 12999));
    }

    @Test
    public void noteColoursAndPhoneNumbers() {
        // A colour without # gets one in front, and an empty one falls back to
        // XConf.DEFAULT_BG_COLOR.
        assertEquals("#FADB14", Utils.getFormatColor(null, "FADB14"));
        assertEquals(XConf.DEFAULT_BG_COLOR, Utils.getFormatColor(null, ""));
        // Eleven digits starting 13 pass; a second digit of 2, or only ten digits, fail.
        assertTrue(Utils.isMobileNO("13800000000"));
        assertFalse(Utils.isMobileNO("12800000000"));
        assertFalse(Utils.isMobileNO("1380000000"));
    }
}
