package com.callenia.baselibrary.bean

/** A user's contacts: a phone, b WeChat id. */
data class ContactRespond(val a: String = "", val b: String = "")
