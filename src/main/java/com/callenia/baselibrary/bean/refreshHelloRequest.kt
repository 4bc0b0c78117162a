package com.callenia.baselibrary.bean

/** a user id; b and c from the HelloCfg of the round. */
data class refreshHelloRequest(val a: Long = 0, val b: Int = 0, val c: Int = 0)
