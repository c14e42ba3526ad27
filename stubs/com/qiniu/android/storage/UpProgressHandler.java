// Stand-in for the Qiniu upload SDK (served, but its UploadManager looks up Qiniu's public hosts under
// Robolectric): told on the main thread how much of the file has been sent, 0 to 1.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
