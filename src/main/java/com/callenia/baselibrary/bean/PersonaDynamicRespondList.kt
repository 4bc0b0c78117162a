package com.callenia.baselibrary.bean

/** A page of moments: a the moments, b the page, c the number of pages. */
data class PersonaDynamicRespondList(val a: List<PersonaDynamicRespond> = emptyList(), val b: Int = 1, val c: Int = 0)
