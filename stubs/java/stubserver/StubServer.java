// Stand-in for the app's backend server: answers the app's API URLs over plain HTTP on 127.0.0.1 in the {"code","msg","data"} envelope, from memory and a small data file.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

/**
 * The server stand-in. Tests (and the start command) call {@link #start(int)} with the port of the
 * API host setting; state lives in memory and {@link #reset()} clears it. Paid access is never
 * granted over HTTP: only {@link #grantAccess(String)} from Java gives it.
 */
public final class StubServer {

    /** Success code of the envelope (the client's success code). */
    public static final int CODE_OK = 1;
    /** Code of a refused request. */
    public static final int CODE_FAIL = 0;

    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();
    static final StubState STATE = new StubState();
    static final StubContent CONTENT = new StubContent();
    private static PrivateKey privateKey;
    /** Paths a test made the server refuse, with the message (see {@link #refuse}). */
    private static final Map<String, String> REFUSALS = new java.util.concurrent.ConcurrentHashMap<>();

    private final int port;
    private final HttpServer server;
    private volatile boolean stopped;

    private StubServer(int port) throws IOException {
        this.port = port;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver-" + port);
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized StubServer start(int port) {
        StubServer running = RUNNING.get(port);
        if (running != null && !running.stopped) {
            return running;
        }
        // Robolectric loads this class once per sandbox: a server of another sandbox's copy may hold the port.
        // Each copy leaves a closer under a JVM-wide key, so the port can be handed over.
        String key = "stubserver.closer." + port;
        Object other = System.getProperties().get(key);
        if (other instanceof AutoCloseable) {
            try {
                ((AutoCloseable) other).close();
            } catch (Exception ignored) {
                // the other server is already gone
            }
        }
        try {
            StubServer s = new StubServer(port);
            RUNNING.put(port, s);
            System.getProperties().put(key, (AutoCloseable) s::stop);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on 127.0.0.1:" + port, e);
        }
    }

    /** Runs the server alone: {@code java stubserver.StubServer [port]} (default 18080) until killed. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stub server on " + s.getBaseUrl());
        Thread.currentThread().join();
    }

    /** Stops this server; its port may be started again. */
    public void stop() {
        synchronized (StubServer.class) {
            RUNNING.remove(port, this);
        }
        stopped = true;
        server.stop(0);
    }

    /** Clears everything stored (users, tokens, records, forum posts, orders, old accounts, grants). */
    public void reset() {
        STATE.clear();
        REFUSALS.clear();
    }

    public int getPort() {
        return port;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /**
     * Test hook: gives the user paid access (activeStatus 1 and every API name in accessApiMap).
     * The argument is matched against a user's device uid, id or userName; a device uid with no
     * user yet is remembered and applies to the device user created later.
     */
    public static void grantAccess(String uid) {
        STATE.grantAccess(uid);
    }

    /** Test hook: requests to the API path are answered with an error envelope carrying msg (until reset). */
    public static void refuse(String path, String msg) {
        REFUSALS.put(path, msg);
    }

    /** Test hook: what the app reported to /pay/.../payClose/service, one entry per reported order. */
    public static List<JSONObject> paymentReports() {
        synchronized (STATE) {
            List<JSONObject> reports = new ArrayList<>();
            for (JSONObject o : STATE.orders.values()) {
                if (o.containsKey("clientReport")) {
                    reports.add(o.getJSONObject("clientReport"));
                }
            }
            return reports;
        }
    }

    /** Test hook: a newer build of the app (this version code) is published; checkUpdate answers it. */
    public static void publishVersion(int versionCode) {
        STATE.publishedVersion = versionCode;
    }

    /**
     * Test hook: stores an account of the old app version (fields of UserVo: id, uid, userName,
     * nickName, phone, gender, activeNumber, activeStartDate, activeStopDate). Returns its id.
     */
    public static String addOldUser(Map<String, ?> oldUser) {
        return STATE.addOldUser(new JSONObject(new LinkedHashMap<String, Object>(oldUser)));
    }

    /**
     * Values that the app encrypts before sending (uid, password, WeChat code) in plain text: decrypted
     * with the private key of /stubserver/rsa_private_key.pem, whose public key is the app's setting
     * SP_KEY_RSA_PUBLIC_KEY. A value that is not encrypted stays as it is.
     */
    static String decode(String v) {
        if (v == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey());
            return new String(cipher.doFinal(Base64.getDecoder().decode(v)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return v;
        }
    }

    private static synchronized PrivateKey privateKey() throws GeneralSecurityException {
        if (privateKey == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/rsa_private_key.pem")) {
                String pem = Req.readAll(in).replaceAll("-----[A-Z ]+-----|\\s", "");
                privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return privateKey;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex, getBaseUrl());
            if (req.path.startsWith("/h5/") || req.path.equals("/h5")) {
                send(ex, 200, "text/html; charset=utf-8", StubContent.page(req.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (req.path.startsWith("/static/") || req.path.startsWith("/attachment/findAttachment/")) {
                send(ex, 200, "image/png", StubContent.png(req.path));
                return;
            }
            if (StubOldRoutes.handles(req.path)) {
                // the old version's API answers bare JSON, not the envelope
                send(ex, 200, "application/json; charset=utf-8", StubOldRoutes.answer(req).getBytes(StandardCharsets.UTF_8));
                return;
            }
            StubRoutes.Route route = StubRoutes.find(req.path);
            JSONObject env = new JSONObject(true);
            int status = 200;
            if (route == null) {
                status = 404;
                env.put("code", 404);
                env.put("msg", "接口不存在: " + req.path);
                env.put("data", null);
            } else {
                try {
                    if (REFUSALS.containsKey(req.path)) {
                        throw new Refused(REFUSALS.get(req.path));
                    }
                    Object data = route.handle(req);
                    env.put("code", StubRoutes.CODE_200.contains(req.path) ? 200 : CODE_OK);
                    env.put("msg", "success");
                    env.put("data", data);
                } catch (Refused r) {
                    env.put("code", r.code);
                    env.put("msg", r.getMessage());
                    env.put("data", null);
                }
            }
            send(ex, status, "application/json; charset=utf-8",
                    JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | Error e) {
            JSONObject env = new JSONObject(true);
            env.put("code", 500);
            env.put("msg", "服务器错误: " + e);
            send(ex, 500, "application/json; charset=utf-8", env.toJSONString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A refused request: answered with an error envelope carrying the message. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(String msg) {
            this(CODE_FAIL, msg);
        }

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query/form parameters, the JSON body, and the headers the app sends. */
    static final class Req {
        final String method;
        final String path;
        final String baseUrl;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        JSONObject body = new JSONObject();

        Req(HttpExchange ex, String baseUrl) throws IOException {
            this.baseUrl = baseUrl;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            parseForm(ex.getRequestURI().getRawQuery());
            for (Map.Entry<String, java.util.List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
                }
            }
            String text = readAll(ex.getRequestBody());
            if (!text.trim().isEmpty()) {
                String type = headers.getOrDefault("content-type", "");
                if (type.contains("x-www-form-urlencoded")) {
                    parseForm(text);
                } else {
                    Object json = JSON.parse(text);
                    if (json instanceof JSONObject) {
                        body = (JSONObject) json;
                    } else if (json instanceof JSONArray) {
                        body.put("list", json);
                    }
                }
            }
        }

        private void parseForm(String raw) throws UnsupportedEncodingException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                params.put(k, v);
            }
        }

        private static String readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }

        /** A parameter from the query/form, else from the JSON body; null when absent. */
        String p(String name) {
            String v = params.get(name);
            if (v == null && body.containsKey(name) && body.get(name) != null) {
                v = String.valueOf(body.get(name));
            }
            return v;
        }

        /** The first non-blank of the given parameter names. */
        String p(String... names) {
            for (String n : names) {
                String v = p(n);
                if (v != null && !v.trim().isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        int i(String name, int def) {
            String v = p(name);
            if (v == null) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The device id the app sends in the "uid" header. */
        String deviceUid() {
            String v = headers.get("uid");
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        /** The login token of the "authorization" header (raw; a "Bearer " prefix is dropped). */
        String token() {
            String v = headers.get("authorization");
            if (v == null || v.trim().isEmpty()) {
                return null;
            }
            v = v.trim();
            return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
        }

        /** Replaces the {host} placeholder of data-file values with this server's base URL. */
        String host(String v) {
            return v == null ? null : v.replace("{host}", baseUrl);
        }
    }
}
