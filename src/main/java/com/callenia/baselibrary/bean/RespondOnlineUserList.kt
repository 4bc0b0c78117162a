package com.callenia.baselibrary.bean

/** a users, d total pages, e show say-hello, f show the verify-girl dialog. */
data class RespondOnlineUserList(
    val a: List<OnlineUserInfo> = emptyList(),
    val d: Int = 0,
    val e: Boolean = false,
    val f: Boolean = false
)
