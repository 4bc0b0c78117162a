package com.callenia.baselibrary.bean

/**
 * An anchor of a list: a 1 when live, c nickname, d avatar, f sex (0 woman), g viewers when live,
 * else minutes since last seen, i signature.
 */
data class Anchor(
    val a: Int = 0,
    val c: String = "",
    val d: String = "",
    val f: Int = 0,
    val g: Int = 0,
    val i: String = ""
)
