package zyxd.fish.live.page;

/**
 * The helper of the message page on screen, if any.
 */
public class ChatTabFraManager {
    private static ChatTabFraHelper helper;

    public static void setHelper(ChatTabFraHelper value) {
        helper = value;
    }

    public static ChatTabFraHelper getHelper() {
        return helper;
    }

    /** The page is gone: its helper stops its work and is dropped. */
    public static void release() {
        if (helper != null) {
            helper.release();
            helper = null;
        }
    }
}
