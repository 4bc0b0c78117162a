package com.callenia.baselibrary.bean

import java.io.Serializable

/**
 * One moment: a its id, b the kind (1 text, 2 pictures, 3 video), c the text, d the pictures'
 * or the video's paths, f 0 while under review, g the video's cover paths, h the likes as text,
 * i the reads as text, j the comments, k the author's avatar, l nickname, m "在线" while the
 * author is online, o when it was posted, as text, p the author's id, n I like it, w the author's
 * age, w1 the author's gender, z and a1 the first picture's or the video's width and height,
 * a2 a text put before c, a3 its topics, a4 1 when only the author reads its comments, q the
 * author's video price, r and u the author is SVIP and VIP, s and t an official and a pinned
 * moment, v where it was posted, x the author is a verified real person, accost I may still
 * greet the author, timeDesc the time as the list tells it.
 */
data class PersonaDynamicRespond(
    val a: String = "",
    val b: Int = 0,
    val c: String = "",
    val d: List<String> = emptyList(),
    val f: Int = 1,
    val g: List<String> = emptyList(),
    var h: String = "0",
    val i: String = "",
    var j: Int = 0,
    val k: String = "",
    val l: String = "",
    val m: String = "",
    var n: Boolean = false,
    val o: String = "",
    val p: Long = 0,
    val q: Long = 0,
    val r: Boolean = false,
    val s: Boolean = false,
    val t: Boolean = false,
    val u: Boolean = false,
    val v: String = "",
    val w: Int = 0,
    val w1: Int = 0,
    val x: Boolean = false,
    val z: Int = 0,
    val a1: Int = 0,
    val a2: String = "",
    val a3: List<DynamicDetailTopicInfo> = emptyList(),
    val a4: Int = 0,
    var accost: Boolean = false,
    val timeDesc: String = ""
) : Serializable
