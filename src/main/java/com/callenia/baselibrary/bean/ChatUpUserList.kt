package com.callenia.baselibrary.bean

/**
 * Users to greet: a the users, b how many, c custom greetings on, e greetings are voice,
 * f a voice greeting exists, g a text greeting exists.
 */
data class ChatUpUserList(
    val a: List<ChatUpUser> = emptyList(),
    val b: Int = 0,
    val c: Boolean = false,
    val e: Boolean = false,
    val f: Boolean = false,
    val g: Boolean = false
)
