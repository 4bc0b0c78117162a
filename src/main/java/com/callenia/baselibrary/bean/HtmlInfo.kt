package com.callenia.baselibrary.bean

data class HtmlInfo(
    val helpCenter: String = "",
    val videoConver: String = "",
    val inviteH5: String = "",
    val income: String = "",
    /** The high-quality goddess page and the wish wall. */
    val superUserV2: String = "",
    val wishWall: String = ""
)
