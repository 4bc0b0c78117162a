package com.callenia.baselibrary.bean

/**
 * A user in my relation lists: a id, b nickname, c avatar, f fan count, g last seen,
 * i VIP, j SVIP, k online.
 */
data class Relation(
    val a: Long = 0,
    val b: String = "",
    val c: String = "",
    val f: Int = 0,
    val g: String = "",
    val i: Boolean = false,
    val j: Boolean = false,
    val k: Boolean = false
)
