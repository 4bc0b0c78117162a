package zyxd.fish.live.page;

/** Holds the helper of the profile page on screen, until the page goes or steps to another user. */
public class PersonaCentreManager {
    private static PersonaCentreHelper helper;

    public static PersonaCentreHelper getHelper() {
        if (helper == null) {
            helper = new PersonaCentreHelper();
        }
        return helper;
    }

    public static void release() {
        if (helper != null) {
            helper.release();
            helper = null;
        }
    }
}
