package appserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts of the server stand-in: verify codes per phone, users, and the login tokens.
 */
public class Accounts {
    private final AppServer server;
    final Map<String, Long> tokens = new ConcurrentHashMap<>();

    Accounts(AppServer server) {
        this.server = server;
    }

    long userOfToken(String token) {
        Long userId = token == null ? null : tokens.get(token);
        return userId == null ? 0 : userId;
    }
}
