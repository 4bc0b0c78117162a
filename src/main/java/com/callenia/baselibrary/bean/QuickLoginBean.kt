package com.callenia.baselibrary.bean

/** The carrier's one-key-login agreement. */
data class QuickLoginBean(val protocolName: String = "", val protocolUrl: String = "")
