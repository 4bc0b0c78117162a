package com.callenia.baselibrary.bean

/** a my user id, b the user to stop following. */
data class CancelFollow(val a: Long = 0, val b: Long = 0)
