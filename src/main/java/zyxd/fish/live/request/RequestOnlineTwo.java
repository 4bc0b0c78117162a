/*
 * Keeps one instance for all callers, so they share the first page that RequestOnline caches.
 */
package zyxd.fish.live.request;

/**
 * The nearby tab's users.
 */
public class RequestOnlineTwo extends RequestOnline {
    private static final RequestOnlineTwo INSTANCE = new RequestOnlineTwo();

    public static RequestOnlineTwo getInstance() {
        return INSTANCE;
    }
}
