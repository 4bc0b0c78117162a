package com.callenia.baselibrary.bean

/** a 0 no update, 2 forced update, other optional; b update text, c APK URL. */
data class VersionInfo(val a: Int = 0, val b: String = "", val c: String = "")
