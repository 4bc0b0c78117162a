package com.callenia.baselibrary.bean

/** a user id, b say-hello switch, c always 0, d location switch, e rich/charm switch. */
data class SayHelloInfo(
    val a: Long = 0,
    val b: Boolean = false,
    val c: Int = 0,
    val d: Int = 0,
    val e: Int = 0
)
