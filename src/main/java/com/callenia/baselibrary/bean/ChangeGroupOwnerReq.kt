package com.callenia.baselibrary.bean

/** a user id, b the family, c the member who becomes its owner. */
data class ChangeGroupOwnerReq(val a: Long = 0, val b: String = "", val c: Long = 0)
