/*
 * Holds a single instance, so each caller shares the first page that RequestOnline caches.
 */
package zyxd.fish.live.request;

/**
 * The new users tab's users.
 */
public class RequestOnlineThree extends RequestOnline {
    private static final RequestOnlineThree INSTANCE = new RequestOnlineThree();

    public static RequestOnlineThree getInstance() {
        return INSTANCE;
    }
}
