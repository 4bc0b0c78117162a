package com.callenia.baselibrary.bean

data class HomeTabObjectList(val a: List<HomeTabObject> = emptyList())
