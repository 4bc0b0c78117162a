package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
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
 * Moments (the square of users' posts, each user's own list, their likes and comments), the topics
 * and love stories shown above them, and the users' comments on the app.
 */
public class Moments {
    public static final int TEXT = 1;
    public static final int PICTURES = 2;
    public static final int VIDEO = 3;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static class Moment {
        final long id;
        final long userId;
        final String text;
        final int kind;
        final List<String> media;
        final long time;
        final Set<Long> likes = ConcurrentHashMap.newKeySet();
        /** Author, text and time of each comment, oldest first. */
        final List<Object[]> comments = new CopyOnWriteArrayList<>();

        Moment(long id, long userId, String text, int kind, List<String> media, long time) {
            this.id = id;
            this.userId = userId;
            this.text = text;
            this.kind = kind;
            this.media = media;
            this.time = time;
        }
    }

    private final AppServer server;
    private final AtomicLong nextId = new AtomicLong(1);
    private final List<Moment> moments = new CopyOnWriteArrayList<>();
    /** The topics (TopicSquareData fields) and love stories (LoveStoryEnterInfoDetail fields); tests may fill them. */
    public final List<Map<String, Object>> topics = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> loveStories = new CopyOnWriteArrayList<>();
    /** Per user, the score and text of the comment on the app. */
    private final Map<Long, Object[]> comments = new ConcurrentHashMap<>();

    Moments(AppServer server) {
        this.server = server;
        server.on("moment/post", this::post);
        server.on("moment/plaza", this::plaza);
        server.on("moment/user", this::ofUser);
        server.on("moment/like", this::like);
        server.on("moment/comment", this::commentMoment);
        server.on("moment/detail", this::detail);
        server.on("moment/delete", this::delete);
        server.on("topic/list", (body, session) -> map("a", topics));
        server.on("loveStory/list", (body, session) -> map("b", loveStories));
        server.on("comment/info", (body, session) -> map("a", comments.containsKey(server.me(session).id)));
        server.on("comment/submit", this::comment);
    }

    /** a user id, b the text, c the pictures' or the video's paths, d 3 for a video. */
    private Object post(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        String text = str(body, "b").trim();
        List<String> media = new ArrayList<>();
        JsonElement paths = body.get("c");
        if (paths != null && paths.isJsonArray()) {
            for (JsonElement path : paths.getAsJsonArray()) media.add(path.getAsString());
        }
        if (text.isEmpty() && media.isEmpty()) throw new AppServer.Refusal(FAIL, "内容不能为空");
        int kind = media.isEmpty() ? TEXT : integer(body, "d") == VIDEO ? VIDEO : PICTURES;
        Moment moment = new Moment(nextId.getAndIncrement(), me.id, text, kind, media, server.now());
        moments.add(0, moment);
        return map("a", moment.id);
    }

    private String timeText(long time) {
        return TIME.format(Instant.ofEpochMilli(time).atZone(server.clock.getZone()));
    }

    /** A moment as the app reads it (PersonaDynamicRespond). */
    private Map<String, Object> vo(Moment m, Account viewer) {
        Account author = server.accounts.byId(m.userId);
        return map("a", String.valueOf(m.id), "b", m.kind, "c", m.text, "d", m.media, "f", 1,
                "h", String.valueOf(m.likes.size()), "j", m.comments.size(), "k", author.avatar, "l", author.nickname,
                "m", server.accounts.isOnline(author) ? "在线" : "", "n", m.likes.contains(viewer.id),
                "o", timeText(m.time), "p", m.userId, "w", author.age(server.today()), "w1", author.gender,
                "accost", viewer.id != m.userId && !server.greetings.greeted(viewer, author));
    }

    /** Page page of the moments, newest first: a the moments, b the page, c the number of pages. */
    private Object page(List<Moment> list, int page, Account viewer) {
        int size = server.configs.pageSize;
        page = Math.max(1, page);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            items.add(vo(list.get(i), viewer));
        }
        return map("a", items, "b", page, "c", (list.size() + size - 1) / size);
    }

    /** a user id, b page: everyone's moments. */
    private Object plaza(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        return page(moments, integer(body, "b"), server.me(session));
    }

    private List<Moment> of(long userId) {
        List<Moment> list = new ArrayList<>();
        for (Moment m : moments) {
            if (m.userId == userId) list.add(m);
        }
        return list;
    }

    /** a my user id, b the user, c page: that user's moments. */
    private Object ofUser(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Account user = server.accounts.byId(num(body, "b"));
        if (user == null) throw new AppServer.Refusal(FAIL, "用户不存在");
        return page(of(user.id), integer(body, "c"), me);
    }

    /** The user's latest moment for the chat page (a id, b text, c first picture, d time), or null. */
    Object latest(Account user) {
        List<Moment> list = of(user.id);
        if (list.isEmpty()) return null;
        Moment m = list.get(0);
        return map("a", String.valueOf(m.id), "b", m.text, "c", m.kind == PICTURES ? m.media.get(0) : "",
                "d", timeText(m.time));
    }

    private Moment find(String id) throws AppServer.Refusal {
        for (Moment m : moments) {
            if (String.valueOf(m.id).equals(id)) return m;
        }
        throw new AppServer.Refusal(FAIL, "动态不存在");
    }

    /** a user id, b moment id, c the comment answered, d the text. */
    private Object commentMoment(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Moment m = find(str(body, "b"));
        String text = str(body, "d").trim();
        if (text.isEmpty()) throw new AppServer.Refusal(FAIL, "评论不能为空");
        m.comments.add(new Object[]{me.id, text, server.now()});
        return null;
    }

    /** a user id, b moment id: the moment and its comments (a nickname, b text, c time). */
    private Object detail(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Moment m = find(str(body, "b"));
        List<Object> comments = new ArrayList<>();
        for (Object[] c : m.comments) {
            comments.add(map("a", server.accounts.byId((Long) c[0]).nickname, "b", c[1], "c", timeText((Long) c[2])));
        }
        return map("a", vo(m, me), "b", comments);
    }

    /** a user id, b the id of one of the caller's moments. */
    private Object delete(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Moment m = find(str(body, "b"));
        if (m.userId != server.me(session).id) throw new AppServer.Refusal(FAIL, "只能删除自己的动态");
        moments.remove(m);
        return null;
    }

    /** The user's moments for the profile page: the latest max (a kind, b first picture or video, or ""), and how many. */
    List<Object> covers(Account user, int max) {
        List<Object> list = new ArrayList<>();
        for (Moment m : of(user.id)) {
            if (list.size() < max) list.add(map("a", m.kind, "b", m.media.isEmpty() ? "" : m.media.get(0)));
        }
        return list;
    }

    int count(Account user) {
        return of(user.id).size();
    }

    /** a user id, b moment id, c 1 like, 2 take the like back. */
    private Object like(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        String id = str(body, "b");
        int type = integer(body, "c");
        if (type != 1 && type != 2) throw new AppServer.Refusal(FAIL, "操作类型错误");
        Moment m = find(id);
        if (type == 1) {
            m.likes.add(me.id);
            return map("msg", "点赞成功");
        }
        m.likes.remove(me.id);
        return map("msg", "已取消点赞");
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
