package com.lorvotia.videoprocessor.util;

/**
 * Progress of VideoProcessor.process, from 0 to 1.
 */
public interface VideoProgressListener {
    void onProgress(float progress);
}
