// Stand-in for AndroidAutoSize's LogUtils.
package me.jessyan.autosize.utils;

import android.util.Log;

/** Stand-in for AndroidAutoSize's LogUtils, which no registry serves: its debug log. */
public final class LogUtils {
    private static final String TAG = "AndroidAutoSize";
    private static boolean debug = true;

    private LogUtils() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static void d(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }

    public static void w(String message) {
        if (debug) {
            Log.w(TAG, message);
        }
    }

    public static void e(String message) {
        if (debug) {
            Log.e(TAG, message);
        }
    }
}
