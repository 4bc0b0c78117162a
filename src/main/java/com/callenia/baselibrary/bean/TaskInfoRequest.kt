package com.callenia.baselibrary.bean

/** a user id, b task id. */
data class TaskInfoRequest(val a: Long = 0, val b: Int = 0)
