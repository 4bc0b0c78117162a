package com.callenia.baselibrary.bean

/** a user id, b version name. */
data class bannerRequest(val a: Long = 0, val b: String = "")
