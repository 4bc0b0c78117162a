package appserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.NOT_LOGGED_IN;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;
import static appserver.AppServer.num;
import static appserver.AppServer.str;

/**
 * Users' profile pages: what a profile shows, the tags and city a user sets, the photo album
 * (the names of the files the user stored under personal_img/), unfollowing, and the relation
 * lists (friends follow each other, my likes are those I follow, my fans those following me).
 */
public class Profiles {
    private static final String ALBUM = "personal_img/";

    private final AppServer server;
    /** Per user: the character tags, the hobby tags (names) and the city. */
    private final Map<Long, List<String>> characters = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> hobbies = new ConcurrentHashMap<>();
    private final Map<Long, String> cities = new ConcurrentHashMap<>();
    /** Per user: the album's file names, newest first. */
    private final Map<Long, List<String>> photos = new ConcurrentHashMap<>();
    /** Who asked whom to certify what: "from:to:type". */
    public final List<String> certifyNotices = new CopyOnWriteArrayList<>();

    Profiles(AppServer server) {
        this.server = server;
        server.on("user/persona", (body, session) -> persona(server.me(session), user(num(body, "b"))));
        server.on("user/cancelFollow", this::cancelFollow);
        server.on("user/relations", (body, session) -> relations(server.me(session), integer(body, "b")));
        server.on("user/updateInfo", this::updateInfo);
        server.on("user/noticeAuth", this::noticeAuth);
        server.on("user/introduceCheck", (body, session) -> {
            server.me(session);
            return null;
        });
        server.on("user/photos", (body, session) -> album(server.me(session), user(num(body, "b"))));
        server.on("user/photosUpdate", this::updatePhotos);
    }

    private Account user(long id) throws AppServer.Refusal {
        Account user = server.accounts.byId(id);
        if (user == null || !user.registered) throw new AppServer.Refusal(FAIL, "用户不存在");
        return user;
    }

    private static void checkMe(JsonObject body, Account me) throws AppServer.Refusal {
        if (num(body, "a") != me.id) throw new AppServer.Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
    }

    private List<String> album(long userId) {
        return photos.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>());
    }

    /** 0 I don't follow them, 1 I do, 2 we follow each other. */
    private static int followState(Account me, Account other) {
        if (!me.follows.containsKey(other.id)) return 0;
        return other.follows.containsKey(me.id) ? 2 : 1;
    }

    private Object persona(Account me, Account user) {
        List<String> paths = new ArrayList<>();
        for (String name : album(user.id)) paths.add(ALBUM + user.id + "_" + name);
        boolean isNew = user.createdAt >= server.now() - server.configs.newUserDays * 24L * 3600 * 1000;
        String voice = server.greetings.voiceSign(user.id);
        return map("a", user.nickname, "b", user.gender, "c", user.age(server.today()),
                "f", server.accounts.isOnline(user) ? "在线" : "离线", "i", cities.getOrDefault(user.id, ""),
                "l", user.avatar, "p", paths, "q", server.moments.covers(user, 4), "v1", server.moments.count(user),
                "base", map("f", String.join("#", characters.getOrDefault(user.id, List.of())),
                        "g", String.join("#", hobbies.getOrDefault(user.id, List.of())), "h", user.constellation()),
                "i1", user.phone.isEmpty() ? 0 : 1, "l1", user.videoState == 1 ? 1 : 0, "m1", user.realNameState == 1 ? 1 : 0,
                "newTag", isNew ? 1 : 0, "voiceSign", voice == null ? "" : voice,
                "y", me.blacklist.contains(user.id) ? 1 : 0, "z", followState(me, user));
    }

    /** a my id, b the user to stop following. */
    private Object cancelFollow(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        checkMe(body, me);
        if (me.follows.remove(user(num(body, "b")).id) == null) throw new AppServer.Refusal(FAIL, "未关注该用户");
        return null;
    }

    /** type 1 friends, 2 the users I follow, 3 the users following me; the latest first. */
    private Object relations(Account me, int type) throws AppServer.Refusal {
        if (type < 1 || type > 3) throw new AppServer.Refusal(FAIL, "没有这个列表");
        Map<Long, Integer> fans = server.homeLists.fanCounts();
        List<Account> list = new ArrayList<>();
        for (Account other : server.accounts.all()) {
            boolean liked = me.follows.containsKey(other.id);
            boolean fan = other.follows.containsKey(me.id);
            if (type == 1 ? liked && fan : type == 2 ? liked : fan) list.add(other);
        }
        list.sort((x, y) -> Long.compare(since(me, y, type), since(me, x, type)));
        List<Object> rows = new ArrayList<>();
        for (Account other : list) {
            boolean online = server.accounts.isOnline(other);
            rows.add(map("a", other.id, "b", other.nickname, "c", other.avatar, "f", fans.getOrDefault(other.id, 0),
                    "g", online ? "在线" : "离线", "i", false, "j", false, "k", online));
        }
        return rows;
    }

    private static long since(Account me, Account other, int type) {
        Long time = type == 3 ? other.follows.get(me.id) : me.follows.get(other.id);
        return time == null ? 0 : time;
    }

    /** a my id, b the field ("l" character tags, "m" hobby tags, by ids '#'-separated; "i" the city), c its value. */
    private Object updateInfo(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        checkMe(body, me);
        String value = str(body, "c").trim();
        switch (str(body, "b")) {
            case "l":
                characters.put(me.id, tags(value, server.configs.characterTags));
                break;
            case "m":
                hobbies.put(me.id, tags(value, server.configs.hobbyTags));
                break;
            case "i":
                cities.put(me.id, value);
                break;
            default:
                throw new AppServer.Refusal(FAIL, "不能修改这一项");
        }
        return null;
    }

    /** The names of the ids (1-based into names). */
    private static List<String> tags(String ids, List<String> names) throws AppServer.Refusal {
        List<String> list = new ArrayList<>();
        for (String id : ids.isEmpty() ? new String[0] : ids.split("#")) {
            int index;
            try {
                index = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                index = 0;
            }
            if (index < 1 || index > names.size()) throw new AppServer.Refusal(FAIL, "标签不存在");
            list.add(names.get(index - 1));
        }
        return list;
    }

    /** a my id, b the user, c 1 real person, 2 phone, 3 real name. */
    private Object noticeAuth(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        checkMe(body, me);
        int type = integer(body, "c");
        if (type < 1 || type > 3) throw new AppServer.Refusal(FAIL, "认证类型错误");
        certifyNotices.add(me.id + ":" + user(num(body, "b")).id + ":" + type);
        return null;
    }

    /** The album of user: a the address prefix of its files, b their names. */
    private Object album(Account me, Account user) {
        return map("a", server.configs.fileDomain() + ALBUM, "b", album(user.id));
    }

    /** a my id, b 0 adds the names of c ('#'-separated files I stored), 1 deletes the name c. */
    private Object updatePhotos(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        checkMe(body, me);
        List<String> names = Arrays.asList(str(body, "c").split("#"));
        List<String> album = album(me.id);
        if (integer(body, "b") == 1) {
            if (!album.removeAll(names)) throw new AppServer.Refusal(FAIL, "照片不存在");
            return null;
        }
        for (String name : names) {
            if (server.files.get(ALBUM + me.id + "_" + name) == null) throw new AppServer.Refusal(FAIL, "照片未上传");
        }
        album.addAll(0, names);
        return null;
    }
}
