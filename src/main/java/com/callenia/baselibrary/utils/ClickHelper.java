package com.callenia.baselibrary.utils;

import android.os.SystemClock;

/** Tells clicks that follow the last one too soon. */
public class ClickHelper {
    private long lastClick;

    /** True when the last allowed click was less than ms ago; else this click is kept as the last. */
    public boolean forbidClick(long ms) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < ms) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
