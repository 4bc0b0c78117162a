package com.callenia.baselibrary.bean

/** a my user id, b the other user, c the page of the other's moments (the contact exchange passes 1). */
data class PersonaDynamicRequest(val a: Long = 0, val b: Long = 0, val c: Int = 0)
