package com.callenia.baselibrary.bean

/** A gift on a profile's gift wall: a its picture, b its name, c how many were received. */
data class GiftWallInfoBean(val a: String = "", val b: String = "", val c: Int = 0)
