/*
 * Registers four frames with Robolectric's MediaMetadataRetriever shadow and asks
 * shootVideoThumbInBackground for four thumbnails between 2000 and 4000 ms. The thumbnails are
 * expected in time order with a 500 ms interval each.
 */
package com.lorvotia.videoprocessor.weights;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoTrimmerUtilTest {

    @Test
    public void framesAreSpreadEvenlyFromTheStart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("file:///sdcard/clip.mp4");
        for (int i = 0; i < 4; i++) {
            // 2000 ms to 4000 ms in 4 frames: every 500 ms from 2000 ms (in microseconds), told
            // apart by their widths 10 to 13.
            Bitmap frame = Bitmap.createBitmap(10 + i, 10, Bitmap.Config.ARGB_8888);
            // Frame times are in microseconds, as MediaMetadataRetriever takes them.
            ShadowMediaMetadataRetriever.addFrame(context, uri, (2000 + 500 * i) * 1000L, frame);
        }
        List<Integer> delivered = new ArrayList<>();
        List<Integer> intervals = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(4);
        // (4000 - 2000) / 4 gives 500 ms per step, taken at 2000, 2500, 3000 and 3500 ms, so the
        // end time is not shot. A null bitmap is recorded as -1.
        VideoTrimmerUtil.shootVideoThumbInBackground(context, uri, 4, 2000L, 4000L, (bitmap, interval) -> {
            delivered.add(bitmap == null ? -1 : bitmap.getWidth());
            intervals.add(interval);
            done.countDown();
        });
        // The latch waits for all four callbacks from the background work. Its countDown and await
        // make the list writes visible to the reads below.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(10, 11, 12, 13), delivered);
        assertEquals(List.of(500, 500, 500, 500), intervals);
    }
}
