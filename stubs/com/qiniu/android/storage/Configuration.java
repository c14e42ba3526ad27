// Stand-in for the Qiniu upload SDK (served, but its UploadManager looks up Qiniu's public hosts under
// Robolectric): the upload settings the app gives, built once and handed to UploadManager.
package com.qiniu.android.storage;

public final class Configuration {
    /** Seconds to wait for the connection. */
    public final int connectTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
