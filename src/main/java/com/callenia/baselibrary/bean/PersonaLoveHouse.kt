package com.callenia.baselibrary.bean

/** A couple's house: b name, c picture, d background, e and f the two avatar frames, g the couple's name. */
data class PersonaLoveHouse(
    val b: String = "",
    val c: String = "",
    val d: String = "",
    val e: String = "",
    val f: String = "",
    val g: String = ""
)
