package com.callenia.baselibrary.bean

/**
 * A video to play full screen: a its owner, b avatar, c nickname, d online, e the owner's video
 * price, f and g the video's address, h whether to loop, i where it starts, j the owner's gender,
 * k muted, l and o the cover and the title; m and n its width and height.
 */
data class VideoPlayInfo(
    val a: Long,
    val b: String,
    val c: String,
    val d: Boolean,
    val e: Long,
    val f: String,
    val g: String,
    val h: Boolean,
    val i: Int,
    val j: Int,
    val k: Boolean,
    val l: String,
    val o: String
) {
    var m: Int = 0
    var n: Int = 0
}
