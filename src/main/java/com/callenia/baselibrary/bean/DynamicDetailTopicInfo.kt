package com.callenia.baselibrary.bean

import java.io.Serializable

/** A moment's topic: a its id, b the title, c the picture, d the description, e the moments, f the readers. */
data class DynamicDetailTopicInfo(
    val a: Long = 0,
    val b: String = "",
    val c: String = "",
    val d: String = "",
    val e: Int = 0,
    val f: Int = 0
) : Serializable
