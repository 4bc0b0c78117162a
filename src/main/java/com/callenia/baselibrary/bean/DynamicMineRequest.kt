package com.callenia.baselibrary.bean

/** a my user id, b the page. */
data class DynamicMineRequest(val a: Long = 0, val b: Int = 1)
