/*
 * Checks connectivity through the application-wide context from KBaseAgent, so callers need no
 * context of their own.
 */
package zyxd.fish.live.utils

import android.content.Context
import android.net.ConnectivityManager
import com.callenia.baselibrary.utils.KBaseAgent

object NetUtil {
    /** Whether the phone is on a network. */
    @JvmStatic
    fun isConnect(): Boolean {
        val manager = KBaseAgent.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the safe call yields null, which compares false.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
