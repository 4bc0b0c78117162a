package com.callenia.baselibrary.bean

/** a my user id, b the users to follow. */
data class Follow(val a: Long = 0, val b: List<Long> = emptyList())
