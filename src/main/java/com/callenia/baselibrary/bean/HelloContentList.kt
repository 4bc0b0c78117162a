package com.callenia.baselibrary.bean

/** a the greetings asked for, b the user has a text greeting. */
data class HelloContentList(val a: MutableList<UserHelloContentVo> = mutableListOf(), val b: Boolean = false)
