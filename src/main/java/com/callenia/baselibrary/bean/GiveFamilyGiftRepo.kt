package com.callenia.baselibrary.bean

/** The answer to a family gift: a the coins left. */
data class GiveFamilyGiftRepo(val a: Long = 0)
