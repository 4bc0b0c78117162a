package appserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static appserver.AppServer.BANNED_CONTENT;
import static appserver.AppServer.FAIL;
import static appserver.AppServer.NO_COINS;
import static appserver.AppServer.NO_COINS_MSG;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;
import static appserver.AppServer.num;
import static appserver.AppServer.str;

/**
 * One-to-one chat: the chat page's information, the messages the server lets through (a man
 * spends a free message of the day, else the message's price in coins), the intimacy of two
 * users, the prices of calls, the blacklist and reports.
 */
public class Chats {
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int VOICE = 3;

    /** A message let through; coins is what it cost, 0 for a free one. */
    public static class Sent {
        public final long from;
        public final long to;
        public final int kind;
        public final String id;
        public final long coins;
        public final boolean free;
        public final long time;

        Sent(long from, long to, int kind, String id, long coins, boolean free, long time) {
            this.from = from;
            this.to = to;
            this.kind = kind;
            this.id = id;
            this.coins = coins;
            this.free = free;
            this.time = time;
        }
    }

    /** A report of a user. */
    public static class Report {
        public final long from;
        public final long about;
        public final String reason;
        public final long time;

        Report(long from, long about, String reason, long time) {
            this.from = from;
            this.about = about;
            this.reason = reason;
            this.time = time;
        }
    }

    private final AppServer server;
    public final List<Sent> sent = new CopyOnWriteArrayList<>();
    public final List<Report> reports = new CopyOnWriteArrayList<>();
    private final Map<String, Long> intimacy = new ConcurrentHashMap<>();

    Chats(AppServer server) {
        this.server = server;
        server.on("chat/pageInfo", (body, session) -> pageInfo(server.me(session), other(body, "b")));
        server.on("chat/send", this::send);
        server.on("chat/videoInfo", (body, session) -> videoInfo(server.me(session)));
        server.on("chat/intimacy", (body, session) -> map("a", intimacy(server.me(session).id, other(body, "b").id)));
        server.on("user/black", (body, session) -> black(server.me(session), other(body, "b")));
        server.on("user/report", this::report);
    }

    /** The user of body's key: a registered user other than the caller. */
    Account other(JsonObject body, String key) throws AppServer.Refusal {
        Account other = server.accounts.byId(num(body, key));
        if (other == null || !other.registered) throw new AppServer.Refusal(FAIL, "用户不存在");
        return other;
    }

    private static String pair(long x, long y) {
        return Math.min(x, y) + ":" + Math.max(x, y);
    }

    public long intimacy(long x, long y) {
        return intimacy.getOrDefault(pair(x, y), 0L);
    }

    long addIntimacy(long x, long y, long degrees) {
        return intimacy.merge(pair(x, y), degrees, Long::sum);
    }

    /** Men pay for messages and calls. */
    static boolean pays(Account account) {
        return account.gender == 1;
    }

    private long dayStart() {
        return server.today().atStartOfDay(server.clock.getZone()).toInstant().toEpochMilli();
    }

    /** Free messages the user has left today (0 for a user who doesn't pay). */
    int freeLeft(Account me) {
        if (!pays(me)) return 0;
        long dayStart = dayStart();
        int used = 0;
        for (Sent s : sent) {
            if (s.from == me.id && s.free && s.time >= dayStart) used++;
        }
        return Math.max(0, server.configs.freeMessagesPerDay - used);
    }

    boolean sentToday(Account me) {
        long dayStart = dayStart();
        for (Sent s : sent) {
            if (s.from == me.id && s.time >= dayStart) return true;
        }
        return false;
    }

    private boolean talked(long x, long y) {
        for (Sent s : sent) {
            if ((s.from == x && s.to == y) || (s.from == y && s.to == x)) return true;
        }
        return false;
    }

    /** Refuses when either user has the other on the blacklist. */
    void checkNotBlocked(Account me, Account other) throws AppServer.Refusal {
        if (other.blacklist.contains(me.id)) throw new AppServer.Refusal(FAIL, "对方已将你拉黑");
        if (me.blacklist.contains(other.id)) throw new AppServer.Refusal(FAIL, "你已将对方拉黑，请先解除黑名单");
    }

