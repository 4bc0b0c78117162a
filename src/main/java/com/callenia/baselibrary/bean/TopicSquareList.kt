package com.callenia.baselibrary.bean

/** A page of topics: a the topics. */
data class TopicSquareList(val a: List<TopicSquareData> = emptyList())
