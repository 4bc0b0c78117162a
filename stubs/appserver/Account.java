package appserver;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * One user of the server stand-in: the login, the registration data and what the user did.
 */
public class Account {
    public final long id;
    public final String phone;
    public final long createdAt;

    // Registration.
    public volatile boolean registered;
    public volatile String nickname = "";
    /** 0 woman, 1 man, -1 not chosen yet. */
    public volatile int gender = -1;
    public volatile String birthday = "";
    public volatile String avatar = "";
    public volatile String inviteCode = "";
    public volatile int hobbyTab;

    // Verification states: 0 none, 1 passed.
    public volatile int realNameState;
    public volatile int videoState;

    // Presence and place.
    public volatile long lastHeart;
    public volatile boolean located;
    public volatile double longitude;
    public volatile double latitude;

    // Settings.
    public volatile boolean autoHello;
    public volatile int showLocation = 1;
    public volatile int hideLevel;

    /** Users followed, with the time of following. */
    public final Map<Long, Long> follows = new ConcurrentHashMap<>();
    public final Set<Long> guards = ConcurrentHashMap.newKeySet();
    /** Days signed in, in order. */
    public final NavigableSet<LocalDate> signDays = new ConcurrentSkipListSet<>();
    public volatile long coins;
    /** When the user's VIP term ends (epoch millis); 0 never a VIP. */
    public volatile long vipUntil;
    /** Users this user put on the blacklist: they can't message or gift this user. */
    public final Set<Long> blacklist = ConcurrentHashMap.newKeySet();
    /** What this user shows to those they exchange contacts with. */
    public volatile String contactPhone = "";
    public volatile String contactWeChat = "";

    Account(long id, String phone, long createdAt) {
        this.id = id;
        this.phone = phone;
        this.createdAt = createdAt;
    }

    /** Age in whole years on the given day, or 0 without a valid birthday. */
    int age(LocalDate today) {
        LocalDate birth = birthDate();
        return birth == null ? 0 : Period.between(birth, today).getYears();
    }

    LocalDate birthDate() {
        try {
            return birthday.isEmpty() ? null : LocalDate.parse(birthday);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The Western zodiac sign of the birthday, or "" without one. */
    String constellation() {
        LocalDate birth = birthDate();
        if (birth == null) return "";
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
                "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] firstDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int month = birth.getMonthValue();
        return birth.getDayOfMonth() < firstDays[month - 1] ? names[month - 1] : names[month];
    }
}
