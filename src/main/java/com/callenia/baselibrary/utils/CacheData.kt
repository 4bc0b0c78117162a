package com.callenia.baselibrary.utils

import zyxd.fish.live.utils.Preference
import zyxd.fish.live.data.CacheData as AppCacheData

/**
 * The base library's view of the logged-in user; the user's id, sex and VIP state are the app's
 * (zyxd.fish.live.data.CacheData).
 */
object CacheData {
    var mUserId: Long
        get() = AppCacheData.mUserId
        set(value) {
            AppCacheData.mUserId = value
        }

    /** 0 woman, 1 man. */
    var mSex: Int
        get() = AppCacheData.mSex
        set(value) {
            AppCacheData.mSex = value
        }

    /** Whether opening a red packet plays its sound. */
    var redvoice: Boolean by Preference("redvoice", true)

    var svip: Boolean by Preference("svip", false)

    fun isVip(): Boolean = AppCacheData.isVip

    fun isSVip(): Boolean = svip
}
