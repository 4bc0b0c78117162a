package com.callenia.baselibrary.bean

/** a my user id, b the users to greet, c the greeting id. */
data class sendchatupHttpResult(
    val a: Long = 0,
    val b: List<Long> = emptyList(),
    val c: String = ""
)
