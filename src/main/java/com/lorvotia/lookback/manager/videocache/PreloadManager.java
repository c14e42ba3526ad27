/*
 * Keeps a url-keyed table of download tasks and one worker thread that streams each video to a
 * temp file. The file is renamed to an md5-named cache file only after the whole stream is read.
 * The synchronized methods set the current page and scroll direction and decide which tasks start,
 * with isAhead choosing the window. getPlayUrl only checks for the final file, so a partial
 * download is never handed out.
 */
package com.lorvotia.lookback.manager.videocache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads the videos of the pages next to the one playing into the cache directory, so that
 * getPlayUrl can hand the player a local file once a download is complete. Pages register with
 * addPreloadTask(url, position); only the PRELOAD_AHEAD pages after the current one (before it
 * when scrolling back) are downloaded, one at a time. Downloads stop while the pager moves
 * (pausePreload) and go on from the new page when it settles (resumePreload).
 */
public class PreloadManager {

    private static final String TAG = "PreloadManager";
    private static final int PRELOAD_AHEAD = 2;

    /**
     * Built once from the application context; later calls ignore their argument.
     */
    private static PreloadManager sInstance;

    private final File mCacheDir;
    /**
     * One worker thread, so queued downloads run one after another in submission order.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by url; iteration follows insertion order, which is the order resumePreload submits
     * tasks in.
     */
    private final Map<String, PreloadTask> mTasks = new LinkedHashMap<>();
    private int mCurrentPosition;
    private boolean mIsReverseScroll;
    private boolean mIsPaused;

    private PreloadManager(Context context) {
        mCacheDir = new File(context.getCacheDir(), "video-preload");
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        // A url already registered is ignored even with a new position, so the first position
        // stays with it.
        if (TextUtils.isEmpty(url) || mTasks.containsKey(url)) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        mTasks.put(url, task);
        if (!mIsPaused && isAhead(position)) {
            task.start();
        }
    }

    public synchronized void removePreloadTask(String url) {
        // cancel only sets the flag; a running download stops at its next buffer, and run deletes
        // its temp file.
        PreloadTask task = mTasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : mTasks.values()) {
            task.cancel();
        }
        mTasks.clear();
    }

    /**
     * Stops the downloads that are under way; they start again on resumePreload.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mIsPaused = true;
        mCurrentPosition = position;
        mIsReverseScroll = isReverseScroll;
        // Cancels every task, in or out of the window; resume restarts only those ahead of the new
        // position.
        for (PreloadTask task : mTasks.values()) {
            task.cancel();
        }
    }

    /**
     * Downloads the pages ahead of position in the scroll direction.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsPaused = false;
        mCurrentPosition = position;
        mIsReverseScroll = isReverseScroll;
        for (PreloadTask task : mTasks.values()) {
            if (isAhead(task.position)) {
                task.start();
            }
        }
    }

    /**
     * The downloaded file for url when its download is complete, else url itself.
     */
    public String getPlayUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File file = cacheFile(url);
        // The final file appears only through the rename after a complete download, so its
        // existence is enough.
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private boolean isAhead(int position) {
        // With mCurrentPosition 5: scrolling forward, 6 and 7 are ahead and 5 or 8 are not; in
        // reverse, 4 and 3 are ahead.
        int distance = mIsReverseScroll ? mCurrentPosition - position : position - mCurrentPosition;
        return distance > 0 && distance <= PRELOAD_AHEAD;
    }

    private File cacheFile(String url) {
        return new File(mCacheDir, md5(url));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each signed byte prints as two lowercase hex digits, e.g. -1 as "ff", giving 32
                // characters for the 16-byte digest.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private volatile boolean cancelled;
        /**
         * Guarded by the manager's lock: start runs only inside synchronized methods and inside
         * run's synchronized finally block.
         */
        private boolean running;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            // Nothing to do for a finished file or for a url without the http prefix.
            if (cacheFile(url).exists() || !url.startsWith("http")) {
                return;
            }
            // A download still under way goes on.
            cancelled = false;
            if (running) {
                return;
            }
            running = true;
            mExecutor.execute(this);
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            File target = cacheFile(url);
            File temp = new File(mCacheDir, target.getName() + ".tmp");
            HttpURLConnection connection = null;
            boolean stopped = false;
            try {
                // A pause can cancel a task still waiting in the queue; it then ends here without
                // connecting.
                if (cancelled || target.exists()) {
                    return;
                }
                mCacheDir.mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read = 0;
                    // cancelled is checked before each 8 KB read, so a cancel takes effect within
                    // one buffer.
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    // True only when a cancel ended the loop; read starts at 0, so a cancel before
                    // the first read counts too, and an exception skips this line and leaves it
                    // false.
                    stopped = read != -1;
                }
                if (!stopped && !cancelled && !temp.renameTo(target)) {
                    Log.w(TAG, "could not keep " + url);
                }
            } catch (Exception e) {
                Log.w(TAG, "preload failed: " + url + " " + e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // Drops partial data after a stop or failure; after a successful rename there is
                // no temp file left.
                temp.delete();
                synchronized (PreloadManager.this) {
                    running = false;
                    // A start after a cancel, made while this run was going, cleared cancelled but
                    // was refused by the running check; the run resubmits itself here.
                    if (stopped && !cancelled) {
                        start();
                    }
                }
            }
        }
    }
}
