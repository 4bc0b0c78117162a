package com.callenia.baselibrary.bean

/** a my user id, b the user whose album, c 1 for pictures. */
data class FindPicOrVideo(val a: Long = 0, val b: Long = 0, val c: Int = 0)
