package com.callenia.baselibrary.bean

/** A moment with its comments: a the moment, b the comments, oldest first. */
data class DynamicDetail(val a: PersonaDynamicRespond = PersonaDynamicRespond(), val b: List<DynamicComment> = emptyList())

/** A comment: a its author's nickname, b the text, c when it was written. */
data class DynamicComment(val a: String = "", val b: String = "", val c: String = "")
