package com.callenia.baselibrary.bean

/** a my user id, b the user put on or taken off my blacklist. */
data class AddBlack(val a: Long = 0, val b: Long = 0)
