package com.callenia.baselibrary.manager;

import com.callenia.baselibrary.callback.MsgCallback;

/**
 * Tells the callback each time a page comes to the front or leaves it, with that page
 * (ZyBaseAgent reports the pages).
 */
public class PageManager {
    private static MsgCallback callback;

    public static void setCallback(MsgCallback cb) {
        callback = cb;
    }

    public static void onPageChanged(Object page) {
        if (callback != null) callback.onBack(page);
    }
}
