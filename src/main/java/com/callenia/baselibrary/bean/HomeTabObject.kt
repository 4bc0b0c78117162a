package com.callenia.baselibrary.bean

/** A home top tab: a is the tab id, b the title, c is 1 for the tab selected by default. */
data class HomeTabObject(val a: Int = 0, val b: String = "", var c: Int = 0)