    /** Takes coins from the account, or refuses with NO_COINS when it has too few. */
    static void spend(Account account, long coins) throws AppServer.Refusal {
        synchronized (account) {
            if (account.coins < coins) throw new AppServer.Refusal(NO_COINS, NO_COINS_MSG);
            account.coins -= coins;
        }
    }

    private Object pageInfo(Account me, Account other) {
        boolean pays = pays(me);
        Map<String, Object> info = map("a", (long) freeLeft(me), "b", true,
                "c", pays ? server.configs.messagePrice : 0L,
                "d", pays ? server.configs.voicePrice : 0L, "e", pays ? server.configs.videoPrice : 0L,
                "f", me.coins, "g", server.configs.chatNotice, "h", other.gender,
                "j", !talked(me.id, other.id), "k", other.age(server.today()), "l", "", "m", 0, "n", 0, "o", "",
                "q", me.blacklist.contains(other.id), "r", intimacy(me.id, other.id),
                "t", server.configs.callIntimacy, "u", server.configs.photoIntimacy,
                "w", 0L, "x", 0, "y", 0L, "z", other.avatar);
        info.put("isOnline", server.accounts.isOnline(other));
        info.put("isHaveHelloContent", server.greetings.hasVoice(me));
        info.put("hideLev", other.hideLevel);
        info.put("dynamicObj", server.moments.latest(other));
        return info;
    }

    /**
     * a user id, b receiver, c message id, d text (or the image), e kind (1 text, 2 image, 3 voice):
     * lets the message through and adds to the two users' intimacy.
     */
    private Object send(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Account other = other(body, "b");
        if (other.id == me.id) throw new AppServer.Refusal(FAIL, "不能给自己发消息");
        int kind = integer(body, "e");
        String content = str(body, "d");
        if (kind != TEXT && kind != IMAGE && kind != VOICE) throw new AppServer.Refusal(FAIL, "消息类型错误");
        if (kind == TEXT && content.trim().isEmpty()) throw new AppServer.Refusal(FAIL, "消息不能为空");
        checkNotBlocked(me, other);
        if (kind == TEXT) {
            for (String word : server.configs.bannedWords) {
                if (content.contains(word)) throw new AppServer.Refusal(BANNED_CONTENT, "消息含有违规内容，请文明聊天");
            }
        }
        boolean free = false;
        long coins = 0;
        if (pays(me)) {
            synchronized (this) {
                free = freeLeft(me) > 0;
                if (!free) {
                    coins = server.configs.messagePrice;
                    spend(me, coins);
                }
                sent.add(new Sent(me.id, other.id, kind, str(body, "c"), coins, free, server.now()));
            }
        } else {
            sent.add(new Sent(me.id, other.id, kind, str(body, "c"), 0, false, server.now()));
        }
        long degrees = addIntimacy(me.id, other.id, server.configs.intimacyPerMessage);
        return map("a", (long) freeLeft(me), "b", me.coins, "c", pays(me) ? server.configs.messagePrice : 0L,
                "d", str(body, "c"), "e", degrees, "f", 0L, "g", -1L, "h", 0L, "i", 0L);
    }

    /** A minute of voice (c) and video call (d), for the caller. */
    private Object videoInfo(Account me) {
        boolean pays = pays(me);
        return map("c", pays ? server.configs.voicePrice : 0L, "d", pays ? server.configs.videoPrice : 0L);
    }

    /** a user id, b the user: puts b on the caller's blacklist, or takes b off when there. */
    private Object black(Account me, Account other) throws AppServer.Refusal {
        if (other.id == me.id) throw new AppServer.Refusal(FAIL, "不能拉黑自己");
        if (me.blacklist.remove(other.id)) return map("msg", "已解除黑名单");
        me.blacklist.add(other.id);
        return map("msg", "已成功加入黑名单");
    }

    /** a user id, b the user reported, c the reason. */
    private Object report(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Account other = other(body, "b");
        if (other.id == me.id) throw new AppServer.Refusal(FAIL, "不能举报自己");
        String reason = str(body, "c").trim();
        if (reason.isEmpty()) throw new AppServer.Refusal(FAIL, "请选择举报原因");
        reports.add(new Report(me.id, other.id, reason, server.now()));
        return map("msg", "举报成功，我们会尽快核实处理");
    }
}
