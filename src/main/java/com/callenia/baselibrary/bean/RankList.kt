package com.callenia.baselibrary.bean

/** The rank lists: a day, b week, c month; d the viewer's diamonds, e the viewer's rank. */
data class RankList(
    val a: List<RankItem> = emptyList(),
    val b: List<RankItem> = emptyList(),
    val c: List<RankItem> = emptyList(),
    val d: Long = 0,
    val e: Int = 0
)
