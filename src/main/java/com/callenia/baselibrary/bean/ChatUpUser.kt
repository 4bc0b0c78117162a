package com.callenia.baselibrary.bean

/** A user offered for a greeting: a is the user id, d is 0 when picked and 1 when not. */
data class ChatUpUser(val a: Long = 0, var d: Int = 0)
