package com.callenia.baselibrary.event

/** The home page's top tabs are due to be redrawn (type 1: the nearby tab's place changed). */
class EventHomeTopTitle(val type: Int)
