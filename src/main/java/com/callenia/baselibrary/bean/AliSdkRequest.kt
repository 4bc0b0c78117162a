package com.callenia.baselibrary.bean

/**
 * A real-name submission: a user id, b the face SDK's meta info, c the kind (0 name and ID number
 * only, 1 face check, 2 ID photos only, 3 name, ID number and photos), d name, e ID number,
 * f and g the stored portrait and emblem sides of the ID card.
 */
data class AliSdkRequest(
    val a: Long,
    val b: String,
    val c: Int,
    val d: String,
    val e: String,
    val f: String,
    val g: String
)
