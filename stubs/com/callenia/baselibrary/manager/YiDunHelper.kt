package com.callenia.baselibrary.manager

import com.callenia.baselibrary.callback.CallbackString

/**
 * Stand-in for the NetEase YiDun anti-cheat SDK wrapper. The SDK and its service can't be had
 * here: init only notes that it ran, and a registration check gets an empty token, as on a
 * machine without the service.
 */
object YiDunHelper {
    var inited = false
        private set

    fun init() {
        inited = true
    }

    fun register(callback: CallbackString) {
        callback.onBack("")
    }
}
