package com.callenia.baselibrary.bean

/** One grab of a family red packet: a user id, b name, c avatar, d time, e coins, f the best luck. */
data class FamilyRedPackageDetailsBean(val a: Long = 0, val b: String = "", val c: String = "", val d: String = "",
                                       val e: String = "", val f: Boolean? = false)
