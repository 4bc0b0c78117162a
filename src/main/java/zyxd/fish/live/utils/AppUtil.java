package zyxd.fish.live.utils;

public class AppUtil {

    /**
     * The number in s, or 0 when s holds none.
     */
    public static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
