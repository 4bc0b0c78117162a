package com.callenia.baselibrary.bean

/** A sent gift's result: e the coins it cost, f the intimacy of the two users now. */
data class Gold(val e: Long = 0, val f: Long = 0)
