package zyxd.fish.live.page;

/** Holds the helper of the profile page opened last, until that page steps to another user. */
public class PersonaCentreManager {
    private static PersonaCentreHelper helper;

    /** A helper for a new profile page, which becomes the one held. */
    public static PersonaCentreHelper create() {
        helper = new PersonaCentreHelper();
        return helper;
    }

    public static void release() {
        if (helper != null) {
            helper.release();
            helper = null;
        }
    }
}
