package com.callenia.baselibrary.bean

data class HtmlInfo(
    val helpCenter: String = "",
    val videoConver: String = "",
    val inviteH5: String = "",
    val income: String = ""
)
