package appserver;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;
import static appserver.AppServer.str;

/**
 * Contacts: the phone number and WeChat id a user shows, and their exchange between two users
 * of a chat. Once one of the two agrees, each may see the other's.
 */
public class Contacts {
    private final AppServer server;
    /** Pairs "smaller id:larger id" that exchanged contacts. */
    private final Set<String> exchanged = ConcurrentHashMap.newKeySet();

    Contacts(AppServer server) {
        this.server = server;
        server.on("contact/set", this::set);
        server.on("contact/exchange", this::exchange);
        server.on("contact/view", this::view);
    }

    private static String pair(long x, long y) {
        return Math.min(x, y) + ":" + Math.max(x, y);
    }

    public boolean exchanged(long x, long y) {
        return exchanged.contains(pair(x, y));
    }

    /** a user id, b phone number, c WeChat id; an empty value clears it. */
    private Object set(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        String phone = str(body, "b").trim();
        String weChat = str(body, "c").trim();
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) throw new AppServer.Refusal(FAIL, "电话号码格式错误");
        me.contactPhone = phone;
        me.contactWeChat = weChat;
        return null;
    }

    /** a user id, b the chat partner, c 1: agrees to exchange contacts with b. */
    private Object exchange(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Account other = server.chats.other(body, "b");
        if (other.id == me.id) throw new AppServer.Refusal(FAIL, "不能和自己交换联系方式");
        if (integer(body, "c") != 1) throw new AppServer.Refusal(FAIL, "不支持的操作");
        server.chats.checkNotBlocked(me, other);
        exchanged.add(pair(me.id, other.id));
        return map("msg", "已同意交换联系方式");
    }

    /** a user id, b the chat partner: b's phone number (a) and WeChat id (b), after an exchange. */
    private Object view(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Account other = server.chats.other(body, "b");
        if (!exchanged(me.id, other.id)) throw new AppServer.Refusal(FAIL, "对方还未同意交换联系方式");
        if (other.contactPhone.isEmpty() && other.contactWeChat.isEmpty()) {
            throw new AppServer.Refusal(FAIL, "对方还未填写联系方式");
        }
        return map("a", other.contactPhone.isEmpty() ? null : other.contactPhone,
                "b", other.contactWeChat.isEmpty() ? null : other.contactWeChat);
    }
}
