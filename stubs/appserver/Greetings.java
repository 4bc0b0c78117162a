package appserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.ids;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;
import static appserver.AppServer.str;

/**
 * Greetings: the say-hello records, each user's own greetings (text or voice), one-key greeting
 * and the automatic greeting rounds.
 */
public class Greetings {
    public static final int VOICE = 1;
    public static final int TEXT = 2;
    /** Greetings of one kind a user may keep. */
    static final int MAX_OWN = 10;

    /** A say-hello record. */
    public static class Greeting {
        public final long from;
        public final long to;
        public final int type;
        public final String content;
        public final long time;

        Greeting(long from, long to, int type, String content, long time) {
            this.from = from;
            this.to = to;
            this.type = type;
            this.content = content;
            this.time = time;
        }
    }

    /** One of a user's own greetings. */
    static class Own {
        final long id;
        final int type;
        volatile String content;
        /** A voice greeting's length in seconds. */
        final int seconds;

        Own(long id, int type, String content, int seconds) {
            this.id = id;
            this.type = type;
            this.content = content;
            this.seconds = seconds;
        }
    }

    private final AppServer server;
    private final AtomicLong nextId = new AtomicLong(1);
    public final List<Greeting> sent = new CopyOnWriteArrayList<>();
    private final Map<Long, List<Own>> own = new ConcurrentHashMap<>();
    private final Map<Long, String> voiceSigns = new ConcurrentHashMap<>();

    Greetings(AppServer server) {
        this.server = server;
        server.on("hello/cfg", (body, session) -> rounds(server.me(session)));
        server.on("hello/videoEffectCfg", (body, session) -> videoRounds(server.me(session)));
        server.on("hello/refresh", this::refresh);
        server.on("hello/refreshVideoEffect", (body, session) -> map("msg", ""));
        server.on("hello/chatUpList", (body, session) -> chatUpList(server.me(session)));
        server.on("hello/chatUp", (body, session) -> chatUp(server.me(session), ids(body, "b"), str(body, "c"), "", false));
        server.on("hello/chatUpV2", (body, session) -> chatUp(server.me(session), ids(body, "b"), str(body, "c"), str(body, "d"), true));
        server.on("hello/advice", (body, session) -> map("a", server.configs.helloAdvice));
        server.on("hello/contents", (body, session) -> contents(server.me(session)));
        server.on("hello/list", (body, session) -> list(server.me(session)));
        server.on("hello/voiceList", (body, session) -> voiceList(server.me(session)));
        server.on("hello/add", this::add);
        server.on("hello/delete", this::delete);
        server.on("hello/edit", this::edit);
        server.on("hello/voiceSign", this::voiceSign);
    }

    /** Greetings the user sent today. */
    int sentToday(Account me) {
        long dayStart = server.today().atStartOfDay(server.clock.getZone()).toInstant().toEpochMilli();
        int count = 0;
        for (Greeting g : sent) {
            if (g.from == me.id && g.time >= dayStart) count++;
        }
        return count;
    }

    String voiceSign(long userId) {
        return voiceSigns.get(userId);
    }

    private List<Own> own(Account me) {
        return own.computeIfAbsent(me.id, id -> new CopyOnWriteArrayList<>());
    }

    boolean greeted(Account me, Account other) {
        for (Greeting g : sent) {
            if (g.from == me.id && g.to == other.id) return true;
        }
        return false;
    }

    /** Users the caller has not greeted yet, online ones first. */
    private List<Account> toGreet(Account me, int limit) {
        List<Account> list = server.homeLists.others(me);
        list.removeIf(other -> greeted(me, other));
        list.sort(Comparator.comparing((Account a) -> !server.accounts.isOnline(a)));
        return list.subList(0, Math.min(limit, list.size()));
    }

    /** Records the greeting; the server sends a text greeting itself (a voice one: see chatUp). */
    private void greet(Account me, Account other, int type, String content) {
        sent.add(new Greeting(me.id, other.id, type, content, server.now()));
        if (type == TEXT) server.im.sendText(me.id, other.id, content);
    }

    /** Whether the user has a voice greeting of her own. */
    boolean hasVoice(Account me) {
        for (Own g : own(me)) {
            if (g.type == VOICE) return true;
        }
        return false;
    }

    /** The automatic greeting rounds, only while the caller's automatic greetings are on. */
    private Object rounds(Account me) {
        return roundList(me.autoHello ? server.configs.helloRounds : new ArrayList<>());
    }

    private Object videoRounds(Account me) {
        return roundList(me.gender == 1 ? server.configs.videoEffectRounds : new ArrayList<>());
    }

    private static Object roundList(List<String[]> rounds) {
        List<Object> list = new ArrayList<>();
        for (String[] round : rounds) {
            list.add(map("a", round[0], "b", Integer.parseInt(round[1]), "c", Integer.parseInt(round[2])));
        }
        return map("a", list);
    }

    /** a user id, b round, c users to greet: one round of automatic greetings with her first text greeting. */
    private Object refresh(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        if (!me.autoHello) throw new AppServer.Refusal(FAIL, "未开启自动打招呼");
        String content = server.configs.helloAdvice.isEmpty() ? "" : server.configs.helloAdvice.get(0);
        for (Own g : own(me)) {
            if (g.type == TEXT) {
                content = g.content;
                break;
            }
        }
        List<Account> targets = toGreet(me, integer(body, "c"));
        for (Account other : targets) greet(me, other, TEXT, content);
        return map("msg", "已向" + targets.size() + "位用户打招呼");
    }

