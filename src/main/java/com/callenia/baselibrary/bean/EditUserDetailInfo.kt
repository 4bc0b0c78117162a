package com.callenia.baselibrary.bean

/**
 * The edit page's details of the user: a nickname, b avatar, c birthday, d gender,
 * e constellation, f and g the character and hobby tags to pick from.
 */
data class EditUserDetailInfo(
    val a: String = "",
    val b: String = "",
    val c: String = "",
    val d: Int = 0,
    val e: String = "",
    val f: List<EditInfoOne> = emptyList(),
    val g: List<EditInfoOne> = emptyList()
)
