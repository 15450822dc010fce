// Stand-in for the app's REST backend, which can't be had: a small HTTP server on the loopback
// address that serves the endpoints the app calls, over the seed data in /stubserver/seed.json,
// doing the real work (stored password hashes, issued tokens and verification codes, a stored
// class choice). Test code only (tests and the start example); it never ships in the app.
package com.velmemex.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Entry point for tests: {@link #start()} serves http://127.0.0.1:&lt;port&gt;/api/ (port from the
 * system property velmemex.server.port, default 18089). Every answer is HTTP 200 with the app's
 * envelope {"Msg", "Info", "Message", "ResultCode"}; a request with an unknown Token gets
 * ResultCode 20007. An unknown path gets HTTP 404. A GET below /media/ of a video (name.mp4) or
 * a published app package (name.apk) answers its raw bytes instead (see {@link #media}). A POST body is JSON, or multipart/form-data
 * (text fields as text, each file as its byte count); a GET passes its query string instead.
 * <p>
 * Seed users (phone / plain password; the app sends the MD5 hex of the password):
 * 13800000001 / abc12345 (institution 1, classes 101 and 102, class 101 selected),
 * 13900000002 / xyz67890 (institution 2, class 201, none selected),
 * 13700000003 / qwe13579 (closed account: login is refused).
 */
public final class StubServer {
    /** System property holding the running HttpServer, shared by every class loader. */
    private static final String INSTANCE_KEY = "velmemex.stubserver.instance";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Store store;

    private StubServer() {
    }

    /**
     * Stops any server started before (from any class loader), loads the seed afresh and starts
     * serving. Returns the base URL.
     */
    public static synchronized String start() throws IOException {
        Object previous = System.getProperties().remove(INSTANCE_KEY);
        if (previous instanceof HttpServer) {
            ((HttpServer) previous).stop(0);
        }
        int port = Integer.getInteger("velmemex.server.port", 18089);
        final Store fresh = new Store(GSON, Seed.load(GSON));
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> handle(fresh, exchange));
        server.createContext("/media/", exchange -> { // on a thread of its own, so the API answers meanwhile
            Thread sender = new Thread(() -> media(exchange), "media");
            sender.setDaemon(true);
            sender.start();
        });
        server.start();
        System.getProperties().put(INSTANCE_KEY, server);
        store = fresh;
        return "http://127.0.0.1:" + port + "/api/";
    }

    /** The last verification code issued for the phone, or null. */
    public static String codeFor(String phone) {
        return current().codeFor(phone);
    }

    /** How many requests reached this path (below /api/) since start(). */
    public static int requests(String path) {
        return current().requests(path);
    }

    /** The stored record of the user with this phone (live, not a copy), or null. */
    public static UserRecord user(String phone) {
        return current().user(phone);
    }

    /** The ids of the on-line checks the user passed (a confirmed window or a matching face). */
    public static List<Integer> onlineChecks(String phone) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement check : current().study(user(phone)).checks) {
            if (Store.number(check.getAsJsonObject(), "CheckId") > 0) {
                ids.add(Store.number(check.getAsJsonObject(), "CheckId"));
            }
        }
        return ids;
    }

    private static synchronized Store current() {
        if (store == null) {
            throw new IllegalStateException("StubServer.start() has not been called");
        }
        return store;
    }

    private static void handle(Store target, HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (!path.startsWith("/api/") || !"POST".equals(method) && !"GET".equals(method)) {
                exchange.sendResponseHeaders(path.startsWith("/api/") ? 405 : 404, -1);
                return;
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            // An unreadable body counts as an empty one, which every endpoint refuses.
            JsonObject body = new JsonObject();
            if ("GET".equals(method)) {
                fields(body, exchange.getRequestURI().getRawQuery());
            } else if (type.startsWith("multipart/form-data")) {
                parts(body, exchange.getRequestBody(), type.substring(type.indexOf("boundary=") + 9));
            } else {
                try {
                    JsonElement parsed = JsonParser.parseString(read(exchange.getRequestBody()));
                    if (parsed.isJsonObject()) {
                        body = parsed.getAsJsonObject();
                    }
                } catch (RuntimeException ignored) {
                }
            }
            JsonObject answer = target.call(path.substring("/api/".length()), body);
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * A video or package below /media/ (any name ending .mp4 or .apk): 512 KB made from its name, sent in 32 KB pieces
     * 50 ms apart, as a slow network would. "Range: bytes=N-" gets the bytes from N with 206 and
     * Content-Range, so a download can resume.
     */
    private static void media(HttpExchange exchange) {
        try {
            String name = exchange.getRequestURI().getPath().substring("/media/".length());
            if (!name.matches(".*\\.(mp4|apk)") || !"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] file = new byte[512 * 1024];
            new java.util.Random(name.hashCode()).nextBytes(file);
            String range = String.valueOf(exchange.getRequestHeaders().getFirst("Range"));
            int from = range.matches("bytes=\\d+-") ? Integer.parseInt(range.substring(6, range.length() - 1)) : 0;
            if (from >= file.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".apk") ? "application/vnd.android.package-archive" : "video/mp4");
            if (from > 0) {
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length - 1) + "/" + file.length);
            }
            exchange.sendResponseHeaders(from > 0 ? 206 : 200, file.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                for (int at = from; at < file.length; at += 32 * 1024) {
                    out.write(file, at, Math.min(32 * 1024, file.length - at));
                    out.flush();
                    Thread.sleep(50);
                }
            }
        } catch (IOException | InterruptedException ignored) { // the app stopped the download
        } finally {
            exchange.close();
        }
    }

    /** The query string's fields (a=1&amp;b=x) as text properties of the body. */
    private static void fields(JsonObject body, String query) throws IOException {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /**
     * The parts of a multipart/form-data body: a text field as a text property, a file (a part
     * with a filename) as the number of its bytes, under the part's name.
     */
    private static void parts(JsonObject body, InputStream in, String boundary) throws IOException {
        String all = new String(readBytes(in), StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary.replace("\"", "")), -1)) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || !part.endsWith("\r\n")) {
                continue;
            }
            String value = part.substring(split + 4, part.length() - 2);
            if (part.substring(0, split).contains("filename=")) {
                body.addProperty(name.group(1), value.length());
            } else {
                body.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
