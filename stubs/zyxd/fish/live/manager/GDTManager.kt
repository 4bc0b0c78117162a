package zyxd.fish.live.manager

import android.content.Context

/**
 * Stand-in for Tencent's GDT ad/attribution SDK: no ad service answers here.
 */
object GDTManager {
    fun tryInit(context: Context) {
    }

    fun logAction(action: String) {
    }
}
