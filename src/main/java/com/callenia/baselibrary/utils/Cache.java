package com.callenia.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept between runs in the app's "cache" preferences.
 */
public class Cache {
    private final SharedPreferences sp;

    private Cache(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    /**
     * A view on the preferences of the context's application; the system keeps one file per name.
     */
    public static Cache getInstance(Context context) {
        return new Cache(context);
    }

    public void save(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void save(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void save(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void save(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean get(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public int get(String key, int def) {
        return sp.getInt(key, def);
    }

    public long get(String key, long def) {
        return sp.getLong(key, def);
    }

    public String get(String key, String def) {
        return sp.getString(key, def);
    }
}
