package appserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;
import static appserver.AppServer.num;
import static appserver.AppServer.str;

/**
 * Moments (the square of users' posts and their likes) and the users' comments on the app.
 */
public class Moments {
    static class Moment {
        final long id;
        final long userId;
        final String text;
        final long time;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();

        Moment(long id, long userId, String text, long time) {
            this.id = id;
            this.userId = userId;
            this.text = text;
            this.time = time;
        }
    }

    private final AppServer server;
    private final AtomicLong nextId = new AtomicLong(1);
    private final List<Moment> moments = new CopyOnWriteArrayList<>();
    /** Per user, the score and text of the comment on the app. */
    private final Map<Long, Object[]> comments = new ConcurrentHashMap<>();

    Moments(AppServer server) {
        this.server = server;
        server.on("moment/post", this::post);
        server.on("moment/plaza", this::plaza);
        server.on("moment/like", this::like);
        server.on("comment/info", (body, session) -> map("a", comments.containsKey(server.me(session).id)));
        server.on("comment/submit", this::comment);
    }

    /** a user id, b the text. */
    private Object post(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        String text = str(body, "b").trim();
        if (text.isEmpty()) throw new AppServer.Refusal(FAIL, "内容不能为空");
        Moment moment = new Moment(nextId.getAndIncrement(), me.id, text, server.now());
        moments.add(0, moment);
        return map("a", moment.id);
    }

    /** a user id, b page: the newest moments first; d pages. */
    private Object plaza(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        int page = Math.max(1, integer(body, "b"));
        int size = server.configs.pageSize;
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(moments.size(), page * size); i++) {
            Moment m = moments.get(i);
            Account author = server.accounts.byId(m.userId);
            list.add(map("a", m.id, "b", m.userId, "c", author.nickname, "d", author.avatar, "e", m.text,
                    "f", m.likes.size(), "g", m.likes.contains(me.id), "h", m.time));
        }
        return map("a", list, "c", page, "d", (moments.size() + size - 1) / size);
    }

    /** a user id, b moment id: likes it, or takes the like back. */
    private Object like(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        long id = num(body, "b");
        for (Moment m : moments) {
            if (m.id != id) continue;
            if (m.likes.remove(me.id)) return map("msg", "已取消点赞");
            m.likes.add(me.id);
            return map("msg", "点赞成功");
        }
        throw new AppServer.Refusal(FAIL, "动态不存在");
    }

    /** a user id, b score 1..5, c text. */
    private Object comment(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        int score = integer(body, "b");
        if (score < 1 || score > 5) throw new AppServer.Refusal(FAIL, "请选择评分");
        comments.put(me.id, new Object[]{score, str(body, "c")});
        return null;
    }
}
