package com.callenia.baselibrary.bean

/** The family gift panel: a coins, b hot gifts, c backpack, d the counts offered, f official gifts. */
data class FamilyGiftInfo(
    val a: Long = 0,
    val b: List<FamilyGiftItem>? = null,
    val c: List<FamilyGiftItem>? = null,
    val d: List<Int>? = null,
    val f: List<FamilyGiftItem>? = null
)
