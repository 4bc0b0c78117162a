package com.callenia.baselibrary.bean

/**
 * App switches: a1 is the URL of the home web task dialog; realNameAuthState lets real-name
 * verification offer the face check or ID photos; b1 the image of the new user's gift entrance;
 * y whether the first-recharge offer shows; z the home page's video card; and whether the home
 * page shows the new user's gift, the greeted-by notice, the video-date button and the one-tap
 * greeting.
 */
data class switchConfigRes(
    val a1: String = "",
    val realNameAuthState: Boolean = false,
    val b1: String = "",
    val y: Boolean = false,
    val z: FirstRechargeTaskInfo? = null,
    val showNewComerGift: Boolean = false,
    val showOnlineNotify: Boolean = false,
    val showQuickCallVideo: Boolean = false,
    val showQuickHello: Boolean = false
)
