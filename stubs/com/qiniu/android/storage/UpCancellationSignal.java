// Stand-in for the Qiniu upload SDK (served, but its UploadManager looks up Qiniu's public hosts under
// Robolectric): asked while the file is sent whether the caller wants the upload stopped.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
