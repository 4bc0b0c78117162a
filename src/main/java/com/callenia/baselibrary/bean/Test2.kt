package com.callenia.baselibrary.bean

/** a my user id, b the other user. */
data class Test2(val a: Long = 0, val b: Long = 0)
