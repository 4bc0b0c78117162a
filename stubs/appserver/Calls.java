package appserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static appserver.AppServer.FAIL;
import static appserver.AppServer.NO_COINS_MSG;
import static appserver.AppServer.integer;
import static appserver.AppServer.map;
import static appserver.AppServer.str;

/**
 * Calls as the caller's call screen reports them: the start once the other side answers, the end,
 * and the ratings. At the end the caller who pays (see Chats.pays) is charged the call's price for
 * every minute begun; coins that don't cover it are all taken, and the rest stays unpaid.
 */
public class Calls {
    public static class Call {
        public final String room;
        public final long caller;
        public final long callee;
        public final int type;
        public final long start;
        public volatile long end;
        public volatile long fee;
        public volatile long unpaid;
        public final Map<Long, String> ratings = new ConcurrentHashMap<>();

        Call(String room, long caller, long callee, int type, long start) {
            this.room = room;
            this.caller = caller;
            this.callee = callee;
            this.type = type;
            this.start = start;
        }
    }

    private static final List<Map<String, Object>> RATINGS = List.of(
            map("type", "GREAT", "value", "1", "title", "很满意"),
            map("type", "OK", "value", "2", "title", "一般"),
            map("type", "DISSATISFIED", "value", "3", "title", "不满意"));

    private final AppServer server;
    private final AtomicLong rooms = new AtomicLong(1000);
    public final Map<String, Call> calls = new ConcurrentHashMap<>();

    Calls(AppServer server) {
        this.server = server;
        server.on("call/start", this::start);
        server.on("call/end", this::end);
        server.on("call/evaluate", this::evaluate);
    }

    /** b the user called, c the type (1 voice, 2 video): the new call's room id. */
    private Object start(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Account other = server.chats.other(body, "b");
        if (other.id == me.id) throw new AppServer.Refusal(FAIL, "不能呼叫自己");
        String room = String.valueOf(rooms.incrementAndGet());
        calls.put(room, new Call(room, me.id, other.id, integer(body, "c"), server.now()));
        return room;
    }

    private Call call(JsonObject body, Account me) throws AppServer.Refusal {
        Call call = calls.get(str(body, "b"));
        if (call == null || (call.caller != me.id && call.callee != me.id)) throw new AppServer.Refusal(FAIL, "通话不存在");
        return call;
    }

    /** b the room id: ends the call (once) and answers its summary for the caller. */
    private Object end(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Call call = call(body, me);
        Account caller = server.accounts.byId(call.caller);
        long price = call.type == 1 ? server.configs.voicePrice : server.configs.videoPrice;
        boolean pays = Chats.pays(caller);
        synchronized (call) {
            if (call.end == 0) {
                call.end = Math.max(server.now(), call.start);
                long minutes = (call.end - call.start + 59_999) / 60_000;
                call.fee = pays ? minutes * price : 0;
                synchronized (caller) {
                    long paid = Math.min(call.fee, caller.coins);
                    caller.coins -= paid;
                    call.unpaid = call.fee - paid;
                }
            }
        }
        Account other = server.accounts.byId(call.caller == me.id ? call.callee : call.caller);
        boolean myFee = pays && me.id == call.caller;
        long seconds = (call.end - call.start) / 1000;
        String length = seconds >= 3600 ? String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format("%02d:%02d", seconds / 60, seconds % 60);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(java.util.TimeZone.getTimeZone(server.clock.getZone()));
        return map("reportH5", "", "nickname", other.nickname, "avatar", other.avatar,
                "callEndTime", format.format(new Date(call.end)), "callDuration", length, "fee", call.fee,
                "followed", me.follows.containsKey(other.id),
                "tipDesc", myFee ? "通话" + price + "金币/分钟，不足1分钟按1分钟计" : "",
                "callEndReason", myFee && call.unpaid > 0 ? NO_COINS_MSG : "", "notGoldPay", myFee && call.unpaid > 0,
                "evaluationInfoList", RATINGS);
    }

    /** b the room id, c one of the ratings' values: the user's rating of an ended call, once. */
    private Object evaluate(JsonObject body, AppServer.Session session) throws AppServer.Refusal {
        Account me = server.me(session);
        Call call = call(body, me);
        String value = str(body, "c");
        if (call.end == 0) throw new AppServer.Refusal(FAIL, "通话尚未结束");
        if (RATINGS.stream().noneMatch(r -> r.get("value").equals(value))) throw new AppServer.Refusal(FAIL, "评价信息异常");
        if (call.ratings.putIfAbsent(me.id, value) != null) throw new AppServer.Refusal(FAIL, "已评价");
        return map("msg", "评价成功");
    }
}
