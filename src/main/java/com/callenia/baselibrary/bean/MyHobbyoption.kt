package com.callenia.baselibrary.bean

/** A register hobby choice; background is a "#RRGGBB" colour. */
data class MyHobbyoption(
    val tabId: Int = 0,
    val title: String? = null,
    val icon: String? = null,
    val background: String? = null,
    val select: Boolean = false
)
