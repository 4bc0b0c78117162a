package com.callenia.baselibrary.bean

/** a user id, b longitude, c latitude. */
data class Location(val a: Long = 0, val b: String = "", val c: String = "")
