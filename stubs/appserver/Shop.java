package appserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static appserver.AppServer.map;

/**
 * What is on sale: coins and VIP terms (GoodsInfo in the app), and each user's VIP term
 * (Account.vipUntil). Buying is Payments', which answers unpaid, so nothing here is bought.
 * Tests may change the public fields.
 */
public class Shop {
    /** Coin goods: id, coins, price text, discount text, the gifts with it ("|"-separated). */
    public final List<String[]> coinGoods = new CopyOnWriteArrayList<>();
    /** VIP terms: id, days, price text, discount text, the privileges ("|"-separated). */
    public final List<String[]> vipGoods = new CopyOnWriteArrayList<>();
    /** Whether the mine page offers the VIP centre. */
    public volatile boolean vipEntry;

    Shop(AppServer server) {
        coinGoods.add(new String[]{"101", "60", "6元", "", ""});
        coinGoods.add(new String[]{"102", "300", "30元", "", "送30金币"});
        coinGoods.add(new String[]{"103", "1280", "128元", "多送10%", "送128金币|送座驾7天"});
        vipGoods.add(new String[]{"201", "30", "30元", "", "专属标识|免费畅聊"});
        vipGoods.add(new String[]{"202", "90", "78元", "省12元", "专属标识|免费畅聊"});
        server.on("recharge/goods", (body, session) -> goods(server.me(session), coinGoods));
        server.on("vip/goods", (body, session) -> goods(server.me(session), vipGoods));
    }

    /** a the goods (a id, c coins or days, d price, m discount, goodsDescList); the first is chosen. */
    private static Object goods(Account me, List<String[]> goods) {
        List<Object> list = new ArrayList<>();
        for (String[] g : goods) {
            list.add(map("a", Integer.parseInt(g[0]), "c", Integer.parseInt(g[1]), "d", g[2], "m", g[3],
                    "i", list.isEmpty() ? 1 : 0,
                    "goodsDescList", g[4].isEmpty() ? null : Arrays.asList(g[4].split("\\|"))));
        }
        return map("a", list);
    }

    boolean isVip(Account account, long now) {
        return account.vipUntil > now;
    }
}
