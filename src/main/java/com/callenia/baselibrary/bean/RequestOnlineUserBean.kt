package com.callenia.baselibrary.bean

/** a user id, b tab id, c page; d the ages filtered on, e whether the filter just changed. */
data class RequestOnlineUserBean @JvmOverloads constructor(
    val a: Long = 0,
    val b: Int = 0,
    val c: Int = 0,
    val d: List<*> = emptyList<Int>(),
    val e: Boolean = false
)
