package com.callenia.baselibrary.bean

/** a user id. */
data class H5menuResult(val a: Long = 0)
