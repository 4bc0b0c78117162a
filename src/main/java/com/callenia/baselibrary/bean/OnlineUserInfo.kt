package com.callenia.baselibrary.bean

/**
 * A user in the home lists: a id, b nickname, c avatar URL, e age, f address, g online text
 * ("在线" = online), h 1 for a verified real person, i follower count text, j 1 when followed,
 * k VIP, l location, m rich badge, n signature, o constellation, p tag, q cover video URL,
 * r voice URL, s album photos, t moments, u voice seconds, v video URL, w excellent user, x SVIP,
 * a2 live now, a3 new user, b1 distance or address text (an address when c1), province, height in
 * cm, job; position, accost (may still be greeted) and showDynamic are the list's own marks.
 */
data class OnlineUserInfo(
    val a: Long = 0,
    val b: String = "",
    val c: String = "",
    val e: Int = 0,
    val f: String = "",
    val g: String = "",
    val h: Int = 0,
    var i: String = "",
    var j: Int = 0,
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
    val w: Boolean = false,
    val x: Boolean = false,
    val a2: Boolean = false,
    val a3: Boolean = false,
    val b1: String? = null,
    val c1: Boolean = false,
    val province: String = "",
    val height: Int = 0,
    val job: String? = null,
    var position: Int = 0,
    var accost: Boolean = false,
    var showDynamic: Boolean = false
)
