package com.callenia.baselibrary.bean

/** a text greetings, b voice greetings. */
data class HelloContentListV2(
    val a: List<UserHelloContentVo> = emptyList(),
    val b: List<UserHelloContentVo> = emptyList()
)
