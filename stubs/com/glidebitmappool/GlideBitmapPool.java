// Stand-in for GlideBitmapPool (com.glidebitmappool, not served): takes bitmaps back for reuse. They go into
// Glide's own bitmap pool, which hands them out again to later decodes (and recycles what it can't keep).
package com.glidebitmappool;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

public final class GlideBitmapPool {

    private GlideBitmapPool() {
    }

    /** The caller must not use the bitmap afterwards. */
    public static void putBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Glide.get(Utils.getApp()).getBitmapPool().put(bitmap);
    }
}
