package com.callenia.baselibrary.bean

import java.io.Serializable

/** A topic as the topic pages open it: the DynamicDetailTopicInfo fields, g its tag, h its kind. */
data class TopicSquareData(
    val a: Long = 0,
    val b: String = "",
    val c: String = "",
    val d: String = "",
    val e: Int = 0,
    val f: Int = 0,
    val g: String = "",
    val h: Int = 0
) : Serializable
