package com.callenia.baselibrary.bean

/**
 * a show the task dialog, b sign-in, c tasks, d newcomer gift, g show the sign dialog today,
 * h user is VIP, i user is SVIP.
 */
data class TaskResponds(
    val a: Boolean = false,
    val b: SignInfo? = null,
    val c: TaskInfoList? = null,
    val d: VideoGiftPackInfo? = null,
    val g: Boolean = false,
    val h: Boolean = false,
    val i: Boolean = false
)
