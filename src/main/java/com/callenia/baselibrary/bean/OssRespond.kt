package com.callenia.baselibrary.bean

/** The file service: a is its address. */
data class OssRespond(val a: String = "")
