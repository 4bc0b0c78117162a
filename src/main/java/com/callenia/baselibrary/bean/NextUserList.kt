package com.callenia.baselibrary.bean

/** The users a profile page steps through with its previous and next buttons. */
data class NextUserList(val a: List<Long> = emptyList())
