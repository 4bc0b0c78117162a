package com.callenia.baselibrary.bean

/** The home page's top: a the menu entries, b the banner over them (none when null). */
class HomeTopInfoRes(val a: MutableList<HomeTopInfo> = mutableListOf(), val b: banner? = null)
