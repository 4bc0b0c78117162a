package com.callenia.baselibrary.bean

/** A filter choice: a id, b label. */
data class SiftInfo(val a: Int = 0, val b: String = "")
