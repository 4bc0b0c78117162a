package com.callenia.baselibrary.bean

/** a my user id, b the user to call, c the call type (0 any), d the room. */
data class VideoCall(val a: Long = 0, val b: Long = 0, val c: Int = 0, val d: String = "")
