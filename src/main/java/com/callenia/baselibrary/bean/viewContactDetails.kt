package com.callenia.baselibrary.bean

/** The other user's contact after an exchange: a phone number, b WeChat id. */
data class viewContactDetails(val a: String? = null, val b: String? = null)
