package com.callenia.baselibrary.bean

/** One choice of the edit page's lists: a its id, b its name. */
data class EditInfoOne(val a: Long = 0, val b: String = "")
