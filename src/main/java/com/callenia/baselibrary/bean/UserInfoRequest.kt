package com.callenia.baselibrary.bean

/** a the asking user, b the anchor, c the user asked about. */
data class UserInfoRequest(val a: Long = 0, val b: Long = 0, val c: Long = 0)
