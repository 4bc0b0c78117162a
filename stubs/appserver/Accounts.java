package appserver;

import com.tencent.imsdk.v2.IMServer;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.NOT_LOGGED_IN;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;
import static appserver.AppServer.num;
import static appserver.AppServer.str;

/**
 * Accounts of the server stand-in: verify codes per phone, users, the login tokens and IM
 * signatures, registration, heartbeats and the user's own profile.
 */
public class Accounts {
    private static final Logger LOG = Logger.getLogger("appserver");

    private final AppServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextId = new AtomicLong(100001);
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Long> phones = new ConcurrentHashMap<>();
    private final Map<Long, Account> users = new ConcurrentHashMap<>();

    Accounts(AppServer server) {
        this.server = server;
        server.on("user/code", (body, session) -> sendCode(str(body, "b")));
        server.on("user/login", this::login);
        server.on("user/register", this::register);
        server.on("user/sig", (body, session) -> map("a", sig(server.me(session))));
        server.on("user/heart", (body, session) -> heart(server.me(session)));
        server.on("user/info", (body, session) -> info(server.me(session)));
        server.on("user/editInfo", (body, session) -> editInfo(server.me(session)));
        server.on("user/sayHello", this::sayHello);
        server.on("user/randomNick", (body, session) -> randomNick(integer(body, "a")));
        server.on("user/redPackage", (body, session) -> redPackage(server.me(session)));
    }

    long userOfToken(String token) {
        Long userId = token == null ? null : tokens.get(token);
        return userId == null ? 0 : userId;
    }

    Account byId(long id) {
        return users.get(id);
    }

    List<Account> all() {
        return new ArrayList<>(users.values());
    }

    boolean isOnline(Account account) {
        return server.now() - account.lastHeart < 3000L * server.configs.heartSeconds;
    }

    /** The verify code last sent to phone and not used yet, or null. */
    public String verifyCodeOf(String phone) {
        return codes.get(phone);
    }

    /** The id of the account of phone, or 0. */
    public long userIdOfPhone(String phone) {
        Long id = phones.get(phone);
        return id == null ? 0 : id;
    }

    public Account account(long id) {
        return users.get(id);
    }

    private static void checkPhone(String phone) throws AppServer.Refusal {
        if (!phone.matches("1\\d{10}")) throw new AppServer.Refusal(FAIL, "电话号码格式错误");
    }

