// Stand-in for TUIKit's ScreenUtil.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Stand-in for TUIKit's ScreenUtil: dp to pixels and the screen size, from the display metrics. */
public class ScreenUtil {

    public static int getPxByDp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
