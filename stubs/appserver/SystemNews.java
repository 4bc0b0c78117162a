package appserver;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static appserver.AppServer.map;

/**
 * The official messages the server sends each user (SystemMsg in the app), kept per user and
 * answered oldest first.
 */
public class SystemNews {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final AppServer server;
    private final Map<Long, List<Map<String, Object>>> news = new ConcurrentHashMap<>();

    SystemNews(AppServer server) {
        this.server = server;
        server.on("message/system", (body, session) -> news.getOrDefault(server.me(session).id, List.of()));
    }

    /** Sends userId a message: title, text, a picture's address and a web page's ("" for none). */
    public void send(long userId, String title, String content, String picture, String webUrl) {
        String time = TIME.format(Instant.ofEpochMilli(server.now()).atZone(server.clock.getZone()));
        news.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(map("msgTime", time,
                "title", title, "content", content, "url", picture, "webUrl", webUrl, "hightlight", webUrl.isEmpty() ? "" : content));
    }
}
