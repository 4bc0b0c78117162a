package com.callenia.baselibrary.bean

/**
 * A love story: b and c his and her avatars, g its progress ('#' between the parts), h its text,
 * i and j its picture (j preferred), n the address of its page.
 */
data class LoveStoryEnterInfoDetail(
    val b: String = "",
    val c: String = "",
    val g: String = "",
    val h: String = "",
    val i: String = "",
    val j: String = "",
    val n: String = ""
)
