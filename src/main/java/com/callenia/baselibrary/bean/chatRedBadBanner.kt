package com.callenia.baselibrary.bean

/** A chat task shown as a banner: a image address, b the page it opens (3 a chat, 7 edit info, 15 real-person check). */
data class chatRedBadBanner(val a: String = "", val b: Int = 0)
