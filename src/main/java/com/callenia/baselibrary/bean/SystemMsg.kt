package com.callenia.baselibrary.bean

/** A system message: its time, title and text, a picture, and a web page it opens. */
data class SystemMsg(
    val msgTime: String = "",
    val title: String = "",
    val content: String = "",
    val url: String = "",
    val webUrl: String = "",
    val hightlight: String = ""
)
