package appserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;

/**
 * The daily sign-in (a week of seven rewards, kept while the user signs every day) and the daily
 * tasks with their coin rewards.
 */
public class Tasks {
    /** A daily task: done when its test passes today. */
    static class Task {
        final int id;
        final String title;
        final int reward;
        final Predicate<Account> done;

        Task(int id, String title, int reward, Predicate<Account> done) {
            this.id = id;
            this.title = title;
            this.reward = reward;
            this.done = done;
        }
    }

    private final AppServer server;
    final List<Task> daily = new ArrayList<>();
    /** Per user, the tasks claimed as "date:id". */
    private final Map<Long, Set<String>> claims = new ConcurrentHashMap<>();

    Tasks(AppServer server) {
        this.server = server;
        daily.add(new Task(1, "每日签到", 10, this::signedToday));
        daily.add(new Task(2, "和一位用户打招呼", 20, a -> server.greetings.sentToday(a) > 0));
        daily.add(new Task(3, "关注一位用户", 20, this::followedToday));
        server.on("task/list", (body, session) -> responds(server.me(session)));
        server.on("task/sign", (body, session) -> sign(server.me(session)));
        server.on("task/reward", this::reward);
    }

    boolean signedToday(Account me) {
        return me.signDays.contains(server.today());
    }

    private boolean followedToday(Account me) {
        long dayStart = server.today().atStartOfDay(server.clock.getZone()).toInstant().toEpochMilli();
        for (long time : me.follows.values()) {
            if (time >= dayStart) return true;
        }
        return false;
    }

    /** Days signed in a row, ending today or, when today is not signed yet, yesterday. */
    int streak(Account me) {
        LocalDate day = signedToday(me) ? server.today() : server.today().minusDays(1);
        int streak = 0;
        while (me.signDays.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    /** Days signed in the current week of seven. */
    private int signedThisWeek(Account me) {
        int streak = streak(me);
        return signedToday(me) ? (streak - 1) % 7 + 1 : streak % 7;
    }

    private int rewardOfDay(int index) {
        int[] rewards = server.configs.signRewards;
        return rewards[Math.min(index, rewards.length - 1)];
    }

    /** The day signed: a label, b icon, c reward, d signed, e today. */
    private Object sign(Account me) throws AppServer.Refusal {
        if (signedToday(me)) throw new AppServer.Refusal(FAIL, "今日已签到");
        int index = signedThisWeek(me);
        int reward = rewardOfDay(index);
        me.signDays.add(server.today());
        me.coins += reward;
        return map("a", "第" + (index + 1) + "天", "b", "", "c", reward + "金币", "d", true, "e", true);
    }

    /** a show the sign dialog, b "day:reward", c days signed this week, d signed today, g the days, h after signing. */
    private Map<String, Object> signInfo(Account me) {
        boolean signed = signedToday(me);
        int done = signedThisWeek(me);
        int today = signed ? done - 1 : done;
        List<String> rewards = new ArrayList<>();
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            rewards.add((i + 1) + ":" + rewardOfDay(i));
            days.add(map("a", "第" + (i + 1) + "天", "b", "", "c", rewardOfDay(i) + "金币",
                    "d", i < done, "e", i == today));
        }
        return map("a", !signed, "b", rewards, "c", done, "d", signed, "g", days,
                "h", signed ? "今日已签到，获得" + rewardOfDay(today) + "金币" : null);
    }

    private int state(Account me, Task task) {
        if (claimed(me).contains(server.today() + ":" + task.id)) return 2;
        return task.done.test(me) ? 1 : 0;
    }

    private Set<String> claimed(Account me) {
        return claims.computeIfAbsent(me.id, id -> ConcurrentHashMap.newKeySet());
    }

    boolean hasReward(Account me) {
        for (Task task : daily) {
            if (state(me, task) == 1) return true;
        }
        return false;
    }

    /**
     * a show the task dialog (a reward waits), b sign-in, c tasks (a coins still to get, b the
     * tasks: a id, b title, c reward, d 0 to do, 1 reward waiting, 2 rewarded), d newcomer gift
     * (shown on the day of registering), g show the sign dialog, h VIP, i SVIP.
     */
    private Object responds(Account me) {
        List<Object> list = new ArrayList<>();
        long coins = 0;
        for (Task task : daily) {
            int state = state(me, task);
            if (state != 2) coins += task.reward;
            list.add(map("a", task.id, "b", task.title, "c", task.reward, "d", state));
        }
        boolean newcomer = Instant.ofEpochMilli(me.createdAt).atZone(server.clock.getZone()).toLocalDate()
                .equals(server.today());
        return map("a", hasReward(me), "b", signInfo(me), "c", map("a", coins, "b", list),
                "d", map("a", newcomer, "c", newcomer ? "新人礼包" : ""), "g", !signedToday(me),
                "h", false, "i", false);
    }

    /** a user id, b task id: gives the reward of a task done today. */
    private Object reward(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        int id = integer(body, "b");
        for (Task task : daily) {
            if (task.id != id) continue;
            int state = state(me, task);
            if (state == 0) throw new AppServer.Refusal(FAIL, "任务未完成");
            if (state == 2) throw new AppServer.Refusal(FAIL, "奖励已领取");
            claimed(me).add(server.today() + ":" + id);
            me.coins += task.reward;
            return map("a", task.reward);
        }
        throw new AppServer.Refusal(FAIL, "没有这个任务");
    }
}
