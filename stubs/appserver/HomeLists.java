package appserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.NOT_LOGGED_IN;
import static appserver.AppServer.ids;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;
import static appserver.AppServer.num;
import static appserver.AppServer.str;

/**
 * The user lists of the home tabs (recommended, nearby, new), follows, guards and the users'
 * places.
 */
public class HomeLists {
    private final AppServer server;

    HomeLists(AppServer server) {
        this.server = server;
        server.on("home/users", this::users);
        server.on("user/follow", this::follow);
        server.on("user/guard", this::guard);
        server.on("user/guardians", this::guardians);
        server.on("user/location", this::location);
    }

    /** Registered users of the other gender than the caller's, the caller left out. */
    List<Account> others(Account me) {
        List<Account> list = new ArrayList<>();
        for (Account other : server.accounts.all()) {
            if (other.registered && other.id != me.id && (me.gender < 0 || other.gender == 1 - me.gender)) {
                list.add(other);
            }
        }
        list.sort(Comparator.comparingLong((Account a) -> a.createdAt).reversed());
        return list;
    }

    Map<Long, Integer> fanCounts() {
        Map<Long, Integer> fans = new HashMap<>();
        for (Account account : server.accounts.all()) {
            for (Long followed : account.follows.keySet()) fans.merge(followed, 1, Integer::sum);
        }
        return fans;
    }

    /**
     * a user id, b tab (1 recommended: online first, then by fans; 2 and 4 nearby: by distance,
     * only when both places are known; 3 new: registered in the last days, newest first), c page,
     * d (optional) the age filter's choices.
     */
    private Object users(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        int tab = integer(body, "b");
        int page = Math.max(1, integer(body, "c"));
        Map<Long, Integer> fans = fanCounts();
        List<Account> list = others(me);
        List<Long> ages = ids(body, "d");
        list.removeIf(a -> !server.configs.ageFits(ages, a.age(server.today())));
        switch (tab) {
            case 1:
                list.sort(Comparator.comparing((Account a) -> !server.accounts.isOnline(a))
                        .thenComparing(a -> -fans.getOrDefault(a.id, 0)));
                break;
            case 2:
            case 4:
                if (!me.located) {
                    list.clear();
                }
                list.removeIf(a -> !a.located);
                list.sort(Comparator.comparingDouble(a -> distanceKm(me, a)));
                break;
            case 3:
                long since = server.now() - server.configs.newUserDays * 24L * 3600 * 1000;
                list.removeIf(a -> a.createdAt < since);
                break;
            default:
                throw new AppServer.Refusal(FAIL, "没有这个标签");
        }
        int size = server.configs.pageSize;
        int pages = (list.size() + size - 1) / size;
        List<Object> users = new ArrayList<>();
        for (Account other : list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size))) {
            users.add(userInfo(me, other, fans.getOrDefault(other.id, 0)));
        }
        boolean woman = me.gender == 0;
        return map("a", users, "c", page, "d", pages, "e", woman && !me.autoHello,
                "f", woman && me.realNameState != 1 && me.videoState != 1);
    }

    Map<String, Object> userInfo(Account me, Account other, int fans) {
        String distance = me.located && other.located && other.showLocation == 1
                ? String.format("%.1fkm", distanceKm(me, other)) : "";
        boolean isNew = other.createdAt >= server.now() - server.configs.newUserDays * 24L * 3600 * 1000;
        List<String> photos = new ArrayList<>();
        if (!other.avatar.isEmpty()) photos.add(other.avatar);
        return map("a", other.id, "b", other.nickname, "c", other.avatar, "e", other.age(server.today()),
                "f", distance, "g", server.accounts.isOnline(other) ? "在线" : "离线",
                "h", other.videoState == 1 ? 1 : 0, "i", String.valueOf(fans),
                "j", me.follows.containsKey(other.id) ? 1 : 0, "k", false, "l", distance, "m", 0,
                "n", "", "o", other.constellation(), "p", isNew ? "新人" : "", "q", "", "r", "",
                "s", photos,
                "u", 0, "v", "", "w", false);
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(Account a, Account b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private Account other(long id, Account me) throws AppServer.Refusal {
        Account other = server.accounts.byId(id);
        if (other == null || !other.registered) throw new AppServer.Refusal(FAIL, "用户不存在");
        if (other.id == me.id) throw new AppServer.Refusal(FAIL, "不能对自己操作");
        return other;
    }

    private static void checkMe(JsonObject body, Account me) throws AppServer.Refusal {
        if (num(body, "a") != me.id) throw new AppServer.Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
    }

    /** a my id, b the users to follow. */
    private Object follow(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        checkMe(body, me);
        List<Long> targets = ids(body, "b");
        if (targets.isEmpty()) throw new AppServer.Refusal(FAIL, "请选择要关注的用户");
        for (long id : targets) other(id, me);
        for (long id : targets) me.follows.putIfAbsent(id, server.now());
        return null;
    }

    /** a my id, b the user to guard. */
    private Object guard(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        checkMe(body, me);
        me.guards.add(other(num(body, "b"), me).id);
        return null;
    }

    /** a user id: the users guarding that user. */
    private Object guardians(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        long id = num(body, "a");
        Map<Long, Integer> fans = fanCounts();
        List<Object> users = new ArrayList<>();
        for (Account other : server.accounts.all()) {
            if (other.guards.contains(id)) users.add(userInfo(me, other, fans.getOrDefault(other.id, 0)));
        }
        return map("a", users, "c", 1, "d", 1);
    }

    /** a user id, b longitude, c latitude. */
    private Object location(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        checkMe(body, me);
        double longitude;
        double latitude;
        try {
            longitude = Double.parseDouble(str(body, "b"));
            latitude = Double.parseDouble(str(body, "c"));
        } catch (NumberFormatException e) {
            throw new AppServer.Refusal(FAIL, "位置无效");
        }
        if (Math.abs(longitude) > 180 || Math.abs(latitude) > 90) throw new AppServer.Refusal(FAIL, "位置无效");
        me.longitude = longitude;
        me.latitude = latitude;
        me.located = true;
        return null;
    }
}
