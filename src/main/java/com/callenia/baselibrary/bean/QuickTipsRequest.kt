package com.callenia.baselibrary.bean

/** a my user id, b the chat partner. */
data class QuickTipsRequest(val a: Long = 0, val b: Long = 0)
