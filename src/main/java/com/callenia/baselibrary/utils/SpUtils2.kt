/*
 * Reads and writes strings and booleans in one private preferences file, each stored under the
 * name of its SpKey constant. Writes go through apply, so they reach disk later while reads see
 * the new value at once.
 */
package com.callenia.baselibrary.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Values kept between runs under the keys of SpKey.
 */
object SpUtils2 {
    private fun prefs(): SharedPreferences =
        KBaseAgent.context.getSharedPreferences("sp_utils2", Context.MODE_PRIVATE)

    fun putString(key: SpKey, value: String?) {
        prefs().edit().putString(key.name, value).apply()
    }

    /**
     * The elvis also covers a key stored with a null value.
     */
    fun getString(key: SpKey, default: String): String = prefs().getString(key.name, default) ?: default

    fun putBoolean(key: SpKey, value: Boolean) {
        prefs().edit().putBoolean(key.name, value).apply()
    }

    fun getBoolean(key: SpKey, default: Boolean): Boolean = prefs().getBoolean(key.name, default)
}
