// Stand-in for the Qiniu upload SDK (served, but its UploadManager looks up Qiniu's public hosts under
// Robolectric): what goes with one upload. Any of the arguments may be null (or false).
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    /** Extra form fields sent with the file (the host's custom variables, "x:name"). */
    final Map<String, String> params;
    /** The file's content type; application/octet-stream when null. */
    final String mimeType;
    /** Send the file's CRC32 so the host can check what arrived. */
    final boolean checkCrc;
    final UpProgressHandler progressHandler;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.checkCrc = checkCrc;
        this.progressHandler = progressHandler;
        this.cancellationSignal = cancellationSignal;
    }
}
