package com.callenia.baselibrary.utils;

import android.app.Activity;

public class AppUtils {

    /**
     * True for a missing activity and for one that is finishing or gone.
     */
    public static boolean isPageFinish(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
