package com.callenia.baselibrary.bean

/** a my user id, b the gifts as "giftId:count", c the receiver, d where it is sent from (0 the chat). */
data class SendGift(val a: Long = 0, val b: List<String> = emptyList(), val c: Long = 0, val d: Int = 0)
