/*
 * A Kotlin property delegate over one private preferences file: each read or write picks the typed
 * getter or putter from the runtime type of the default or of the new value, and any other type
 * goes through the String methods.
 */
package zyxd.fish.live.utils

import android.content.Context
import android.content.SharedPreferences
import com.callenia.baselibrary.utils.KBaseAgent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the app's preferences under [name], [default] until first written.
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val sp = prefs()
        // The getter follows the default's runtime type, not T; for example, Preference("uid", 0L)
        // reads getLong("uid", 0L) and yields 0 until the first write.
        @Suppress("UNCHECKED_CAST")
        return when (default) {
            is Long -> sp.getLong(name, default)
            is Int -> sp.getInt(name, default)
            is Boolean -> sp.getBoolean(name, default)
            is Float -> sp.getFloat(name, default)
            else -> sp.getString(name, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs().edit()
        when (value) {
            is Long -> editor.putLong(name, value)
            is Int -> editor.putInt(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is Float -> editor.putFloat(name, value)
            else -> editor.putString(name, value as String?)
        }
        // apply saves to disk in the background, but the next getValue already sees the new value
        // in memory.
        editor.apply()
    }

    companion object {
        const val FILE = "kotlin_demo_file"

        /**
         * Looked up on every access; Android keeps one SharedPreferences instance per file name.
         */
        fun prefs(): SharedPreferences = KBaseAgent.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    }
}
