package com.callenia.baselibrary.bean

/** a my user id, b the users to greet, c voice greeting id, d text greeting id. */
data class sendchatupHttpResultV2(
    val a: Long = 0,
    val b: List<Long> = emptyList(),
    val c: String = "",
    val d: String = "",
    val e: Int = 0
)
