package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on this machine that
 * answers the endpoints the app calls, with the state in memory. Every answer is
 * {"code":0,"msg":"...","data":...}; a refusal has another code and a message.
 */
public class AppServer {
    /** What an endpoint does with the request body; it may refuse. */
    public interface Endpoint {
        Object handle(JsonObject body, Session session) throws Refusal;
    }

    /** The caller: its token's user, or 0 when the token is unknown. */
    public static class Session {
        public final long userId;
        public final String token;

        Session(long userId, String token) {
            this.userId = userId;
            this.token = token;
        }
    }

    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Refusal codes: a request the server turns down, and a call without a valid login. */
    public static final int FAIL = 1;
    public static final int NOT_LOGGED_IN = 401;
    /**
     * The coins don't cover a message, call or gift; the message is then {@link #NO_COINS_MSG},
     * which the chat answers with its recharge prompt.
     */
    public static final int NO_COINS = 2;
    public static final String NO_COINS_MSG = "余额不足";
    /** A chat message with a word the server does not let through; the chat then masks it. */
    public static final int BANNED_CONTENT = 27;

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    /** The server's time; tests may replace it to move to another day. */
    public volatile Clock clock = Clock.systemDefaultZone();
    public final Configs configs = new Configs(this);
    public final Accounts accounts = new Accounts(this);
    public final HomeLists homeLists = new HomeLists(this);
    public final Greetings greetings = new Greetings(this);
    public final Tasks tasks = new Tasks(this);
    public final Moments moments = new Moments(this);
    public final Payments payments = new Payments(this);
    public final ImRelay im = new ImRelay(this);
    public final Chats chats = new Chats(this);
    public final Contacts contacts = new Contacts(this);
    public final Gifts gifts = new Gifts(this);
    public final Shop shop = new Shop(this);
    public final SystemNews systemNews = new SystemNews(this);
    public final Calls calls = new Calls(this);
    public final Profiles profiles = new Profiles(this);
    public final Files files;
    public final Verifications verifications;

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        files = new Files(this, http);
        verifications = new Verifications(this, http);
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    long now() {
        return clock.millis();
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    /** The caller's account; refuses a call without a valid login. */
    Account me(Session session) throws Refusal {
        Account account = accounts.byId(session.userId);
        if (account == null) throw new Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
        return account;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return e.getAsLong();
    }

    static int integer(JsonObject body, String key) {
        return (int) num(body, key);
    }

    static boolean bool(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<Long> ids(JsonObject body, String key) {
        List<Long> list = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) list.add(item.getAsLong());
        }
        return list;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, Object> answer = new LinkedHashMap<>();
        Endpoint endpoint = endpoints.get(path);
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            if (endpoint == null) throw new Refusal(404, "no such endpoint: " + path);
            String token = exchange.getRequestHeaders().getFirst("token");
            Session session = new Session(accounts.userOfToken(token), token);
            Object data = endpoint.handle(body, session);
            answer.put("code", 0);
            answer.put("msg", "");
            answer.put("data", data);
        } catch (Refusal refusal) {
            answer.put("code", refusal.code);
            answer.put("msg", refusal.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 500);
            answer.put("msg", String.valueOf(e));
        }
        String json;
        try {
            json = gson.toJson(answer);
        } catch (RuntimeException e) {
            json = gson.toJson(map("code", 500, "msg", String.valueOf(e)));
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on the port given (8920 when none), until stopped. */
    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8920);
        System.out.println("app server stand-in on " + server.url());
    }
}
