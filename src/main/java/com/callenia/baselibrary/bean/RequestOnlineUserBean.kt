package com.callenia.baselibrary.bean

/** a user id, b tab id, c page. */
data class RequestOnlineUserBean(val a: Long = 0, val b: Int = 0, val c: Int = 0)
