package com.callenia.baselibrary.bean

/** A user's visitors: a the users. */
data class visiterList(val a: List<RankItem> = emptyList())
