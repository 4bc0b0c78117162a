package com.callenia.baselibrary.bean

data class HelloContentList(val a: MutableList<UserHelloContentVo> = mutableListOf())
