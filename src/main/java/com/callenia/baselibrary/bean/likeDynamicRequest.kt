package com.callenia.baselibrary.bean

/** a my user id, b the moment's id, c 1 like, 2 take the like back. */
data class likeDynamicRequest(val a: Long = 0, val b: String = "", val c: Int = 0)
