package zyxd.fish.live.utils;

import android.content.Context;

import com.callenia.baselibrary.bean.LoginResponse;
import com.callenia.baselibrary.bean.OnlineUserInfo;
import com.callenia.baselibrary.bean.OssRespond;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.Cache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the app keeps of the logged-in user and of its configuration, and which users each home
 * list has shown already.
 */
public class DataUtil {
    private static final String KEY_SOURCE_DOMAIN = "sourceDomain";
    private static final String KEY_ICON = "userIcon";
    private static final String KEY_GENDER = "userGender";
    private static final String KEY_LOGIN_USERS = "loginUsers";
    private static final String KEY_TASK_COMPLETE = "hasTaskComplete";

    private static final Set<Long> userSet1 = new HashSet<>();
    private static final Set<Long> userSet2 = new HashSet<>();
    private static final Set<Long> userSet3 = new HashSet<>();

    /**
     * Keeps the file host of the login's answer; pictures stored as paths are fetched from it.
     */
    public static void cacheConfig(Context context, LoginResponse response) {
        if (response != null) {
            cacheSourceDomain(context, response.getJ());
        }
    }

    /**
     * Keeps the file host of the storage configuration.
     */
    public static void cacheConfig(Context context, OssRespond respond) {
        if (respond != null) {
            cacheSourceDomain(context, respond.getA());
        }
    }

    private static void cacheSourceDomain(Context context, String domain) {
        if (domain != null && !domain.isEmpty()) {
            Cache.getInstance(context).save(KEY_SOURCE_DOMAIN, domain);
        }
    }

    /**
     * The host that file paths are relative to, ending in "/"; "" before the first login.
     */
    public static String getSourceDomain(Context context) {
        String domain = Cache.getInstance(context).get(KEY_SOURCE_DOMAIN, "");
        if (!domain.isEmpty() && !domain.endsWith("/")) {
            domain = domain + "/";
        }
        return domain;
    }

    public static void cacheIcon(Context context, String icon) {
        Cache.getInstance(context).save(KEY_ICON, icon);
    }

    public static void cacheGender(Context context, int gender) {
        Cache.getInstance(context).save(KEY_GENDER, gender);
    }

    public static void cacheUserId(Context context, long userId) {
        AppUtils.cacheUserId(context, userId);
    }

    /**
     * Whether this user has logged in on this device before; the first call for a user answers
     * false and remembers the user.
     */
    public static boolean hasLogin(Context context, long userId) {
        Cache cache = Cache.getInstance(context);
        String users = cache.get(KEY_LOGIN_USERS, "");
        String id = String.valueOf(userId);
        for (String u : users.split(",")) {
            if (u.equals(id)) {
                return true;
            }
        }
        cache.save(KEY_LOGIN_USERS, users.isEmpty() ? id : users + "," + id);
        return false;
    }

    public static void cacheHasTaskComplete(Context context, boolean complete) {
        Cache.getInstance(context).save(KEY_TASK_COMPLETE, complete);
    }

    public static boolean hasCompleteRewardTask(Context context) {
        return Cache.getInstance(context).get(KEY_TASK_COMPLETE, false);
    }

    /** Seconds a quick-match order waits for an answer. */
    public static void cacheOrderTimeOut(Context context, int seconds) {
        Cache.getInstance(context).save("orderTimeOut", seconds);
    }

    /** Seconds a quick-match order stays open to be taken. */
    public static void cacheGrabbingOrderTimeOut(Context context, int seconds) {
        Cache.getInstance(context).save("grabbingOrderTimeOut", seconds);
    }

    // The three home lists (hot, nearby, new users) each keep the ids they have shown, so a later
    // page never repeats a user.

    public static void clearUserSet1() {
        userSet1.clear();
    }

    public static void clearUserSet2() {
        userSet2.clear();
    }

    public static void clearUserSet3() {
        userSet3.clear();
    }

    public static List<OnlineUserInfo> checkUserState1(List<OnlineUserInfo> users) {
        return newUsers(userSet1, users);
    }

    public static List<OnlineUserInfo> checkUserState2(List<OnlineUserInfo> users) {
        return newUsers(userSet2, users);
    }

    public static List<OnlineUserInfo> checkUserState3(List<OnlineUserInfo> users) {
        return newUsers(userSet3, users);
    }

    /**
     * The users not in seen yet, which are added to it.
     */
    private static List<OnlineUserInfo> newUsers(Set<Long> seen, List<OnlineUserInfo> users) {
        List<OnlineUserInfo> result = new ArrayList<>();
        if (users == null) {
            return result;
        }
        for (OnlineUserInfo user : users) {
            if (user != null && seen.add(user.getA())) {
                result.add(user);
            }
        }
        return result;
    }

    /** Whether the intimacy unlock notice was shown in the chat with otherId. */
    public static boolean isShowIntimacy(Context context, String otherId) {
        return Cache.getInstance(context).get("show_intimacy_" + otherId, false);
    }

    public static void updateShowIntimacyState(Context context, String otherId) {
        Cache.getInstance(context).save("show_intimacy_" + otherId, true);
    }

    /** The users in a random order; none for null. */
    public static List<OnlineUserInfo> randomUserData(List<OnlineUserInfo> users) {
        List<OnlineUserInfo> shuffled = users == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(users);
        java.util.Collections.shuffle(shuffled);
        return shuffled;
    }
}
