// Stand-in for the app's backend: an in-memory HTTP server answering the app's service calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Core: start/stop on 127.0.0.1, request parsing (query, form, JSON body, multipart, token -> user)
 * and answers in the HttpResult envelope {code, msg, data}. Paths are matched without the leading
 * "/api/" and with repeated slashes collapsed, so proxied absolute addresses land on the same routes.
 * Endpoints live in one class per area, each with a static register(BackendServer).
 */
public class BackendServer {

    public interface Endpoint {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: the envelope with this code, message and data. */
    public static class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        public Fail(String msg) {
            this(400, msg, null);
        }
    }

    /** A 400 answer with msg unless ok. */
    public static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Fail(msg);
        }
    }

    /** A success answer with its own message. */
    public static class Ok {
        final String msg;
        final Object data;

        public Ok(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** An answer outside the envelope (pages, files, plain JSON). */
    public static class Raw {
        final int status;
        final String type;
        final byte[] body;

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    public static class Req {
        public final BackendServer server;
        public final String path;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        final Db.User user;

        Req(BackendServer server, String path, Db.User user) {
            this.server = server;
            this.path = path;
            this.user = user;
        }

        public String get(String name) {
            return fields.get(name);
        }

        /** The field, or a 400 answer with msg when it is empty. */
        public String need(String name, String msg) {
            String v = fields.get(name);
            check(v != null && !v.trim().isEmpty(), msg);
            return v.trim();
        }

        /** The user of the token header, or a 410 answer. */
        public Db.User user() {
            if (user == null) {
                throw new Fail(410, "登录已失效，请重新登录", null);
            }
            return user;
        }
    }

    public final Db db = new Db();
    /** Every request seen, as "host path". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    final Gson gson = new Gson();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private HttpServer http;

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        AccountEndpoints.register(s);
        LoanEndpoints.register(s);
        RepayEndpoints.register(s);
        CreditEndpoints.register(s);
        MineEndpoints.register(s);
        CommonEndpoints.register(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + s.baseUrl() + " (SMS codes are printed here)");
        s.db.smsLog = System.out;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's base URL for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** The last SMS code sent to phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (db) {
            Db.Sms sms = db.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    /** Registers an endpoint; a path ending in "*" matches every path with that prefix. */
    public void on(String path, Endpoint e) {
        routes.put(path, e);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/", "").replaceFirst("^api/", "");
        requests.add(ex.getRequestHeaders().getFirst("Host") + " " + path);
        Object answer;
        try {
            synchronized (db) {
                Req r = new Req(this, path, db.byToken(ex.getRequestHeaders().getFirst("token")));
                parse(ex, r);
                Endpoint e = routes.get(path);
                if (e == null) {
                    e = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
                }
                if (e == null) {
                    throw new Fail(404, "接口不存在: " + path, null);
                }
                answer = e.handle(r);
            }
            if (answer instanceof Ok) {
                answer = json(envelope(200, ((Ok) answer).msg, ((Ok) answer).data));
            } else if (!(answer instanceof Raw)) {
                answer = json(envelope(200, "操作成功", answer));
            }
        } catch (Fail f) {
            answer = json(envelope(f.code, f.getMessage(), f.data));
        } catch (Exception e) {
            answer = json(envelope(500, String.valueOf(e), null));
        }
        Raw raw = (Raw) answer;
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    Raw json(Object o) {
        return new Raw(200, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        form(ex.getRequestURI().getRawQuery(), r.fields);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.fields);
        } else if (type.startsWith("application/json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    r.fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        }
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to fields, parts with a filename to files (by part name). */
    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = headers.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                r.files.put(name, bytes);
            } else {
                r.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** A small ordered map from key/value pairs, for answers. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Raw html(String title, String body) {
        return new Raw(200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
