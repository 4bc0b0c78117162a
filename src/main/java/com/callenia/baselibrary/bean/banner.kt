package com.callenia.baselibrary.bean

/**
 * A banner: its image, link and title, page the app page it opens (0 the link), bannerTaskInfo
 * the chat task it stands for, if any.
 */
data class banner(
    val img: String? = null,
    val url: String? = null,
    val title: String? = null,
    val page: Int = 0,
    val bannerTaskInfo: chatRedBadBanner? = null
)
