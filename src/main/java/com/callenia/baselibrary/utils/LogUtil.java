package com.callenia.baselibrary.utils;

import android.util.Log;

/**
 * The app's log: every line goes to logcat under its tag, "LogUtil" when none is given.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * A step of the app's business logic, kept apart from the debug lines under the tag "logic".
     */
    public static void logLogic(String msg) {
        Log.i("logic", String.valueOf(msg));
    }

    public static void logLogic(String tag, String msg) {
        Log.i("logic", tag + ": " + msg);
    }
}
