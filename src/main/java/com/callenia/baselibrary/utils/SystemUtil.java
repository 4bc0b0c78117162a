/*
 * Static helpers returning the app's package name and a time in milliseconds formatted with a
 * pattern in the default locale.
 */
package com.callenia.baselibrary.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SystemUtil {

    public static String getAppPkg(Context context) {
        return context.getPackageName();
    }

    public static String getDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
