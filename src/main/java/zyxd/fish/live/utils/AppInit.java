package zyxd.fish.live.utils;

/**
 * What the server's start configuration says about this install.
 */
public class AppInit {
    private static boolean checkServer;

    /**
     * True while the app runs in store-review mode, where tracking stays off.
     */
    public static boolean isCheckServer() {
        return checkServer;
    }
}
