package com.callenia.baselibrary.bean

/**
 * One moment: a its id, b the kind (1 text, 2 pictures, 3 video), c the text, d the pictures'
 * or the video's paths, f 0 while under review, g the video's cover paths, h the likes as text,
 * j the comments, k the author's avatar, l nickname, o when it was posted, as text, p the
 * author's id, n I like it, w1 the author's gender, z and a1 the first picture's or the video's
 * width and height.
 */
data class PersonaDynamicRespond(
    val a: String = "",
    val b: Int = 0,
    val c: String = "",
    val d: List<String> = emptyList(),
    val f: Int = 1,
    val g: List<String> = emptyList(),
    var h: String = "0",
    var j: Int = 0,
    val k: String = "",
    val l: String = "",
    var n: Boolean = false,
    val o: String = "",
    val p: Long = 0,
    val w1: Int = 0,
    val z: Int = 0,
    val a1: Int = 0
)
