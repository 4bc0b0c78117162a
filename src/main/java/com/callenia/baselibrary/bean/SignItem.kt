package com.callenia.baselibrary.bean

/** A sign-in day: a label, b icon URL, c coins text, d already signed, e today. */
data class SignItem(
    val a: String = "",
    val b: String = "",
    val c: String = "",
    val d: Boolean = false,
    val e: Boolean = false
)
