package com.callenia.baselibrary.bean

/**
 * The chat page's information on the two users:
 * a free messages left today, b the partner's app can receive messages, c the price of a message,
 * d and e a minute of voice and video call, f my coins, g the notice over the chat, h the partner's
 * gender, j no message between the two yet, k the partner's age, l city, m charm level, n user
 * level, o signature, q the partner is on my blacklist, r the intimacy of the two, t the intimacy
 * that unlocks calls, u the intimacy that unlocks photos, w my gifted coins, x 1 when I may not
 * chat, y my coins usable only for calls, z the partner's avatar; vipA I am a VIP, isOnline the
 * partner is online, isHaveHelloContent I have a voice greeting, rew the values filled into the
 * reward text rewStr ("#"-separated), hideLev 1 when the partner hides the levels, isSuperUser the
 * partner has the privilege tag, dynamicObj the partner's latest moment.
 * p, s, v and a1 to e1 are not read by the app.
 */
data class impageinfo(
    val a: Long = 0,
    val b: Boolean = true,
    val c: Long = 0,
    val d: Long = 0,
    val e: Long = 0,
    val f: Long = 0,
    val g: String = "",
    val h: Int = 0,
    var j: Boolean = false,
    val k: Int = 0,
    val l: String = "",
    val m: Int = 0,
    val n: Int = 0,
    val o: String = "",
    val p: String = "",
    var q: Boolean = false,
    var r: Long = 0,
    val s: Int = 0,
    val t: Int = 0,
    val u: Int = 0,
    val v: Int = 0,
    var w: Long = 0,
    val x: Int = 0,
    val y: Long = 0,
    val z: String? = null,
    val rew: String = "",
    val vipA: Boolean = false,
    val isOnline: Boolean = false,
    val rewStr: String = "",
    val a1: String = "",
    val dynamicObj: DynamicObj? = null,
    val hideLev: Int = 0,
    val b1: Int = 0,
    val isHaveHelloContent: Boolean = false,
    val isSuperUser: Boolean = false,
    val c1: Boolean = false,
    val d1: String = "",
    val e1: Boolean = false
) {
    /** A moment: a its id, b its text, c its first picture, d when it was posted. */
    data class DynamicObj(val a: String = "", val b: String? = null, val c: String? = null, val d: String? = null)
}