    /**
     * a the users offered, b how many, c she has her own greetings, e her greetings are voice,
     * f she has a voice greeting, g she has a text greeting.
     */
    private Object chatUpList(Account me) {
        List<Object> users = new ArrayList<>();
        for (Account other : toGreet(me, server.configs.chatUpSize)) {
            users.add(map("a", other.id, "b", other.avatar, "c", other.nickname, "d", 0,
                    "e", other.age(server.today())));
        }
        boolean voice = false;
        boolean text = false;
        for (Own g : own(me)) {
            voice |= g.type == VOICE;
            text |= g.type == TEXT;
        }
        return map("a", users, "b", users.size(), "c", voice || text, "e", voice && !text, "f", voice, "g", text);
    }

    /**
     * Greets the users given with the caller's greetings voiceId and textId, or the first suggested
     * one. After hello/chatUp the app sends a voice greeting itself; after hello/chatUpV2 the server does.
     */
    private Object chatUp(Account me, List<Long> targets, String voiceId, String textId, boolean sendsVoice) throws AppServer.Refusal {
        if (targets.isEmpty()) throw new AppServer.Refusal(FAIL, "请选择打招呼的对象");
        List<Own> contents = new ArrayList<>();
        for (Own g : own(me)) {
            String id = String.valueOf(g.id);
            if (id.equals(voiceId) || id.equals(textId)) contents.add(g);
        }
        if (contents.isEmpty() && !(voiceId.isEmpty() && textId.isEmpty())) {
            throw new AppServer.Refusal(FAIL, "招呼内容不存在");
        }
        if (contents.isEmpty()) {
            if (server.configs.helloAdvice.isEmpty()) throw new AppServer.Refusal(FAIL, "请选择招呼内容");
            contents.add(new Own(0, TEXT, server.configs.helloAdvice.get(0), 0));
        }
        List<Account> others = new ArrayList<>();
        for (long id : targets) {
            Account other = server.accounts.byId(id);
            if (other == null || !other.registered || other.id == me.id) throw new AppServer.Refusal(FAIL, "用户不存在");
            others.add(other);
        }
        for (Account other : others) {
            for (Own g : contents) {
                greet(me, other, g.type, g.content);
                if (sendsVoice && g.type == VOICE) {
                    server.im.sendSound(me.id, other.id, server.configs.fileDomain() + g.content, g.seconds);
                }
            }
        }
        return map("msg", "已向" + others.size() + "位用户打招呼");
    }

    private static Map<String, Object> vo(Own g) {
        return map("a", g.id, "b", g.type, "c", g.content, "e", g.seconds);
    }

    /** a text greetings, b voice greetings: a id, b type, c text or voice path. */
    private Object contents(Account me) {
        List<Object> text = new ArrayList<>();
        List<Object> voice = new ArrayList<>();
        for (Own g : own(me)) {
            (g.type == VOICE ? voice : text).add(vo(g));
        }
        return map("a", text, "b", voice);
    }

    private boolean hasText(Account me) {
        for (Own g : own(me)) {
            if (g.type == TEXT) return true;
        }
        return false;
    }

    /** a all her greetings, b she has a text greeting. */
    private Object list(Account me) {
        List<Object> all = new ArrayList<>();
        for (Own g : own(me)) all.add(vo(g));
        return map("a", all, "b", hasText(me));
    }

    /** a her voice greetings, b she has a text greeting. */
    private Object voiceList(Account me) {
        List<Object> voice = new ArrayList<>();
        for (Own g : own(me)) {
            if (g.type == VOICE) voice.add(vo(g));
        }
        return map("a", voice, "b", hasText(me));
    }

    private Own find(Account me, long id) throws AppServer.Refusal {
        for (Own g : own(me)) {
            if (g.id == id) return g;
        }
        throw new AppServer.Refusal(FAIL, "招呼内容不存在");
    }

    /** a user id, b type (1 voice, 2 text), c the text or the voice file's path, d a voice's length in seconds. */
    private Object add(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        int type = integer(body, "b");
        String content = str(body, "c").trim();
        if (type != VOICE && type != TEXT) throw new AppServer.Refusal(FAIL, "招呼类型错误");
        if (content.isEmpty()) throw new AppServer.Refusal(FAIL, "招呼内容不能为空");
        int count = 0;
        for (Own g : own(me)) {
            if (g.type == type) count++;
        }
        if (count >= MAX_OWN) throw new AppServer.Refusal(FAIL, "最多添加" + MAX_OWN + "条");
        own(me).add(new Own(nextId.getAndIncrement(), type, content, type == VOICE ? integer(body, "d") : 0));
        return map("msg", "添加成功");
    }

    /** a user id, b greeting id. */
    private Object delete(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Own g = find(me, AppServer.num(body, "b"));
        own(me).remove(g);
        voiceSigns.remove(me.id, g.content);
        return map("msg", "删除成功");
    }

    /** a user id, b greeting id, c the new text. */
    private Object edit(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Own g = find(me, AppServer.num(body, "b"));
        String content = str(body, "c").trim();
        if (content.isEmpty()) throw new AppServer.Refusal(FAIL, "招呼内容不能为空");
        g.content = content;
        return map("msg", "修改成功");
    }

    /** a user id, b id of a voice greeting that becomes the voice signature. */
    private Object voiceSign(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Own g = find(me, AppServer.num(body, "b"));
        if (g.type != VOICE) throw new AppServer.Refusal(FAIL, "请选择语音");
        voiceSigns.put(me.id, g.content);
        return map("msg", "设置成功");
    }
}
