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
    /** Whether an avatar under review shows blurred; the server's switches leave it clear. */
    fun showSafeBlurIcon(): Boolean = false
}
