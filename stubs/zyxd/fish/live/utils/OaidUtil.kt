package zyxd.fish.live.utils

import android.content.Context

/**
 * Stand-in for Umeng's OAID lookup: a machine without the phone maker's ID service has no OAID.
 */
object OaidUtil {
    fun initByUm(context: Context) {
    }
}
