package com.callenia.baselibrary.bean

/** A greeting: b is 1 for voice, c its OSS path suffix; isplay is set while it plays. */
data class UserHelloContentVo(val b: Int = 0, val c: String = "", var isplay: Boolean = false)
