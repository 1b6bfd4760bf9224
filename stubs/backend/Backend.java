package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Backend stand-in: a small replacement for the app's own server, which can't be had.
 *
 * <ul>
 * <li>One process, loopback only: binds 127.0.0.1 with the JDK's com.sun.net.httpserver and a small
 *     thread pool, behind a tiny relay on the public port that lets "//" targets through (see
 *     {@link #relay}). Nothing here is reachable from outside the machine.</li>
 * <li>In-memory state, seeded at start from the classpath resource {@code /backend/data.json}
 *     ("BASE/" in it becomes {@link #baseUrl()}). Users, sessions, claims, sign-ins, reservations,
 *     messages and uploads live only as long as the server does.</li>
 * <li>Two roots: {@code /} (the host root, "B") and {@code /api/app/v3/} ("V3"); {@code //} is read
 *     as {@code /}. Requests dispatch on (root, {@code ct}, {@code ac}); GET query, urlencoded POST and
 *     multipart are all accepted for every action (see {@link Actions} for the list).</li>
 * <li>Envelopes: {@code {"code":1,"message":"","data":...}}; lists add {@code "p"} = page served + 1
 *     and {@code "max_p"} = last page (>= 1). Errors are code 0 with a Chinese message.</li>
 * <li>{@code uid} is the session token handed out as {@code data} by login/register.
 *     {@code sign} is not checked (the app's salts are placeholders).</li>
 * <li>Also serves {@code /static/*} (small generated PNGs for the seed data's images),
 *     {@code /uploads/*} (files sent to app/upload) and {@code /api/token.php} (answers the base URL
 *     without its trailing slash, the way the app's bootstrap expects).</li>
 * <li>No payment is taken anywhere; only tests make someone VIP ({@link #setVip}).</li>
 * </ul>
 */
public final class Backend {
    /** Answers one action; returns a JSON-able object (usually a Map) or a {@link Raw}. */
    interface Action { Object run(Req r) throws Exception; }

    /** A non-JSON answer: HTML page, plain text, image. */
    static final class Raw {
        final int status; final String type; final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Raw text(String s) { return new Raw(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        static Raw html(String s) { return new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final ExecutorService pool;
    private final ServerSocket front;
    private final ExecutorService relays = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-relay");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    final String base;
    final Map<String, Object> data;
    final Map<String, String> init = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();         // user id -> user
    final Map<String, String> sessions = new HashMap<>();          // token (uid) -> user id
    final Map<String, String[]> codes = new HashMap<>();           // phone/email -> {code, sessionid}
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final List<Map<String, String>> events = new ArrayList<>();
    final List<String> queries = new ArrayList<>();                 // raw URL queries, oldest first
    int pageSize = 10;
    int nextUserId = 10001;
    int nextMessageId = 1;

    private Backend(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        front = new ServerSocket(port, 50, loopback);
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        base = "http://127.0.0.1:" + front.getLocalPort() + "/";
        data = loadData(base);
        for (Map.Entry<String, Object> e : obj("init").entrySet()) init.put(e.getKey(), str(e.getValue()));
        new Actions(this).register();
        new WealActions(this).register();
        new GameDetailActions(this).register();
        new LiveActions(this).register();
        new AccountActions(this).register();
        new MeActions(this).register();
        new TradeActions(this).register();
        new DongtaiActions(this).register();
        new VideoActions(this).register();
        new VipActions(this).register();
        new HomeActions(this).register();
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        relays.execute(() -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    relays.execute(() -> relay(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1:{@code port} (0 = any free port). */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() { return front.getLocalPort(); }

    /** {@code http://127.0.0.1:PORT/}; the app's V3 root is this plus {@code api/app/v3/}. */
    public String baseUrl() { return base; }

    public void stop() {
        try { front.close(); } catch (IOException ignored) { }
        server.stop(0);
        pool.shutdownNow();
        relays.shutdownNow();
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(b.baseUrl());
    }

    /** Registers a user (for tests) and returns a session token (the app's {@code uid}). */
    public synchronized String register(String name, String password) {
        if (findByLogin(name) != null) throw new IllegalArgumentException("user name taken: " + name);
        return newSession(createUser(name, password, null));
    }

    /** Sets the VIP level of the user behind a session token (tests only; the server never does). */
    public synchronized void setVip(String uid, int level) {
        User u = userOf(uid);
        if (u == null) throw new IllegalArgumentException("unknown uid: " + uid);
        u.vip = level;
    }

    /** Sets an appInit switch, e.g. {@code burying_switch} = "1". */
    public synchronized void setConfig(String key, String value) { init.put(key, value); }

    /** Changes the page size of every paged list (default 10). */
    /** Sets a user's diamonds (tests; the app has no way to buy them). */
    public synchronized void setCoin(String uid, int coin) { userOf(uid).coin = coin; }

    public synchronized void setPageSize(int size) { pageSize = Math.max(1, size); }

    /** Events posted to data_burying so far, oldest first (keys: type, user_id, member_id, uid, time). */
    public synchronized List<Map<String, String>> events() {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> e : events) out.add(new LinkedHashMap<>(e));
        return out;
    }

    /** The raw URL query strings of the requests so far, oldest first. */
    public synchronized List<String> queries() { return new ArrayList<>(queries); }

    /** The last SMS/email code issued for a phone number or email address, or null. */
    public synchronized String lastCode(String target) {
        String[] c = codes.get(target);
        return c == null ? null : c[0];
    }

    /** What app/account_info would answer for this session token (null if unknown). */
    public synchronized Map<String, Object> user(String uid) {
        User u = userOf(uid);
        return u == null ? null : Actions.userInfo(this, u);
    }

    // ---------------------------------------------------------------- transport

    /**
     * The JDK HttpServer answers 400 to a request target that starts with "//" (what OkHttp sends for
     * the app's {@code BASEURL + "/?ct=..."}), before any handler runs. So the public port is this
     * relay: it reads one request head, collapses the leading slashes of its target, adds
     * "Connection: close", and splices the bytes to and from the HttpServer on an inner loopback port.
     */
    private void relay(Socket client) {
        try (client; Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int last4 = 0;
            while (last4 != 0x0D0A0D0A) {
                int c = in.read();
                if (c < 0 || head.size() > 65536) return;
                head.write(c);
                last4 = (last4 << 8) | c;
            }
            String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r\n");
            String[] requestLine = lines[0].split(" ", 3);
            if (requestLine.length == 3) requestLine[1] = requestLine[1].replaceFirst("^/{2,}", "/");
            StringBuilder sb = new StringBuilder(String.join(" ", requestLine)).append("\r\n");
            for (int i = 1; i < lines.length; i++) {
                if (!lines[i].isEmpty() && !lines[i].toLowerCase().startsWith("connection:")) sb.append(lines[i]).append("\r\n");
            }
            OutputStream toInner = inner.getOutputStream();
            toInner.write(sb.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            toInner.flush();
            relays.execute(() -> {
                try { in.transferTo(toInner); } catch (IOException ignored) { }
            });
            inner.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException ignored) {
            // the client went away
        }
    }

    void on(String roots, String ctAc, Action a) {
        for (String root : roots.split(",")) actions.put(root.trim() + " " + ctAc, a);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            synchronized (this) { queries.add(String.valueOf(ex.getRequestURI().getRawQuery())); }
            if (path.equals("/")) {
                out = dispatch(Req.read(ex, "B"));
            } else if (path.equals("/api/app/v3/") || path.equals("/api/app/v3")) {
                out = dispatch(Req.read(ex, "V3"));
            } else if (path.startsWith("/static/")) {
                out = new Raw(200, "image/png", images.computeIfAbsent(path, Backend::png));
            } else if (path.startsWith("/uploads/")) {
                byte[] f;
                synchronized (this) { f = uploads.get(path.substring(9)); }
                out = f == null ? notFound() : new Raw(200, contentType(path), f);
            } else if (path.equals("/api/token.php")) {
                out = Raw.text(base.substring(0, base.length() - 1));
            } else {
                out = notFound();
            }
        } catch (Exception e) {
            out = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.getResponseHeaders().set("Connection", "close");   // the relay carries one exchange per connection
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(raw.body); }
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        String ct = r.get("ct"), ac = r.get("ac");
        if (ct.isEmpty() && r.root.equals("B")) return Raw.html(Actions.html("后端替身", "这是应用后端的本地替身（仅限本机访问）。"));
        Action a = actions.get(r.root + " " + ct + "/" + ac);
        if (a == null) a = actions.get("* " + ct + "/" + ac);
        if (a == null) return err("unknown action " + ct + "/" + ac);
        synchronized (this) { return a.run(r); }
    }

    private static Raw notFound() { return new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)); }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- envelopes and small helpers

    static Map<String, Object> env(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    static Map<String, Object> ok(Object data) { return env(1, "", data); }

    static Map<String, Object> ok(String message, Object data) { return env(1, message, data); }

    static Map<String, Object> err(String message) { return env(0, message, null); }

    /** A like that toggles: the first (key not in likes) adds one to target's zan, the second takes it back. */
    static Map<String, Object> toggleZan(java.util.Set<String> likes, String key, Map<String, Object> target) {
        int zan = num(target.get("zan"));
        if (likes.remove(key)) {
            target.put("zan", Math.max(0, zan - 1));
            return ok("已取消", String.valueOf(Math.max(0, zan - 1)));
        }
        likes.add(key);
        target.put("zan", zan + 1);
        return ok("点赞成功", String.valueOf(zan + 1));
    }

    /** A {@code Codes} answer with the requested page of {@code all}: p = page + 1, max_p >= 1. */
    Map<String, Object> page(List<?> all, Req r) {
        int p = r.page();
        int max = Math.max(1, (all.size() + pageSize - 1) / pageSize);
        int from = Math.min(all.size(), (p - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        return map("code", 1, "message", "", "data", new ArrayList<>(all.subList(from, to)), "p", p + 1, "max_p", max);
    }

    /** Page numbers for lists that sit inside {@code data} ({@code GroupChat}, {@code Chosen}). */
    Map<String, Object> innerPage(List<?> all, Req r, String listKey) {
        Map<String, Object> pg = page(all, r);
        return map("p", pg.get("p"), "max_p", pg.get("max_p"), listKey, pg.get("data"));
    }

    /** A whole list as one page ({@code p} 2, {@code max_p} 1). */
    static Map<String, Object> all(List<?> list) {
        return map("code", 1, "message", "", "data", list, "p", 2, "max_p", 1);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        Object v = data.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> obj(String key) {
        Object v = data.get(key);
        return v == null ? new LinkedHashMap<>() : (Map<String, Object>) v;
    }

    /** The item of seed list {@code key} whose {@code idKey} equals {@code id}, or null. */
    Map<String, Object> find(String key, String idKey, String id) {
        for (Map<String, Object> item : list(key)) if (str(item.get(idKey)).equals(id)) return item;
        return null;
    }

    /** JSON numbers come in as Long or Double; this prints them as the integers they mostly are. */
    static String str(Object v) {
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    static int num(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        try { return Integer.parseInt(str(v)); } catch (NumberFormatException e) { return 0; }
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String random(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    // ---------------------------------------------------------------- users and sessions

    User userOf(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    /** The user behind the request's {@code uid}, or null. */
    User user(Req r) { return userOf(r.get("uid")); }

    /** A user by name, phone or email (what the login form accepts), or null. */
    User findByLogin(String s) {
        if (s == null || s.isEmpty()) return null;
        for (User u : users.values()) {
            if (s.equals(u.name) || s.equals(u.phone) || s.equals(u.email)) return u;
        }
        return null;
    }

    User findByInvite(String code) {
        for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    String newSession(User u) {
        String token = random("0123456789abcdef", 32);
        sessions.put(token, u.id);
        return token;
    }

    /** Creates a user; a known {@code invite} code links them to the inviter and rewards the inviter. */
    User createUser(String name, String password, String invite) {
        String code;
        do { code = random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6); } while (findByInvite(code) != null);
        User u = new User(String.valueOf(nextUserId++), name, password == null ? "" : password, code,
                base + "static/face_default.png", now());
        users.put(u.id, u);
        Map<String, Object> w = obj("welcome_message");
        addMessage(u, str(w.get("title")), str(w.get("content")));
        if (invite != null && !invite.isEmpty()) applyInvite(u, findByInvite(invite));
        return u;
    }

    void applyInvite(User u, User inviter) {
        if (inviter == null || inviter == u || !u.inviter.isEmpty()) return;
        u.inviter = inviter.id;
        inviter.points += 100;
        inviter.invitePoints += 100;
        String masked = u.name.length() > 3 ? u.name.substring(0, 3) + "***" : u.name + "***";
        inviter.invited.add(0, map("user_name", masked, "time", now(), "points", "100", "status", "已注册"));
        addMessage(inviter, "邀请成功", "好友 " + masked + " 通过你的邀请注册，奖励100积分。");
    }

    void addMessage(User u, String title, String content) {
        u.messages.add(0, map("id", nextMessageId++, "title", title, "content", content, "time", now(), "is_read", 0));
    }

    /** Issues a 6-digit code for a phone/email and returns {code, sessionid}. */
    String[] issueCode(String target) {
        String[] c = {random("123456789", 1) + random("0123456789", 5), random("0123456789abcdef", 16)};   // no leading 0: bind codes travel as Int
        codes.put(target, c);
        return c;
    }

    /** True when {@code code} is the last one issued for {@code target} (and the session id matches, if sent). */
    boolean checkCode(String target, String code, String sessionid) {
        String[] c = codes.get(target);
        return c != null && c[0].equals(code) && (sessionid.isEmpty() || c[1].equals(sessionid));
    }

    // ---------------------------------------------------------------- seed data and images

    private static Map<String, Object> loadData(String base) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new IOException("classpath resource /backend/data.json is missing");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("BASE/", base);
            return GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        }
    }

    /** A small solid-colour PNG whose colour follows the path, built without java.awt. */
    private static byte[] png(String path) {
        int w = path.contains("banner") || path.contains("welcome") || path.contains("act") ? 240 : 64;
        int h = w == 64 ? 64 : 120;
        int hash = path.hashCode();
        byte r = (byte) (0x40 | (hash & 0xBF)), g = (byte) (0x40 | ((hash >> 8) & 0xBF)), b = (byte) (0x40 | ((hash >> 16) & 0xBF));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) { raw[i++] = r; raw[i++] = g; raw[i++] = b; }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = body.length;
        out.writeBytes(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
