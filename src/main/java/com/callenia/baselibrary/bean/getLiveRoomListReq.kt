package com.callenia.baselibrary.bean

/** a the user, b 1 recommended rooms or 2 rooms of followed anchors, c the page. */
data class getLiveRoomListReq(val a: Long = 0, val b: Int = 0, val c: Int = 1)
