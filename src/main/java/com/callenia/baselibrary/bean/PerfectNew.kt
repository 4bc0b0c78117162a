package com.callenia.baselibrary.bean

/**
 * Register request: a user id, b avatar path, c nickname, d gender, e birthday, f invite code,
 * g always 0, h anti-cheat token, i hobby tab id.
 */
data class PerfectNew(
    val a: Long = 0,
    val b: String? = "",
    val c: String? = "",
    val d: Int = 0,
    val e: String? = "",
    val f: String? = "",
    val g: Int = 0,
    val h: String? = "",
    val i: Int = 0
)
