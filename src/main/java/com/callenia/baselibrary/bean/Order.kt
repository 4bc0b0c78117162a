package com.callenia.baselibrary.bean

/** A store purchase not yet confirmed to the server. */
data class Order(val a: String = "", val b: String = "", val c: String = "")
