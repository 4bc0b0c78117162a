package com.callenia.baselibrary.bean

/**
 * a show the sign dialog, b "day:reward" entries, c days signed in a row, d signed today,
 * g the days, h rich text after signing, i jumps of the right button, l two-button title,
 * m subtitle (may be HTML), n tag icon URL.
 */
data class SignInfo(
    val a: Boolean = false,
    val b: List<String>? = null,
    val c: Int = 0,
    val d: Boolean = false,
    val g: List<SignItem> = emptyList(),
    val h: String? = null,
    val i: Map<String, JumpInfo>? = null,
    val l: String? = null,
    val m: String? = null,
    val n: String? = null
)
