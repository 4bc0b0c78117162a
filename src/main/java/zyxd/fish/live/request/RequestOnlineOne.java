/*
 * Holds one shared instance, so every caller reads and fills the same cached first page.
 */
package zyxd.fish.live.request;

/**
 * The recommended (hot) tab's users.
 */
public class RequestOnlineOne extends RequestOnline {
    private static final RequestOnlineOne INSTANCE = new RequestOnlineOne();

    public static RequestOnlineOne getInstance() {
        return INSTANCE;
    }
}
