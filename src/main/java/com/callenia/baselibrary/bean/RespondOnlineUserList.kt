package com.callenia.baselibrary.bean

/** a users, c this page, d total pages, e show say-hello, f show the verify-girl dialog, i shuffle. */
data class RespondOnlineUserList(
    val a: List<OnlineUserInfo> = emptyList(),
    val c: Int = 1,
    val d: Int = 0,
    val e: Boolean = false,
    val f: Boolean = false,
    val i: Boolean = false
)
