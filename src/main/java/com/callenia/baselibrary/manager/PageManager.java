package com.callenia.baselibrary.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.callenia.baselibrary.callback.MsgCallback;

/**
 * Tells the callback each time a page comes to the front or leaves it, with that page. The
 * application registers it once with register().
 */
public class PageManager implements Application.ActivityLifecycleCallbacks {
    private static MsgCallback callback;

    public static void setCallback(MsgCallback cb) {
        callback = cb;
    }

    public static void register(Application app) {
        app.registerActivityLifecycleCallbacks(new PageManager());
    }

    private static void changed(Activity activity) {
        if (callback != null) callback.onBack(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        changed(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        changed(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
