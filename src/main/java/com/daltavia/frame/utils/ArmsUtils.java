package com.daltavia.frame.utils;

import android.content.res.Resources;

/**
 * Screen unit conversions of the modules.
 */
public class ArmsUtils {

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
