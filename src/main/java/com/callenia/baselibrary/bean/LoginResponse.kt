package com.callenia.baselibrary.bean

/**
 * a user id, b token, c IM user sig, d nickname, e avatar URL, f sex, h user level, i avatar
 * level, j OSS base path, k login kind (5 = no IM login), l real-name state, m video
 * verification state, n real-name refusal reason, o video refusal reason.
 */
data class LoginResponse(
    val a: Long = 0,
    val b: String = "",
    val c: String = "",
    val d: String = "",
    val e: String = "",
    val f: Int = 0,
    val h: Int = 0,
    val i: Int = 0,
    val j: String = "",
    val k: Int = 0,
    val l: Int = 0,
    val m: Int = 0,
    val n: String = "",
    val o: String = "",
    val authTag: Int = 0,
    val authUrl: String = "",
    val rgTime: Long = 0
)
