package com.callenia.baselibrary.bean

/** The home tabs (a), the filter's age choices (b), and whether several may be picked (c). */
data class HomeTabObjectList(
    val a: List<HomeTabObject> = emptyList(),
    val b: List<SiftInfo> = emptyList(),
    val c: Boolean = false
)
