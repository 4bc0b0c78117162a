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

    /** Whether real-name verification offers the face check or ID photos, as loaded. */
    fun getRealNameAuthState(): Boolean = homeInit?.realNameAuthState == true

    /** Whether lists tell how long ago a user was last seen in place of the time. */
    fun showUnreadMsg(): Boolean = homeInit?.unreadMsg ?: false

    /** Whether a picture under review shows blurred to its owner. */
    fun showSafeBlurIcon(): Boolean = homeInit?.safeBlur ?: false
}
