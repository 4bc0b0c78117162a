package com.callenia.baselibrary.bean

/** a my user id, b 0 to add the photos, 1 to delete one, c their names, '#'-separated. */
data class UploadPersonImage(val a: Long = 0, val b: Int = 0, val c: String = "")
