package com.callenia.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.callenia.baselibrary.manager.PageManager;

import java.lang.ref.WeakReference;

/**
 * Holds the application, the main-thread handler and the activity in front, and tells
 * PageManager when a page comes to the front or leaves it.
 */
public class ZyBaseAgent {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    private static Activity activity;
    private static WeakReference<Activity> homeActivity;

    /**
     * Called once by the application: from then on the last resumed activity is the one in front.
     */
    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
                PageManager.onPageChanged(a);
            }

            @Override
            public void onActivityResumed(Activity a) {
                cacheActivity(a);
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
                PageManager.onPageChanged(a);
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (activity == a) {
                    activity = null;
                }
            }
        });
    }

    public static void cacheActivity(Activity a) {
        activity = a;
    }

    /**
     * Remembers the home screen before a page opens on top of it, so that page can reach it.
     */
    public static void cacheHomeActivity(Activity a) {
        homeActivity = a == null ? null : new WeakReference<>(a);
    }

    public static Activity getHomeActivity() {
        return homeActivity == null ? null : homeActivity.get();
    }

    /** The activity in front; every screen of the app is an AppCompatActivity. */
    public static AppCompatActivity getActivity() {
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    public static Application getApplication() {
        return application;
    }
}
