/*
 * The Builder writes its settings into one CrashConfig, and apply() reads them once, so every
 * setter has to be called before apply(). On each crash, onCrash keeps the last crash time in
 * SharedPreferences, so the interval check also holds across app restarts.
 */
package com.callenia.baselibrary.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.callenia.baselibrary.utils.KBaseAgent;

/**
 * What the app does when it crashes: once installed with apply(), an uncaught exception opens the
 * restart activity, unless the last crash was less than
 * minTimeBetweenCrashesMs ago, and then goes on to the handler that was there before.
 */
public class CrashConfig {
    private boolean enabled = true;
    private int minTimeBetweenCrashesMs = 3000;
    private Class<? extends Activity> restartActivity;
    private long lastCrashTime;

    public static class Builder {
        private final CrashConfig config = new CrashConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int mode) {
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showRestartButton(boolean show) {
            return this;
        }

        public Builder showErrorDetails(boolean show) {
            return this;
        }

        public Builder trackActivities(boolean track) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int ms) {
            config.minTimeBetweenCrashesMs = ms;
            return this;
        }

        public Builder errorDrawable(int drawableRes) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> activity) {
            config.restartActivity = activity;
            return this;
        }

        public void apply() {
            // When the config is disabled, no handler is installed, and crashes go straight to the
            // existing handler.
            if (!config.enabled) return;
            // The earlier handler is captured so that it still runs after onCrash.
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                config.onCrash(error);
                if (previous != null) previous.uncaughtException(thread, error);
            });
        }
    }

    private void onCrash(Throwable error) {
        Context context = KBaseAgent.Companion.getContext();
        SharedPreferences prefs = context.getSharedPreferences("crash_config", Context.MODE_PRIVATE);
        // The stored time wins over the field; with nothing stored, the field's current value is
        // used.
        lastCrashTime = prefs.getLong("last_crash_time", lastCrashTime);
        long now = System.currentTimeMillis();
        // With 3000 ms set, a crash at 12000 after one at 10000 is 2000 ms later, so tooSoon is
        // true and nothing restarts.
        boolean tooSoon = now - lastCrashTime < minTimeBetweenCrashesMs;
        lastCrashTime = now;
        // The time is saved even when the crash is too soon; commit writes synchronously.
        prefs.edit().putLong("last_crash_time", now).commit();
        if (tooSoon || restartActivity == null) return;
        Intent intent = new Intent(context, restartActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
