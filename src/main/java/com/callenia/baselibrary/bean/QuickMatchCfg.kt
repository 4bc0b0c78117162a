package com.callenia.baselibrary.bean

/** Quick match: a order timeout, b grabbing-order timeout, c shows the match button. */
data class QuickMatchCfg(val a: Int = 0, val b: Int = 0, val c: Boolean = false)
