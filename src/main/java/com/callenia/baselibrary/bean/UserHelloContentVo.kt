package com.callenia.baselibrary.bean

/**
 * A greeting: a its id, b 1 for voice, c its text or its OSS path suffix, e a voice greeting's
 * length in seconds; isplay is set while it plays.
 */
data class UserHelloContentVo(
    val a: String = "",
    val b: Int = 0,
    val c: String = "",
    val e: Int = 0,
    var isplay: Boolean = false
)
