package com.callenia.baselibrary.bean

/** How complete the user's profile is: a the percentage, b what is still missing. */
data class CompleteRepo(val a: Int = 0, val b: List<String> = emptyList())
