package com.callenia.baselibrary.bean

/** A user's album: a the address prefix of the files, b their names. */
data class PicOrVideoList(val a: String = "", val b: List<String> = emptyList())
