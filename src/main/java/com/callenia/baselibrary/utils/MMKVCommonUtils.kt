/*
 * Stores booleans between runs in the private "mmkv_common" preferences of KBaseAgent.context.
 */
package com.callenia.baselibrary.utils

import android.content.Context
import android.content.SharedPreferences

/** Values kept between runs under the keys of MMKVCommonKey. */
object MMKVCommonUtils {
    /**
     * Looked up on each call, so KBaseAgent.context must be set first or the lateinit read throws.
     */
    private fun prefs(): SharedPreferences =
        KBaseAgent.context.getSharedPreferences("mmkv_common", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = prefs().getBoolean(key, default)
}
