package com.callenia.baselibrary.bean

/** a user id. */
data class Test(val a: Long = 0)
