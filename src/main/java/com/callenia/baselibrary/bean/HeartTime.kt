package com.callenia.baselibrary.bean

/** Heartbeat answer: a is the next interval in seconds. */
data class HeartTime(val a: Int = 0)
