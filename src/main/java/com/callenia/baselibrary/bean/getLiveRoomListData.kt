package com.callenia.baselibrary.bean

/** A page of live rooms: a rooms, c this page, d pages, f where the banner row goes, g its banners. */
data class getLiveRoomListData(
    val a: List<getLiveRoomListBean> = emptyList(),
    val c: Int = 1,
    val d: Int = 1,
    val f: Int = 0,
    val g: List<banner>? = null
)
