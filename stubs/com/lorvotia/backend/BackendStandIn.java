// Backend stand-in: the app's server (the host behind HttpApi, uploads and files) is not part of
// the project, so the start command and the tests run this small HTTP server on a free loopback
// port instead. It answers each path from the data folder it is given: "/user/joinin" from
// "user/joinin.json" (the envelope the app reads: code, message, result), any other file by its
// own path, and 404 where there is no file. It records every request (method, path, parameters,
// headers, body) for the caller to read.
package com.lorvotia.backend;

import com.lorvotia.lookback.http.HttpManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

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

    private BackendStandIn(File dataFolder, int port) throws IOException {
        this.dataFolder = dataFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts the stand-in answering from dataFolder, or points the one already running at it, and
     * forgets the calls recorded so far. It listens on the port of HttpManager's setting when that
     * is set (the build sets it for the tests and the start command, and keeps this package out of
     * Robolectric's class loaders, so there is one stand-in per JVM), else on a free port, which
     * then becomes the setting: call it before HttpApi is first used.
     */
    public static synchronized BackendStandIn start(File dataFolder) throws IOException {
        if (running == null) {
            String setting = System.getProperty(HttpManager.SERVER_PROPERTY);
            int port = setting == null ? 0 : Math.max(URI.create(setting).getPort(), 0);
            running = new BackendStandIn(dataFolder, port);
        } else {
            running.dataFolder = dataFolder;
            running.clear();
        }
        System.setProperty(HttpManager.SERVER_PROPERTY, running.url);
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
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, List<String>> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, params);
            }
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey(), Collections.unmodifiableList(new ArrayList<>(header.getValue())));
            }
            synchronized (calls) {
                calls.add(new Call(exchange.getRequestMethod(), path, Collections.unmodifiableMap(params),
                        Collections.unmodifiableMap(headers), body));
            }

            File file = find(path);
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
