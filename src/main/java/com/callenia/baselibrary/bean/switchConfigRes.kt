package com.callenia.baselibrary.bean

/** App switches: a1 is the URL of the home web task dialog. */
data class switchConfigRes(val a1: String = "")
