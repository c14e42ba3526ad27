// Backend stand-in: the app's server (the host behind HttpApi, uploads and files) is not part of
// the project, so the start command and the tests run this small HTTP server on a free loopback
// port instead. It answers each path from the data folder it is given: "/user/joinin" from
// "user/joinin.json" (the envelope the app reads: code, message, result), a later page of a list
// ("page=2") from "question/list.page2.json" where there is one, any other file by its own path,
// and 404 where there is no file, but for uploads: a file sent to a path with no data file (a PUT
// of its bytes, or a multipart form with a file part) is answered 200 with what arrived: its
// key (the path, or the form's "key", else its hash), hash (MD5) and fsize. It records every request
// (method, path, parameters, headers, body) for the caller to read.
package com.lorvotia.backend;

import com.google.gson.Gson;
import com.lorvotia.lookback.http.HttpManager;
import com.qiniu.android.storage.UploadManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** One request as it reached the stand-in. */
    public static final class Call {
        public final String method;
        /** The path without the leading "/", e.g. "user/joinin". */
        public final String path;
        /** Query and form parameters, each with its values in order. */
        public final Map<String, List<String>> params;
        public final Map<String, List<String>> headers;
        public final String body;

        Call(String method, String path, Map<String, List<String>> params, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
            this.body = body;
        }

        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (header.getKey().equalsIgnoreCase(name) && !header.getValue().isEmpty()) {
                    return header.getValue().get(0);
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " /" + path + " " + params;
        }
    }

    private static BackendStandIn running;

    private final HttpServer server;
    private final String url;
    private final List<Call> calls = new ArrayList<>();
    private volatile File dataFolder;

    private BackendStandIn(File dataFolder, InetAddress host, int port) throws IOException {
        this.dataFolder = dataFolder;
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        url = "http://" + host.getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts the stand-in answering from dataFolder, or points the one already running at it, and
     * forgets the calls recorded so far. It listens on the loopback address and port of HttpManager's
     * setting when that is set (the build sets it for the tests and the start command, and keeps this package out of
     * Robolectric's class loaders, so there is one stand-in per JVM), else on a free port, which
     * then becomes the setting: call it before HttpApi is first used. Qiniu's upload host setting
     * is pointed at it too.
     */
    public static synchronized BackendStandIn start(File dataFolder) throws IOException {
        if (running == null) {
            String setting = System.getProperty(HttpManager.SERVER_PROPERTY);
            URI address = setting == null ? null : URI.create(setting);
            InetAddress host = address == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(address.getHost());
            running = new BackendStandIn(dataFolder, host, address == null ? 0 : Math.max(address.getPort(), 0));
        } else {
            running.dataFolder = dataFolder;
            running.clear();
        }
        System.setProperty(HttpManager.SERVER_PROPERTY, running.url);
        System.setProperty(UploadManager.UPLOAD_HOST_PROPERTY, running.url);
        return running;
    }

    /** The base address, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return url;
    }

    /** The requests so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The last request to the path, or null. */
    public Call last(String path) {
        List<Call> all = calls();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    public void clear() {
        synchronized (calls) {
            calls.clear();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            path = URLDecoder.decode(path, "UTF-8");
            byte[] raw = readAll(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] upload = null;
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                upload = parseMultipart(type, raw, params);
            } else if (exchange.getRequestMethod().equals("PUT") && raw.length > 0
                    && (type == null || !type.startsWith("application/json"))) {
                upload = raw;
            }
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey(), Collections.unmodifiableList(new ArrayList<>(header.getValue())));
            }
            synchronized (calls) {
                calls.add(new Call(exchange.getRequestMethod(), path, Collections.unmodifiableMap(params),
                        Collections.unmodifiableMap(headers), body));
            }

            List<String> page = params.get("page");
            File file = page == null || page.isEmpty() ? null : find(path + ".page" + page.get(0));
            file = file != null ? file : find(path);
            if (file == null && upload != null) {
                List<String> key = params.get("key");
                answerUpload(exchange, upload, exchange.getRequestMethod().equals("PUT") ? path
                        : key != null && !key.isEmpty() ? key.get(0) : null);
                return;
            }
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] content = Files.readAllBytes(file.toPath());
            String contentType = file.getName().endsWith(".json") ? "application/json; charset=utf-8"
                    : Files.probeContentType(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", contentType != null ? contentType : "application/octet-stream");
            exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        } finally {
            exchange.close();
        }
    }

    /** Answers an upload with its key (the hash when null), hash and size. */
    private static void answerUpload(HttpExchange exchange, byte[] upload, String key) throws IOException {
        String hash;
        try {
            hash = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(upload)));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("key", key != null ? key : hash);
        answer.put("hash", hash);
        answer.put("fsize", upload.length);
        byte[] content = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("ETag", "\"" + hash.toUpperCase(Locale.ROOT) + "\"");
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    /** The text fields of a multipart form go to into; the first file part's bytes are returned (null: none). */
    private static byte[] parseMultipart(String type, byte[] body, Map<String, List<String>> into) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) {
            return null;
        }
        byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        // the first delimiter has no line break before it: start as if the body began with one
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) - 2;
        while (at >= -2) {
            int headersStart = at + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd);
            if (next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("filename=")) {
                file = file != null ? file : content;
            } else if (name.find()) {
                into.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        return file;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    /** path.json, or the file at path itself; null when neither is a file inside the data folder. */
    private File find(String path) throws IOException {
        File folder = dataFolder.getCanonicalFile();
        for (String name : new String[]{path + ".json", path}) {
            File file = new File(folder, name).getCanonicalFile();
            if (file.isFile() && file.toPath().startsWith(folder.toPath())) {
                return file;
            }
        }
        return null;
    }

    private static void parseForm(String form, Map<String, List<String>> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
