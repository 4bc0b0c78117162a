package com.callenia.baselibrary.bean

/**
 * A live room of the live list: a room (anchor) id, b title, c cover, d viewers, e nickname, f sex,
 * g place, h state, i tag; j, on an entry that spans the row, the banners it shows.
 */
data class getLiveRoomListBean(
    val a: Long = 0,
    val b: String = "",
    val c: String = "",
    val d: Int = 0,
    val e: String = "",
    val f: Int = 0,
    val g: String = "",
    val h: Int = 0,
    val i: String = "",
    val j: List<banner>? = null
)
