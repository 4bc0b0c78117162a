package com.daltavia.frame.utils;

import android.content.Context;
import android.content.res.Resources;

import com.callenia.baselibrary.utils.KBaseAgent;

/**
 * Screen unit conversions of the modules, and the application context they use.
 */
public class ArmsUtils {

    /** The application's context; Kotlin reads it as {@code ArmsUtils.context}, Java through getContext(). */
    public static Context context = KBaseAgent.Companion.getApplication();

    public static Context getContext() {
        Context app = KBaseAgent.Companion.getApplication();
        if (app != null) {
            context = app;
        }
        return context;
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
