// Stand-in for the Aliyun OSS SDK (served, but with an endpoint on this machine it fails on the client side: no
// Host header). It does the upload itself with okhttp 3: the object's bytes are PUT to <endpoint>/<bucket>/<key>,
// signed with the credentials (OSS header signature, security token), with the store's call-back request when the
// app asks for one. Requests run on the client's own threads; a request that gets no answer is sent again up to
// maxErrorRetry times.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Sends each object path-style to <endpoint>/<bucket>/<key>, whereas the SDK puts the bucket into
 * the host name for a domain endpoint. It also never reads the request's CRC64 setting, so no
 * checksum of the stored data is compared.
 */
public class OSSClient implements OSS {
    private final HttpUrl endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final int maxErrorRetry;
    private final OkHttpClient client;
    private final ExecutorService executor;

    /**
     * The context argument is ignored here, whereas the SDK's client keeps the application
     * context.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        ClientConfiguration configuration = conf != null ? conf : new ClientConfiguration();
        String url = endpoint.trim();
        HttpUrl parsed = HttpUrl.parse(url.contains("://") ? url : "http://" + url);
        if (parsed == null) {
            throw new IllegalArgumentException("endpoint is not a URL: " + endpoint);
        }
        this.endpoint = parsed;
        this.credentialProvider = credentialProvider;
        this.maxErrorRetry = configuration.maxErrorRetry;
        client = new OkHttpClient.Builder()
                .connectTimeout(configuration.connectionTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(configuration.socketTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(configuration.socketTimeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .build();
        executor = Executors.newFixedThreadPool(Math.max(1, configuration.maxConcurrentRequest), runnable -> {
            Thread thread = new Thread(runnable, "oss-client");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Returns nothing, so a caller gets no task to cancel or wait on, unlike the SDK's
     * asyncPutObject, which returns an OSSAsyncTask.
     */
    @Override
    public void asyncPutObject(PutObjectRequest request,
                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        executor.execute(() -> putObject(request, callback));
    }

    private void putObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        byte[] data;
        try {
            // A file upload is read whole into memory before sending, whereas the SDK streams it
            // from disk.
            data = request.getUploadData() != null ? request.getUploadData()
                    : Files.readAllBytes(new File(request.getUploadFilePath()).toPath());
        } catch (IOException | RuntimeException e) {
            callback.onFailure(request, new ClientException("cannot read " + request.getUploadFilePath(), e), null);
            return;
        }
        Request httpRequest = signedPut(request, data);
        IOException lastError = null;
        for (int attempt = 0; attempt <= maxErrorRetry; attempt++) {
            try (Response response = client.newCall(httpRequest).execute()) {
                String body = response.body() != null ? response.body().string() : "";
                String requestId = response.header("x-oss-request-id");
                if (response.isSuccessful()) {
                    String eTag = response.header("ETag");
                    callback.onSuccess(request, new PutObjectResult(
                            eTag != null ? eTag.replace("\"", "") : null, requestId, body));
                } else {
                    callback.onFailure(request, null, new ServiceException(response.code(),
                            xml(body, "Message", response.message()), xml(body, "Code", null),
                            xml(body, "RequestId", requestId), xml(body, "HostId", endpoint.host()), body));
                }
                return;
            } catch (IOException e) {
                lastError = e;
                OSSLog.logDebug("put " + request.getObjectKey() + " failed (attempt " + (attempt + 1) + "): " + e);
            }
        }
        callback.onFailure(request, new ClientException(String.valueOf(lastError), lastError), null);
    }

    private Request signedPut(PutObjectRequest request, byte[] data) {
        String contentType = URLConnection.guessContentTypeFromName(request.getObjectKey());
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        String md5 = Base64.encodeToString(digest("MD5", data), Base64.NO_WRAP);
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());

        Map<String, String> ossHeaders = new TreeMap<>();
        if (credentialProvider != null && credentialProvider.getSecurityToken() != null) {
            ossHeaders.put("x-oss-security-token", credentialProvider.getSecurityToken());
        }
        if (request.getCallbackParam() != null) {
            String callback = new JSONObject(request.getCallbackParam()).toString();
            ossHeaders.put("x-oss-callback",
                    Base64.encodeToString(callback.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        }
        StringBuilder toSign = new StringBuilder("PUT\n").append(md5).append('\n').append(contentType).append('\n')
                .append(date).append('\n');
        for (Map.Entry<String, String> header : ossHeaders.entrySet()) {
            toSign.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        toSign.append('/').append(request.getBucketName()).append('/').append(request.getObjectKey());

        HttpUrl url = endpoint.newBuilder()
                .addPathSegment(request.getBucketName())
                .addPathSegments(request.getObjectKey())
                .build();
        Request.Builder builder = new Request.Builder().url(url)
                .put(new ProgressBody(request, MediaType.parse(contentType), data))
                .header("Content-MD5", md5)
                .header("Date", date);
        for (Map.Entry<String, String> header : ossHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (credentialProvider != null) {
            builder.header("Authorization", "OSS " + credentialProvider.getAccessKeyId() + ":"
                    + sign(credentialProvider.getAccessKeySecret(), toSign.toString()));
        }
        return builder.build();
    }

    private static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(String.valueOf(secret).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the first element named tag in an XML error answer, or fallback. */
    private static String xml(String body, String tag, String fallback) {
        Matcher matcher = Pattern.compile("<" + tag + ">([^<]*)</" + tag + ">").matcher(body);
        return matcher.find() ? matcher.group(1) : fallback;
    }

    /** The object's bytes, sent in pieces, telling the request's progress callback as they go. */
    private static final class ProgressBody extends RequestBody {
        private final PutObjectRequest request;
        private final MediaType type;
        private final byte[] data;

        ProgressBody(PutObjectRequest request, MediaType type, byte[] data) {
            this.request = request;
            this.type = type;
            this.data = data;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return data.length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
            for (int sent = 0; sent < data.length; ) {
                int n = Math.min(8192, data.length - sent);
                sink.write(data, sent, n);
                sent += n;
                if (progress != null) {
                    progress.onProgress(request, sent, data.length);
                }
            }
        }
    }
}
