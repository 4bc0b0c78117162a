package com.callenia.baselibrary.bean

/**
 * A login: a type (1 phone), the phone or account, the SMS code, the user id, the device id, the
 * channel and the app version.
 */
data class LoginRequest(
    var a: Int = 0,
    var b: String = "",
    var c: String = "",
    var d: Long = 0,
    var e: String = "",
    var f: String = "",
    var g: String = ""
)
