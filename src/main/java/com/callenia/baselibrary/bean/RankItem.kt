package com.callenia.baselibrary.bean

/** A row of a rank list: a user id, b nickname, c avatar, d diamonds. */
data class RankItem(val a: Long = 0, val b: String = "", val c: String = "", val d: Long = 0)
