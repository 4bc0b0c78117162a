package com.callenia.baselibrary.bean

/** One media item of a user's moments: a is the type (3 = video), b its URL. */
data class DynamicInfo(val a: Int = 0, val b: String = "")