    /** A text message can't be sent from here: the code is logged and kept for the login. */
    private Object sendCode(String phone) throws AppServer.Refusal {
        checkPhone(phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        LOG.info("verify code for " + phone + ": " + code);
        return null;
    }

    /**
     * a login type (1 phone), b phone, c verify code, d user id. With a code the phone logs in
     * (its account is made on the first login); without one the caller's valid token refreshes
     * its own login.
     */
    private Object login(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        int type = integer(body, "a");
        String phone = str(body, "b");
        String code = str(body, "c");
        long userId = num(body, "d");
        if (code.isEmpty()) {
            Account account = byId(session.userId);
            if (account == null || (userId != 0 && userId != account.id)) {
                throw new AppServer.Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            return loginResponse(account, session.token);
        }
        if (type != 1) throw new AppServer.Refusal(FAIL, "不支持的登录方式");
        checkPhone(phone);
        if (!code.equals(codes.get(phone))) throw new AppServer.Refusal(FAIL, "验证码错误");
        codes.remove(phone);
        Account account = users.get(phones.computeIfAbsent(phone, p -> {
            Account made = new Account(nextId.getAndIncrement(), p, server.now());
            users.put(made.id, made);
            return made.id;
        }));
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.id);
        return loginResponse(account, token);
    }

    /** k is 1 while the account still has to register its base info, else 0. */
    private Map<String, Object> loginResponse(Account account, String token) {
        return map("a", account.id, "b", token, "c", sig(account), "d", account.nickname,
                "e", account.avatar, "f", account.gender, "h", 0, "i", 0,
                "j", server.configs.fileDomain(), "k", account.registered ? 0 : 1,
                "l", account.realNameState, "m", account.videoState, "n", "", "o", "",
                "authTag", server.configs.authTag, "authUrl", server.verifications.realPersonUrl(account), "rgTime", account.createdAt);
    }

    private String sig(Account account) {
        return UserSigs.sign(String.valueOf(account.id), server.now());
    }

    /** a user id, b avatar, c nickname, d gender, e birthday yyyy-MM-dd, f invite code, i hobby tab. */
    private Object register(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        if (num(body, "a") != me.id) throw new AppServer.Refusal(NOT_LOGGED_IN, "登录已失效，请重新登录");
        String nickname = str(body, "c").trim();
        int gender = integer(body, "d");
        String birthday = str(body, "e");
        if (nickname.isEmpty()) throw new AppServer.Refusal(FAIL, "请输入昵称");
        if (nickname.length() > 16) throw new AppServer.Refusal(FAIL, "昵称不能超过16个字");
        if (gender != 0 && gender != 1) throw new AppServer.Refusal(FAIL, "请选择性别");
        LocalDate birth;
        try {
            birth = LocalDate.parse(birthday);
        } catch (DateTimeParseException e) {
            throw new AppServer.Refusal(FAIL, "请选择生日");
        }
        if (birth.plusYears(18).isAfter(server.today())) throw new AppServer.Refusal(FAIL, "未满18岁不能注册");
        for (Account other : users.values()) {
            if (other != me && other.registered && other.nickname.equals(nickname)) {
                throw new AppServer.Refusal(FAIL, "昵称已被使用");
            }
        }
        me.nickname = nickname;
        me.gender = gender;
        me.birthday = birthday;
        me.avatar = str(body, "b");
        me.inviteCode = str(body, "f");
        me.hobbyTab = integer(body, "i");
        me.registered = true;
        // The account joins the IM service with its name and avatar, as a server imports its users.
        IMServer.setProfile(String.valueOf(me.id), me.nickname, me.avatar);
        return map("authTag", server.configs.authTag,
                "loginAuthentication", gender == 0 && server.configs.womenVerifyAfterRegister);
    }

    private static final String[] NICK_FIRST = {"清风", "小鹿", "星河", "晚风", "南栀", "初夏", "暖阳", "半夏"};
    private static final String[] NICK_WOMAN = {"姑娘", "小姐姐", "甜心", "公主"};
    private static final String[] NICK_MAN = {"少年", "先生", "大叔", "骑士"};

    /** a gender (0 woman, 1 man): a nickname no registered user has. */
    private Object randomNick(int gender) throws AppServer.Refusal {
        String[] second = gender == 0 ? NICK_WOMAN : NICK_MAN;
        for (int tries = 0; tries < 100; tries++) {
            String nick = NICK_FIRST[random.nextInt(NICK_FIRST.length)] + second[random.nextInt(second.length)]
                    + (tries < 10 ? "" : String.valueOf(random.nextInt(1000)));
            boolean used = false;
            for (Account account : users.values()) {
                used |= account.registered && account.nickname.equals(nick);
            }
            if (!used) return nick;
        }
        throw new AppServer.Refusal(FAIL, "请稍后再试");
    }

    /** a: the new-user red packet shows on the day the user joined. */
    private Object redPackage(Account me) {
        boolean today = Instant.ofEpochMilli(me.createdAt).atZone(server.clock.getZone()).toLocalDate()
                .equals(server.today());
        return map("a", server.configs.redPackage && today);
    }

    private Object heart(Account me) {
        me.lastHeart = server.now();
        return map("a", server.configs.heartSeconds);
    }

    /** The caller's own profile. */
    private Object info(Account me) {
        int fans = 0;
        int friends = 0;
        for (Account other : users.values()) {
            if (other.follows.containsKey(me.id)) {
                fans++;
                if (me.follows.containsKey(other.id)) friends++;
            }
        }
        return map("a", me.nickname, "e", me.avatar, "l", me.avatar, "r", me.realNameState == 1 ? 1 : 0,
                "v", 0, "charmLev", 0, "t", friends, "h", me.follows.size(), "g", fans, "s", me.coins,
                "income", 0, "n", 0, "m", 0, "isVip", server.shop.isVip(me, server.now()), "vip", "", "isSuperUser", false,
                "vipInOff", server.shop.vipEntry ? 1 : 0, "vipTimestamp", me.vipUntil, "isShowTaskMenu", true,
                "isHaveTaskReward", server.tasks.hasReward(me), "inviteTag", 0,
                "chatPriceInOff", 0, "wechatInOff", 0, "voiceSign", server.greetings.voiceSign(me.id),
                "isSyncHelloMsg", me.autoHello,
                "authHello", me.gender == 0 ? 1 : 0, "showLocation", me.showLocation,
                "hideLev", me.hideLevel, "phoneNum", me.phone);
    }

    /**
     * What the edit page shows: a nickname, b avatar, c birthday, d gender, e constellation, f and
     * g the character and hobby tags to pick from (a id, b name).
     */
    private Object editInfo(Account me) {
        return map("a", me.nickname, "b", me.avatar, "c", me.birthday, "d", me.gender, "e", me.constellation(),
                "f", tags(server.configs.characterTags), "g", tags(server.configs.hobbyTags));
    }

    private static List<Object> tags(List<String> names) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            list.add(map("a", i + 1, "b", names.get(i)));
        }
        return list;
    }

    /** Turns on the caller's automatic greetings; d and e are her location and level switches. */
    private Object sayHello(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        if (me.gender != 0) throw new AppServer.Refusal(FAIL, "仅女用户可开启自动打招呼");
        me.autoHello = true;
        me.showLocation = integer(body, "d");
        me.hideLevel = integer(body, "e");
        return null;
    }
}
