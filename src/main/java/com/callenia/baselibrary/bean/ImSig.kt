package com.callenia.baselibrary.bean

/** a the IM user sig. */
data class ImSig(val a: String = "")
