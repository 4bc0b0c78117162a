package zyxd.fish.live.data

import android.content.Context
import android.content.SharedPreferences
import com.callenia.baselibrary.utils.KBaseAgent

/**
 * What the app keeps of the user and the device between runs.
 */
object CacheData {
    private val sp: SharedPreferences
        get() = KBaseAgent.context.getSharedPreferences("kotlin_demo_file", Context.MODE_PRIVATE)

    /** The device id that logins send, once chosen (see DeviceIdLoginResolver). */
    var deviceId: String
        get() = sp.getString("deviceId", "")!!
        set(value) = sp.edit().putString("deviceId", value).apply()

    /** Whether a call is going on. */
    var iscall = false
}
