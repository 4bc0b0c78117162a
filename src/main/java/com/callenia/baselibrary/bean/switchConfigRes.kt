package com.callenia.baselibrary.bean

/**
 * App switches: a1 is the URL of the home web task dialog; topicEnter and loveStory show the
 * topics and the love stories above the moments, unreadMsg the time since a user was last seen,
 * safeBlur a blurred picture while it is under review. The server sends those it turns on.
 */
data class switchConfigRes(
    val a1: String = "",
    val topicEnter: Boolean = false,
    val loveStory: Boolean = false,
    val unreadMsg: Boolean = false,
    val safeBlur: Boolean = false
)
