package com.callenia.baselibrary.bean

/**
 * a my user id, b the receiver, c the message's id, d the text (or an image as base64), e the
 * kind (1 text, 2 image, 3 voice), f the anti-cheat token.
 */
data class sendImMessageRequest(
    val a: Long = 0,
    val b: Long = 0,
    val c: String = "",
    val d: String = "",
    val e: Int = 0,
    val f: String = ""
)
