package com.callenia.baselibrary.bean

/**
 * A chat message the server let through: a free messages left today, b the sender's coins,
 * c the price of a message, d the message's id, e the intimacy now, f the sender's gifted coins,
 * g messages the gifted coins still pay for with this user (-1 when they don't limit), h how many
 * messages gifted coins pay for with one user, i the gifted coins usable for video calls.
 */
data class LiveAct(
    val a: Long = 0,
    val b: Long = 0,
    val c: Long = 0,
    val d: String = "",
    val e: Long = 0,
    val f: Long = 0,
    val g: Long = -1,
    val h: Long = 0,
    val i: Long = 0
)
