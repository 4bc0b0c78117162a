package com.callenia.baselibrary.bean

/** a user id; b, c, d the purchase (Order a, b, c). */
data class GoogleIAPCallBack(
    val a: Long = 0,
    val b: String = "",
    val c: String = "",
    val d: String = ""
)
