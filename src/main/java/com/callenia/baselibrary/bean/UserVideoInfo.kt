package com.callenia.baselibrary.bean

/** What calling a user costs the caller a minute: c a voice call, d a video call. */
data class UserVideoInfo(val c: Long = 0, val d: Long = 0)
