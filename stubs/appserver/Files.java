package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * File storage in place of the cloud object storage: a logged-in user PUTs a file to
 * /oss/&lt;key&gt; and anyone GETs it back from there (the address prefix is Configs' file domain).
 */
public class Files {
    private final AppServer server;
    private final Map<String, byte[]> stored = new ConcurrentHashMap<>();

    Files(AppServer server, HttpServer http) {
        this.server = server;
        http.createContext("/oss/", this::serve);
    }

    /** The file stored under key, or null. */
    public byte[] get(String key) {
        return stored.get(key);
    }

    /** A PUT answers like the other endpoints: code 0, or a refusal without a login. */
    private void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/oss/".length());
        int status = 200;
        byte[] answer;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            if ("PUT".equals(exchange.getRequestMethod())) {
                boolean loggedIn = server.accounts.userOfToken(exchange.getRequestHeaders().getFirst("token")) != 0;
                if (loggedIn && !key.isEmpty()) stored.put(key, body);
                answer = (loggedIn ? "{\"code\":0,\"msg\":\"\"}" : "{\"code\":401,\"msg\":\"登录已失效，请重新登录\"}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            } else {
                byte[] file = stored.get(key);
                status = file == null ? 404 : 200;
                answer = file == null ? new byte[0] : file;
            }
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
