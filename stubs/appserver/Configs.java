package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static appserver.AppServer.map;
import static appserver.AppServer.str;

/**
 * The server's settings and what it answers from them: home tabs, version check, banners, web
 * pages, file storage address, quick-match timing. Tests may change the public fields.
 */
public class Configs {
    private final AppServer server;

    /** Seconds between heartbeats; a user is online for three of them after the last one. */
    public volatile int heartSeconds = 30;
    /** The home tabs by id, for men and for women; the first is selected. */
    public final Map<Integer, String> tabsForMen = new LinkedHashMap<>();
    public final Map<Integer, String> tabsForWomen = new LinkedHashMap<>();
    /** Users per page of the home lists. */
    public volatile int pageSize = 20;
    /** Days a user counts as new. */
    public volatile int newUserDays = 7;
    /** Coins for day 1..7 of the sign-in week. */
    public volatile int[] signRewards = {10, 20, 30, 40, 50, 60, 100};
    /** Auto greeting rounds: delay "min-max" seconds before the round, round number, users to greet. */
    public final List<String[]> helloRounds = new CopyOnWriteArrayList<>();
    /** Video effect rounds for men, in the same form. */
    public final List<String[]> videoEffectRounds = new CopyOnWriteArrayList<>();
    /** Users offered by one-key greeting. */
    public volatile int chatUpSize = 9;
    /** Greetings the app suggests when the user writes her own. */
    public final List<String> helloAdvice = new CopyOnWriteArrayList<>();
    /** Quick match: seconds an order waits, seconds to grab one. */
    public volatile int matchOrderSeconds = 60;
    public volatile int matchGrabSeconds = 30;
    /** Real-person check style tag; whether a woman goes to the check right after registering. */
    public volatile int authTag;
    public volatile boolean womenVerifyAfterRegister;
    /** The newest release: version name, what changed, download address, forced. */
    public volatile String releaseVersion = "";
    public volatile String releaseText = "";
    public volatile String releaseUrl = "";
    public volatile boolean releaseForced;
    /** Banners: image, link, title. */
    public final List<String[]> banners = new CopyOnWriteArrayList<>();

    Configs(AppServer server) {
        this.server = server;
        tabsForMen.put(1, "推荐");
        tabsForMen.put(2, "附近");
        tabsForMen.put(3, "新人");
        tabsForWomen.put(1, "推荐");
        tabsForWomen.put(4, "附近");
        tabsForWomen.put(3, "新人");
        helloRounds.add(new String[]{"0-0", "1", "5"});
        helloRounds.add(new String[]{"30-60", "2", "5"});
        helloAdvice.add("你好呀，可以认识一下吗？");
        helloAdvice.add("在忙什么呢？");
        server.on("home/tabs", (body, session) -> tabs(server.me(session)));
        server.on("config/version", (body, session) -> version(str(body, "b")));
        server.on("config/banners", (body, session) -> banners());
        server.on("config/html", (body, session) -> html());
        server.on("config/oss", (body, session) -> oss());
        server.on("config/match", (body, session) -> match(server.me(session)));
    }

    /** Where stored files are read from: the prefix of every uploaded file's address. */
    String fileDomain() {
        return server.url() + "oss/";
    }

    private Object tabs(Account me) {
        List<Object> list = new ArrayList<>();
        boolean first = true;
        for (Map.Entry<Integer, String> tab : (me.gender == 0 ? tabsForWomen : tabsForMen).entrySet()) {
            list.add(map("a", tab.getKey(), "b", tab.getValue(), "c", first ? 1 : 0));
            first = false;
        }
        return map("a", list);
    }

    /** 0 when the caller has the newest version, 2 for a forced update, 1 for an optional one. */
    private Object version(String current) {
        int state = 0;
        if (!releaseVersion.isEmpty() && compareVersions(releaseVersion, current) > 0) {
            state = releaseForced ? 2 : 1;
        }
        return map("a", state, "b", state == 0 ? "" : releaseText, "c", state == 0 ? "" : releaseUrl);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private Object banners() {
        List<Object> list = new ArrayList<>();
        for (String[] banner : banners) {
            list.add(map("img", banner[0], "url", banner[1], "title", banner[2]));
        }
        return map("a", list);
    }

    private Object html() {
        String pages = server.url() + "h5/";
        return map("helpCenter", pages + "help", "videoConver", pages + "videoCover",
                "inviteH5", pages + "invite", "income", pages + "income");
    }

    private Object oss() {
        return map("a", fileDomain());
    }

    /** The match button shows to a man while some woman is online. */
    private Object match(Account me) {
        boolean someoneOnline = false;
        for (Account other : server.accounts.all()) {
            if (other.registered && other.gender == 0 && server.accounts.isOnline(other)) {
                someoneOnline = true;
                break;
            }
        }
        return map("a", matchOrderSeconds, "b", matchGrabSeconds, "c", me.gender == 1 && someoneOnline);
    }
}
