package com.callenia.baselibrary.bean

/** a user id, b family id, c scene, d receivers, e gift id, f count, g gift kind, h combo. */
data class GiveFamilyGiftReq(
    val a: Long = 0, val b: String = "", val c: Int = 0, val d: List<Long> = emptyList(),
    val e: Long = 0, val f: Int = 0, val g: Long = 0, val h: Int = 0
)
