package com.callenia.baselibrary.bean

/** Where a link in rich text goes: an in-app route (page) or a web url, and its colour. */
data class JumpInfo(val page: String? = null, val url: String? = null, val color: String? = null)
