package com.callenia.baselibrary.manager

/**
 * Stand-in for the NetEase YiDun anti-cheat SDK wrapper. The SDK and its service can't be had
 * here: init only notes that it ran.
 */
object YiDunHelper {
    var inited = false
        private set

    fun init() {
        inited = true
    }
}
