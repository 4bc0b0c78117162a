package com.callenia.baselibrary.bean

/** The gift panel: a the gifts, b the user's coins. */
data class GiftList(val a: List<GiftItem> = emptyList(), val b: Long = 0)
