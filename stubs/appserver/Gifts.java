package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.map;

/**
 * Gifts: the gift panel, and sending gifts in a chat, which costs the sender the gifts' price and
 * adds to the two users' intimacy.
 */
public class Gifts {
    /** A gift sent: its id, how many, and what they cost. */
    public static class Given {
        public final long from;
        public final long to;
        public final String giftId;
        public final int count;
        public final long coins;
        public final long time;

        Given(long from, long to, String giftId, int count, long coins, long time) {
            this.from = from;
            this.to = to;
            this.giftId = giftId;
            this.count = count;
            this.coins = coins;
            this.time = time;
        }
    }

    private final AppServer server;
    public final List<Given> given = new CopyOnWriteArrayList<>();

    Gifts(AppServer server) {
        this.server = server;
        server.on("gift/list", (body, session) -> list(server.me(session)));
        server.on("gift/send", this::send);
    }

    private String[] gift(String id) throws AppServer.Refusal {
        for (String[] gift : server.configs.gifts) {
            if (gift[0].equals(id)) return gift;
        }
        throw new AppServer.Refusal(FAIL, "礼物不存在");
    }

    /** a the gifts (a id, b price, c name, e type, f animation address prefix, g icon), b the caller's coins. */
    private Object list(Account me) {
        List<Object> list = new ArrayList<>();
        for (String[] gift : server.configs.gifts) {
            list.add(map("a", gift[0], "b", Long.parseLong(gift[2]), "c", gift[1],
                    "e", Integer.parseInt(gift[3]), "f", gift[4], "g", gift[5]));
        }
        return map("a", list, "b", me.coins);
    }

    /**
     * a user id, b the gifts as "giftId:count", c the receiver: e what they cost, f the two users'
     * intimacy after them.
     */
    private Object send(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Account other = server.chats.other(body, "c");
        if (other.id == me.id) throw new AppServer.Refusal(FAIL, "不能给自己送礼物");
        server.chats.checkNotBlocked(me, other);
        List<String[]> gifts = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        long total = 0;
        JsonElement items = body.get("b");
        if (items != null && items.isJsonArray()) {
            for (JsonElement item : items.getAsJsonArray()) {
                String[] parts = item.getAsString().split(":");
                int count;
                try {
                    count = parts.length == 2 ? Integer.parseInt(parts[1]) : 0;
                } catch (NumberFormatException e) {
                    count = 0;
                }
                if (count < 1) throw new AppServer.Refusal(FAIL, "礼物数量错误");
                String[] gift = gift(parts[0]);
                gifts.add(gift);
                counts.add(count);
                total += Long.parseLong(gift[2]) * count;
            }
        }
        if (gifts.isEmpty()) throw new AppServer.Refusal(FAIL, "请选择礼物");
        Chats.spend(me, total);
        for (int i = 0; i < gifts.size(); i++) {
            given.add(new Given(me.id, other.id, gifts.get(i)[0], counts.get(i),
                    Long.parseLong(gifts.get(i)[2]) * counts.get(i), server.now()));
        }
        long degrees = server.chats.addIntimacy(me.id, other.id, Math.max(1, total / server.configs.giftCoinsPerDegree));
        return map("e", total, "f", degrees);
    }
}
