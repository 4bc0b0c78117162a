package com.callenia.baselibrary.bean

/** Newcomer gift pack: a tells whether to show it. */
data class VideoGiftPackInfo(val a: Boolean = false, val c: String = "")
