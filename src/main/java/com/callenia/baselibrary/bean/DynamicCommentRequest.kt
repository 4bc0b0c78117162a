package com.callenia.baselibrary.bean

/** a my user id, b the moment's id, c the comment it answers (null for none), d the text. */
data class DynamicCommentRequest(val a: Long = 0, val b: String = "", val c: String? = null, val d: String = "")
