package com.callenia.baselibrary.event

/** The phone's place changed; type 1 reloads every tab. */
class EventLocation(val type: Int)
