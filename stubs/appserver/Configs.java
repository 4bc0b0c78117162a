package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static appserver.AppServer.integer;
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
    /** The home tabs by id, for men and for women. */
    public final Map<Integer, String> tabsForMen = new LinkedHashMap<>();
    public final Map<Integer, String> tabsForWomen = new LinkedHashMap<>();
    /** The home lists' age filter: id, label, lowest age, highest age; id 0 is no filter. */
    public final List<Object[]> ageFilters = new CopyOnWriteArrayList<>();
    /** Whether several age choices may be picked together. */
    public volatile boolean ageFilterMultiple = true;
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
    /** Full-screen banners: image, link, title. */
    public final List<String[]> screenBanners = new CopyOnWriteArrayList<>();
    /** Home popups by kind (1 family activity, 2 comeback gift, 3 daily hello, 4 ad, 5 speed match, 6 the message page's goddess subsidy): image, link, text. */
    public final Map<Integer, String[]> popups = new ConcurrentHashMap<>();
    /**
     * Home switches (switchConfigRes in the app): a1 the address of the home task web dialog; the
     * moments show topics and love stories while the server holds some.
     */
    public volatile String taskDialogUrl = "";
    /** Whether real-name verification offers the face check or ID photos (else the style tag decides). */
    public volatile boolean realNameAuthState = true;
    /** Whether a user gets the new-user red packet on the day of registering. */
    public volatile boolean redPackage = true;
    /** The start configuration (AppInit.InitInfo in the app), by field name. */
    public final Map<String, Object> start = new LinkedHashMap<>();
    /** The tags a user may give herself on the edit page: character and hobby. */
    public final List<String> characterTags = new CopyOnWriteArrayList<>();
    public final List<String> hobbyTags = new CopyOnWriteArrayList<>();
    /** Hobbies a man picks from when he registers: tab id, title, "#RRGGBB" colour. */
    public final List<String[]> hobbiesForMen = new CopyOnWriteArrayList<>();

    // Chat. Men pay for messages and calls; women chat and call for free.
    /** Messages a man may send free each day. */
    public volatile int freeMessagesPerDay = 3;
    /** Coins for a message, a minute of voice call, a minute of video call. */
    public volatile long messagePrice = 10;
    public volatile long voicePrice = 60;
    public volatile long videoPrice = 100;
    /** Intimacy a message adds; gift coins that add one degree of intimacy. */
    public volatile int intimacyPerMessage = 1;
    public volatile int giftCoinsPerDegree = 10;
    /** Intimacy that unlocks calls, and sending photos. */
    public volatile int callIntimacy = 10;
    public volatile int photoIntimacy = 5;
    /** The notice over every chat. */
    public volatile String chatNotice = "请文明聊天，严禁发布色情、广告、诈骗等违规内容，一经发现将封禁账号";
    /** Words a chat text may not hold. */
    public final List<String> bannedWords = new CopyOnWriteArrayList<>();
    /** Gifts: id, name, price in coins, type (2 plays a full-screen animation), animation address prefix, icon address. */
    public final List<String[]> gifts = new CopyOnWriteArrayList<>();
    /** Banners of the chat list: image, link, title. */
    public final List<String[]> chatBanners = new CopyOnWriteArrayList<>();
    /** Images of the chat tasks by the page they open (3 a chat, 7 edit info, 15 real-person check); a task without one isn't shown. */
    public final Map<Integer, String> chatTaskImages = new ConcurrentHashMap<>();

    Configs(AppServer server) {
        this.server = server;
        tabsForMen.put(1, "推荐");
        tabsForMen.put(2, "附近");
        tabsForMen.put(3, "新人");
        tabsForWomen.put(1, "推荐");
        tabsForWomen.put(4, "附近");
        tabsForWomen.put(3, "新人");
        ageFilters.add(new Object[]{0, "不限", 0, 200});
        ageFilters.add(new Object[]{1, "18-25岁", 18, 25});
        ageFilters.add(new Object[]{2, "26-30岁", 26, 30});
        ageFilters.add(new Object[]{3, "31-40岁", 31, 40});
        ageFilters.add(new Object[]{4, "40岁以上", 41, 200});
        helloRounds.add(new String[]{"0-0", "1", "5"});
        helloRounds.add(new String[]{"30-60", "2", "5"});
        start.put("showAgreeDialog", true);
        start.put("autoCheckAgree", true);
        start.put("changeOnePermission", true);
        start.put("showGetMoneyDialog", false);
        start.put("showOpenLocationRemind", true);
        start.put("checkServer", false);
        start.put("birthdayDefault", "1995-01-01");
        start.put("needInviteCode", false);
        hobbiesForMen.add(new String[]{"1", "找女友", "#FF7BAC"});
        hobbiesForMen.add(new String[]{"3", "交朋友", "#7B9CFF"});
        characterTags.add("温柔");
        characterTags.add("开朗");
        characterTags.add("幽默");
        hobbyTags.add("旅行");
        hobbyTags.add("音乐");
        hobbyTags.add("美食");
        helloAdvice.add("你好呀，可以认识一下吗？");
        helloAdvice.add("在忙什么呢？");
        gifts.add(new String[]{"1", "玫瑰", "10", "1", "", ""});
        gifts.add(new String[]{"2", "爱心", "52", "1", "", ""});
        gifts.add(new String[]{"3", "跑车", "520", "2", "", ""});
        server.on("home/tabs", (body, session) -> tabs(server.me(session)));
        server.on("config/init", (body, session) -> startConfig());
        server.on("config/version", (body, session) -> version(str(body, "b")));
        server.on("config/banners", (body, session) -> map("c", bannerList(banners)));
        server.on("config/screenBanners", (body, session) -> bannerList(screenBanners));
        server.on("config/chatBanners", (body, session) -> chatBannerList(server.me(session)));
        server.on("config/tvBanners", (body, session) -> tvLines());
        server.on("config/popup", (body, session) -> popup(integer(body, "b")));
        server.on("config/switch", (body, session) -> map("a1", taskDialogUrl, "realNameAuthState", realNameAuthState,
                "topicEnter", !server.moments.topics.isEmpty(), "loveStory", !server.moments.loveStories.isEmpty()));
        server.on("config/fileDomain", (body, session) -> fileDomain());
        server.on("config/html", (body, session) -> html());
        server.on("config/oss", (body, session) -> oss());
        server.on("config/match", (body, session) -> match(server.me(session)));
    }

    /** Where stored files are read from: the prefix of every uploaded file's address. */
    String fileDomain() {
        return server.url() + "oss/";
    }

    private Object startConfig() {
        Map<String, Object> answer = new LinkedHashMap<>(start);
        List<Object> hobbies = new ArrayList<>();
        for (String[] hobby : hobbiesForMen) {
            hobbies.add(map("tabId", Integer.parseInt(hobby[0]), "title", hobby[1], "background", hobby[2]));
        }
        answer.put("myHobbyOptionMale", hobbies);
        return answer;
    }

    /**
     * a the tabs (a id, b title, c 1 for the one selected: the hobby tab picked at registering, or
     * the first), b the age filter's choices (a id, b label), c several may be picked.
     */
    private Object tabs(Account me) {
        Map<Integer, String> tabs = me.gender == 0 ? tabsForWomen : tabsForMen;
        int selected = tabs.containsKey(me.hobbyTab) ? me.hobbyTab : tabs.keySet().iterator().next();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> tab : tabs.entrySet()) {
            list.add(map("a", tab.getKey(), "b", tab.getValue(), "c", tab.getKey() == selected ? 1 : 0));
        }
        List<Object> ages = new ArrayList<>();
        for (Object[] filter : ageFilters) {
            ages.add(map("a", filter[0], "b", filter[1]));
        }
        return map("a", list, "b", ages, "c", ageFilterMultiple);
    }

    /** Whether age fits one of the age filter choices ids; no choice, or choice 0, lets every age in. */
    boolean ageFits(List<Long> ids, int age) {
        if (ids.isEmpty()) return true;
        for (Object[] filter : ageFilters) {
            if (ids.contains(((Number) filter[0]).longValue())) {
                if ((int) filter[0] == 0) return true;
                if (age >= (int) filter[2] && age <= (int) filter[3]) return true;
            }
        }
        return false;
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

    private static List<Object> bannerList(List<String[]> banners) {
        List<Object> list = new ArrayList<>();
        for (String[] banner : banners) {
            list.add(map("img", banner[0], "url", banner[1], "title", banner[2]));
        }
        return list;
    }

    /** The user's open chat tasks (real-person check, an avatar, a message today), then the chat list's banners. */
    private Object chatBannerList(Account me) {
        List<Object> list = new ArrayList<>();
        addTask(list, 15, me.realNameState != 1);
        addTask(list, 7, me.avatar.isEmpty());
        addTask(list, 3, !server.chats.sentToday(me));
        list.addAll(bannerList(chatBanners));
        return map("c", list);
    }

    private void addTask(List<Object> list, int page, boolean open) {
        String img = chatTaskImages.get(page);
        if (open && img != null && !img.isEmpty()) list.add(map("bannerTaskInfo", map("a", img, "b", page)));
    }

    private Object popup(int kind) {
        String[] popup = popups.get(kind);
        return popup == null ? null : map("img", popup[0], "url", popup[1], "title", popup[2]);
    }

    /** The TV wall: the newest users who joined, newest first. */
    private Object tvLines() {
        List<Account> joined = new ArrayList<>();
        for (Account account : server.accounts.all()) {
            if (account.registered) joined.add(account);
        }
        joined.sort((x, y) -> Long.compare(y.createdAt, x.createdAt));
        List<Object> list = new ArrayList<>();
        for (Account account : joined.subList(0, Math.min(10, joined.size()))) {
            list.add(map("img", account.avatar, "url", "", "title", "欢迎" + account.nickname + "加入"));
        }
        return list;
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
