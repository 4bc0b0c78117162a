package com.callenia.baselibrary.bean

/**
 * A gift the user can send: a id, b price in coins, c name, e type (2 plays a full-screen
 * animation, found at f + a + ".svga"), f address prefix of the animation, g icon address.
 */
data class GiftItem(
    val a: String = "",
    val b: Long = 0,
    val c: String = "",
    val e: Int = 0,
    val f: String = "",
    val g: String = ""
)
