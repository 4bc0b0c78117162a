package com.callenia.baselibrary.bean

/** a: the id of the face check the server started. */
class maplocation(val a: String? = null)
