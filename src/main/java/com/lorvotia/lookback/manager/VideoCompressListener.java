/*
 * Gives empty implementations of VideoProgressListener's progress callback plus success and
 * failure callbacks, so callers override only the ones they need.
 */
package com.lorvotia.lookback.manager;

import com.lorvotia.videoprocessor.util.VideoProgressListener;

public class VideoCompressListener implements VideoProgressListener {
    @Override
    public void onProgress(float progress) {

    }

    public void onSuccess(String path) {

    }

    public void onFailure(String errMsg) {

    }
}
