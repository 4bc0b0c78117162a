package com.callenia.baselibrary.helper

import com.callenia.baselibrary.bean.switchConfigRes

/**
 * The home page's switches as the server last sent them.
 */
object SwitchHelper {
    /** The home configuration, null until the home page has loaded it. */
    var homeInit: switchConfigRes? = null

    /** Whether the server has sent the pop-up window information for this user. */
    @get:JvmName("getIsGetWindowInfo")
    var windowInfoLoaded: Boolean = false

    /** Whether lists tell how long ago a user was last seen in place of the time. */
    fun showUnreadMsg(): Boolean = homeInit?.unreadMsg ?: false
}
