package com.callenia.baselibrary.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the home lists: up to three users (a, b, c) side by side, or the banners d; itemType 0
 * a user row, 2 the banner row.
 */
class HomeUserInfo(
    val a: OnlineUserInfo?,
    var b: OnlineUserInfo?,
    var c: OnlineUserInfo?,
    val d: List<banner>?,
    override val itemType: Int
) : MultiItemEntity
