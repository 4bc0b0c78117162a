package com.callenia.baselibrary.bean

/** A room administrator: a user id, b nickname, c avatar. */
data class Admin(val a: Long = 0, val b: String = "", val c: String = "")
