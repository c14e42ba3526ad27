// Stand-in for the Qiniu upload SDK (served, but its UploadManager looks up Qiniu's public hosts under
// Robolectric). It does the upload itself with okhttp 3: a multipart POST of the file with the token and key to
// the upload host named by the setting UPLOAD_HOST_PROPERTY (this machine by default; the backend stand-in sets
// it to itself). Progress and the outcome reach the caller's handlers on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public final class UploadManager {

    /** The system property naming the upload host, e.g. "http://127.0.0.1:8080/". */
    public static final String UPLOAD_HOST_PROPERTY = "qiniu.upload.host";

    private static final String DEFAULT_UPLOAD_HOST = "http://127.0.0.1:8080/";

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration configuration) {
        client = new OkHttpClient.Builder()
                .connectTimeout(configuration.connectTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Uploads the file at filePath under key (null: the host names it) with the upload token. The completion
     * handler gets the key as given, the outcome and the host's JSON answer.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler,
                    UploadOptions options) {
        UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        File file = new File(filePath);
        if (!file.isFile() || !file.canRead()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.FILE_ERROR, null,
                    "file cannot be read: " + filePath), null);
            return;
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        form.addFormDataPart("token", token != null ? token : "");
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        if (opts.params != null) {
            for (Map.Entry<String, String> param : opts.params.entrySet()) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        if (opts.checkCrc) {
            try {
                form.addFormDataPart("crc32", String.valueOf(crc32(file)));
            } catch (IOException e) {
                complete(completionHandler, key, new ResponseInfo(ResponseInfo.FILE_ERROR, null, e.toString()), null);
                return;
            }
        }
        MediaType type = MediaType.parse(opts.mimeType != null ? opts.mimeType : "application/octet-stream");
        form.addFormDataPart("file", file.getName(), new FileBody(file, type, key, opts));

        String host = System.getProperty(UPLOAD_HOST_PROPERTY, DEFAULT_UPLOAD_HOST);
        Request request = new Request.Builder().url(host).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                boolean cancelled = opts.cancellationSignal != null && opts.cancellationSignal.isCancelled();
                complete(completionHandler, key, new ResponseInfo(
                        cancelled ? ResponseInfo.CANCELLED : ResponseInfo.NETWORK_ERROR, null, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                JSONObject json = null;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    // not a JSON answer: the handler gets null
                }
                String error = response.isSuccessful() ? null
                        : (json != null && json.has("error") ? json.optString("error") : response.message());
                complete(completionHandler, key,
                        new ResponseInfo(response.code(), response.header("X-Reqid"), error), json);
            }
        });
    }

    private void complete(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        if (handler != null) {
            mainHandler.post(() -> handler.complete(key, info, response));
        }
    }

    private static long crc32(File file) throws IOException {
        CRC32 crc = new CRC32();
        try (InputStream in = Files.newInputStream(file.toPath())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                crc.update(buffer, 0, n);
            }
        }
        return crc.getValue();
    }

    /** The file part: sent in pieces, reporting progress and stopping when the caller cancels. */
    private final class FileBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final String key;
        private final UploadOptions options;

        FileBody(File file, MediaType type, String key, UploadOptions options) {
            this.file = file;
            this.type = type;
            this.key = key;
            this.options = options;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            try (InputStream in = Files.newInputStream(file.toPath())) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                        throw new IOException("cancelled by the caller");
                    }
                    sink.write(buffer, 0, n);
                    sent += n;
                    if (options.progressHandler != null) {
                        double percent = total > 0 ? (double) sent / total : 1;
                        mainHandler.post(() -> options.progressHandler.progress(key, percent));
                    }
                }
            }
        }
    }
}
