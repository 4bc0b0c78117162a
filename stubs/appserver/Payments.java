package appserver;

import static appserver.AppServer.FAIL;

/**
 * Payments: no payment can be made here, so every order answers unpaid.
 */
public class Payments {
    Payments(AppServer server) {
        server.on("pay/googleIAP", (body, session) -> {
            server.me(session);
            throw new AppServer.Refusal(FAIL, "订单未支付");
        });
    }
}
