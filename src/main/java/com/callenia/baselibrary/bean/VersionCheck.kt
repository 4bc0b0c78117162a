package com.callenia.baselibrary.bean

/** a channel, b version name, c user id. */
data class VersionCheck(val a: String = "", val b: String? = null, val c: Long = 0)
