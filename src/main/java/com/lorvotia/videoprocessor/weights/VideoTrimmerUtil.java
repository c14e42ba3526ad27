package com.lorvotia.videoprocessor.weights;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

/**
 * Frames of a video for thumbnail strips and cover choice.
 */
public class VideoTrimmerUtil {

    /** Longest side of a delivered frame, in pixels. */
    private static final int MAX_THUMB_SIDE = 720;

    /**
     * Takes totalThumbsCount frames evenly spread over startPosition..endPosition (ms) on a
     * background thread: frame i is at startPosition + i * interval, interval being
     * (endPosition - startPosition) / totalThumbsCount. Each frame (null where none could be
     * read) goes to callback with the interval in ms, in order, off the main thread.
     */
    public static void shootVideoThumbInBackground(final Context context, final Uri videoUri, final int totalThumbsCount,
                                                   final long startPosition, final long endPosition,
                                                   final SingleCallback<Bitmap, Integer> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, videoUri);
                    long interval = thumbInterval(startPosition, endPosition, totalThumbsCount);
                    for (int i = 0; i < totalThumbsCount; i++) {
                        long timeMs = startPosition + i * interval;
                        Bitmap frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        callback.onSingleCallback(scaleDown(frame), (int) interval);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    /**
     * Milliseconds between two of count frames spread over start..end; 0 when there is no frame
     * or no time to spread over.
     */
    static long thumbInterval(long startPosition, long endPosition, int count) {
        if (count <= 0 || endPosition <= startPosition) {
            return 0;
        }
        return (endPosition - startPosition) / count;
    }

    private static Bitmap scaleDown(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int longest = Math.max(frame.getWidth(), frame.getHeight());
        if (longest <= MAX_THUMB_SIDE) {
            return frame;
        }
        float scale = MAX_THUMB_SIDE / (float) longest;
        Bitmap scaled = Bitmap.createScaledBitmap(frame, Math.round(frame.getWidth() * scale), Math.round(frame.getHeight() * scale), true);
        if (scaled != frame) {
            frame.recycle();
        }
        return scaled;
    }
}
