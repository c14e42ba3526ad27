/*
 * Callback that receives the current playback time as a long.
 */
package com.lorvotia.danmu;

public interface VideoProgoressCallback {
    void onProgress(long currTime);
}
