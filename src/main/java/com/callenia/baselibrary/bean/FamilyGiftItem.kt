package com.callenia.baselibrary.bean

/** A gift of the family gift panel: a id, d price, e icon, j the kind sent on, m 1 a backpack gift, p its wish-gift page. */
data class FamilyGiftItem(
    val a: Long = 0, val b: String = "", val c: Int = 0, val d: Long = 0, val e: String = "",
    val f: String = "", val g: String = "", val h: Long = 0, val i: Long = 0, val j: Long = 0,
    val k: Int = 0, val l: String = "", val m: Int = 0, val n: Int = 0, val o: Int = 0,
    val p: String = "", val q: String = "", val r: Long = 0
)
