package com.daltavia.frame.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.callenia.baselibrary.utils.AppUtils;

/**
 * The status bar of the modules' screens.
 */
public class StatusBarUtils {

    /** Draws the page under a clear status bar and moves its title bar down below it. */
    public static void setTitleBarTranslucent(View titleBar) {
        Activity activity = (Activity) titleBar.getContext();
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + AppUtils.getStatusBarHeight(activity),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
