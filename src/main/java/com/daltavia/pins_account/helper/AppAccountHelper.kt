package com.daltavia.pins_account.helper

import zyxd.fish.live.data.CacheData

/**
 * The account of the logged-in user as the modules see it.
 */
object AppAccountHelper {
    val accountInfoBean = AccountInfoBean()

    /** The logged-in user's id, 0 when nobody is logged in. */
    fun getUserId(): Long = CacheData.mUserId

    /** The logged-in user's gender: 0 woman, 1 man. */
    fun getUserSex(): Int = CacheData.mSex
}

class AccountInfoBean {
    /** 0 woman, 1 man. */
    var sexType: Int = 0
}
