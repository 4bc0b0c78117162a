package com.callenia.baselibrary.bean

/** A wish gift: a title, b text, c icon, d given of e wished, f the progress text, g background. */
data class FamilyWishGiftInfoBean(
    val a: String = "", val b: String = "", val c: String = "", val d: Long = 0, val e: Long = 0,
    val f: String = "", val g: String = ""
)
