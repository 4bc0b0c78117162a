package com.callenia.baselibrary.bean

/**
 * A user in the home lists: a id, b nickname, c avatar URL, e age, f address, g online text
 * ("在线" = online), h 1 for a verified real person, i follower count text, j 1 when followed,
 * k VIP, l location, m rich badge, n signature, o constellation, p tag, q cover video URL,
 * r voice URL, s album photos, t moments, u voice seconds, v video URL, w excellent user.
 */
data class OnlineUserInfo(
    val a: Long = 0,
    val b: String = "",
    val c: String = "",
    val e: Int = 0,
    val f: String = "",
    val g: String = "",
    val h: Int = 0,
    val i: String = "",
    val j: Int = 0,
    val k: Boolean = false,
    val l: String = "",
    val m: Int = 0,
    val n: String = "",
    val o: String = "",
    val p: String = "",
    val q: String = "",
    val r: String = "",
    val s: List<String> = emptyList(),
    val t: List<DynamicInfo>? = null,
    val u: Int = 0,
    val v: String = "",
    val w: Boolean = false
)
