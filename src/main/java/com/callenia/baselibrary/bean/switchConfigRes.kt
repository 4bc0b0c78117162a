package com.callenia.baselibrary.bean

/**
 * App switches: a1 is the URL of the home web task dialog; realNameAuthState lets real-name
 * verification offer the face check or ID photos; b1 the image of the new user's gift entrance;
 * y whether the first-recharge offer shows; z the home page's video card; and whether the home
 * page shows the new user's gift, the greeted-by notice, the video-date button and the one-tap
 * greeting. topicEnter and loveStory show the topics and the love stories above the moments,
 * unreadMsg the time since a user was last seen, safeBlur a blurred picture while it is under
 * review. The server sends those it turns on.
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
    val showQuickHello: Boolean = false,
    val topicEnter: Boolean = false,
    val loveStory: Boolean = false,
    val unreadMsg: Boolean = false,
    val safeBlur: Boolean = false
)
